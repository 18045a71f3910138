/*
 * Exposes the BoardController from its provider as the ActionSink for BoardAction values. Actions
 * sent to the sink therefore go to that controller.
 */
package com.rensalix.di;

import com.rensalix.control.ActionSink;
import com.rensalix.minesweeper.presenter.BoardAction;
import com.rensalix.minesweeper.presenter.BoardController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActionFactory implements Factory {
    private final AppModule module;
    private final Provider<BoardController> provider;

    @Override
    public final Object get() {
        // The object is only cast to the sink type. If the provider returns null, checkNotNull
        // throws NullPointerException with the message instead of injecting null.
        return (ActionSink<BoardAction>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideActionFactory(AppModule module, Provider<BoardController> provider) {
        this.module = module;
        this.provider = provider;
    }
}
