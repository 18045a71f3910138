/*
 * Reads the stored quick-flag setting and reports it as one of the two FlagMode integer codes.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.storage.SettingsStore;

/**
 * Utility class to read current flag settings
 *
 */
public final class FlagPreference {

    final SettingsStore preferences;

    public static final class FlagMode {
        public static final int STANDARD = 1;
        public static final int QUICK = 2;

        @SuppressWarnings("unused")
        private static final int[] VALUES = new int[] {STANDARD, QUICK};

        protected FlagMode() {
        }
    }

    public FlagPreference(SettingsStore preferences) {
        this.preferences = preferences;
    }

    public int getFlagMode() {
        // A true "QuickFlag" setting gives QUICK (2), and false gives STANDARD (1); the store is
        // read on every call, so a setting change applies at once.
        return preferences.getBoolean("QuickFlag") ? FlagMode.QUICK : FlagMode.STANDARD;
    }

}
