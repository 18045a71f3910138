/*
 * Binds MinesweeperLogic to the DefaultMinesweeperLogic supplied by its provider and returns that
 * object unchanged. Whether callers share it depends on that provider.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.logic.DefaultMinesweeperLogic;
import com.rensalix.minesweeper.logic.MinesweeperLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBoardStateFactory implements Factory {
    private final AppModule module;
    private final Provider<DefaultMinesweeperLogic> provider;

    @Override
    public final Object get() {
        // A null from the provider throws NullPointerException with the message.
        return (MinesweeperLogic) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideBoardStateFactory(AppModule module, Provider<DefaultMinesweeperLogic> provider) {
        this.module = module;
        this.provider = provider;
    }
}
