/*
 * Creates turn-based matches through the games client and hands each created or selected match on.
 * The match becomes the current one, is copied into an OnlineMatch and is passed to the host's
 * listener through the host's executor. The current match is what rematch builds on, so quickMatch
 * clears it first.
 */
package com.rensalix.play;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.online.OnlineMatch;

import java.util.ArrayList;

/**
 * Turn-based matches: each match made or picked becomes the current one and goes to the services'
 * listener on the game thread.
 */
public final class TurnBasedManager {

    public final Logger logger;
    private final SignInHost host;
    private final GamesClient games;
    /**
     * Current match; null until one is selected or after reset, in which case rematch does
     * nothing.
     */
    private TurnBasedMatch match;

    TurnBasedManager(LoggerFactory loggerFactory, SignInHost host, GamesClient games) {
        this.logger = loggerFactory.getLogger(getClass());
        this.host = host;
        this.games = games;
    }

    /**
     * Forgets the current match.
     */
    public void reset() {
        match = null;
    }

    public void onOpponentsSelected(ArrayList<String> invitees, int minAutoMatchPlayers, int maxAutoMatchPlayers) {
        logger.log("Create a match with %s and %d to %d automatch players", invitees, minAutoMatchPlayers, maxAutoMatchPlayers);
        // Every match created here is reported with isAutomatch true.
        onMatchSelected(games.createMatch(invitees, minAutoMatchPlayers, maxAutoMatchPlayers), true);
    }

    public void onMatchSelected(TurnBasedMatch match, boolean isAutomatch) {
        this.match = match;
        OnlineMatch onlineMatch = new OnlineMatch(match.matchId, match.data, match.matchNumber);
        // The OnlineMatch is built on the calling thread, so the posted task only delivers it;
        // host.listener is read when the task runs and must not be null then.
        host.executor.execute(() -> host.listener.handleOnlineMatch(onlineMatch, isAutomatch));
    }

    /**
     * A match with one automatched opponent.
     */
    public void quickMatch() {
        reset();
        // An empty invitee list with minimum and maximum both 1 asks for exactly one automatched
        // opponent.
        onOpponentsSelected(new ArrayList<>(), 1, 1);
    }

    public void rematch() {
        if (match != null) {
            onMatchSelected(games.rematch(match), true);
        }
    }
}
