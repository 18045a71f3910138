/*
 * Base for screens that accept a TwoPlayerBoardGameSettings through applySettings.
 */
package com.rensalix.screen;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public abstract class SettingsScreen extends BaseScreen {
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
