/*
 * Binds the screen's GameLayout to the MinesweeperLayout from its provider. The layout is returned
 * unchanged after a null check.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.presenter.MinesweeperLayout;
import com.rensalix.screen.GameScreen.GameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMoveHistoryFactory implements Factory {
    private final AppModule module;
    private final Provider<MinesweeperLayout> provider;

    @Override
    public final Object get() {
        // A null layout throws NullPointerException with the message rather than being injected.
        return (GameLayout) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideMoveHistoryFactory(AppModule module, Provider<MinesweeperLayout> provider) {
        this.module = module;
        this.provider = provider;
    }
}
