/*
 * Exposes the BoardController from its provider as the InputLock. ProvideActionFactory hands out
 * this provider type's controller as an ActionSink, so one controller can fill both roles when the
 * provider returns a shared instance.
 */
package com.rensalix.di;

import com.rensalix.control.InputLock;
import com.rensalix.minesweeper.presenter.BoardController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHandlerFactory implements Factory {
    private final AppModule module;
    private final Provider<BoardController> provider;

    @Override
    public final Object get() {
        return (InputLock) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideHandlerFactory(AppModule module, Provider<BoardController> provider) {
        this.module = module;
        this.provider = provider;
    }
}
