/*
 * Runnable that, when run, opens the libGDX preferences named leaderboard and stores them in the
 * given LocalLeaderboardStore's package-visible field.
 */
package com.rensalix.play.leaderboard;

import com.badlogic.gdx.Gdx;

final class PreferencesLoader implements Runnable {

    private final LocalLeaderboardStore store;

    private PreferencesLoader(LocalLeaderboardStore store) {
        this.store = store;
    }

    static Runnable create(LocalLeaderboardStore store) {
        return new PreferencesLoader(store);
    }

    @Override
    public void run() {
        store.preferences = Gdx.app.getPreferences("leaderboard");
    }
}
