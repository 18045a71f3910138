/*
 * Binds Progressable to the BoardLayoutRules from its provider. The object is returned unchanged
 * after a null check, so a null throws NullPointerException.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.presenter.BoardLayoutRules;
import com.rensalix.gamescreen.Progressable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSceneFactory implements Factory {
    private final AppModule module;
    private final Provider<BoardLayoutRules> provider;

    @Override
    public final Object get() {
        return (Progressable) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideSceneFactory(AppModule module, Provider<BoardLayoutRules> provider) {
        this.module = module;
        this.provider = provider;
    }
}
