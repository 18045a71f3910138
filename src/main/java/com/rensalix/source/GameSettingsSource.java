package com.rensalix.source;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** The settings of the running game. */
public interface GameSettingsSource extends Source<TwoPlayerBoardGameSettings> {
}
