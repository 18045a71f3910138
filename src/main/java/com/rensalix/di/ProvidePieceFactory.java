/*
 * Binds GameBoardSource to the RandomBoardGenerator from its provider, so boards obtained through
 * this binding come from that generator.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.RandomBoardGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePieceFactory implements Factory {
    private final AppModule module;
    private final Provider<RandomBoardGenerator> provider;

    @Override
    public final Object get() {
        // The generator is returned as is. A null throws NullPointerException with the message.
        return (GameBoardSource) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvidePieceFactory(AppModule module, Provider<RandomBoardGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }
}
