/*
 * Provides the default game settings. They are one-player settings built from GameSide.FIRST,
 * AIDifficulty.EASY and TimeConstraints.TIME_INF, and a new settings object is built on every
 * get().
 */
package com.rensalix.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultSettingsFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        // The argument order is side, then AI difficulty, then time constraint. A null result
        // throws NullPointerException with the message.
        return (TwoPlayerBoardGameSettings) Preconditions.checkNotNull(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.EASY, TimeConstraints.TIME_INF), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideDefaultSettingsFactory(AppModule module) {
        this.module = module;
    }
}
