// Stands in for the Google Play games client. A player is signed in only while the device has a
// Google account the app may see; the stand-in server keeps what it is given: each leaderboard's
// submitted score (in the app's SharedPreferences) and the turn-based matches made.
package com.google.android.gms.games;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import java.util.ArrayList;
import java.util.UUID;

public class GamesClient {

    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;

    private final Context context;
    private final SharedPreferences scores;
    private boolean connected;

    public GamesClient(Context context) {
        this.context = context;
        this.scores = context.getSharedPreferences("games_scores", Context.MODE_PRIVATE);
    }

    public boolean connect() {
        connected = AccountManager.get(context).getAccountsByType("com.google").length > 0;
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getInfo() {
        return connected ? SUCCESS : SIGN_IN_REQUIRED;
    }

    /** The resolution of a failed sign-in: Android's account chooser. */
    public Intent getResolution() {
        return AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null);
    }

    public void submitScore(String leaderboardId, long score) {
        // Overwrites any earlier score, even a higher one, whereas Play Games leaderboards keep
        // the player's best score.
        scores.edit().putLong(leaderboardId, score).apply();
    }

    public Long loadScore(String leaderboardId) {
        return scores.contains(leaderboardId) ? scores.getLong(leaderboardId, 0) : null;
    }

    /** The leaderboard screen; a null id shows all leaderboards. */
    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", leaderboardId);
    }

    public Intent getSelectOpponentsIntent() {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS");
    }

    public Intent getInboxIntent() {
        return new Intent("com.google.android.gms.games.SHOW_INBOX");
    }

    /** A new match is the first of its players and has no game data yet. */
    public TurnBasedMatch createMatch(ArrayList<String> invitees, int minAutoMatchPlayers, int maxAutoMatchPlayers) {
        // The invitees and auto-match player counts are ignored, so the match gets no players from
        // them, whereas the games service uses them to fill the match.
        return new TurnBasedMatch(UUID.randomUUID().toString(), null, 1);
    }

    /** A rematch is the next match of the same players. */
    public TurnBasedMatch rematch(TurnBasedMatch match) {
        return new TurnBasedMatch(UUID.randomUUID().toString(), null, match.matchNumber + 1);
    }
}
