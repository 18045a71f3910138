/*
 * Provides a TutorialFlag for the board game screen. A new one is constructed on every get() call
 * and passed through the non-null check.
 */
package com.rensalix.di;

import com.rensalix.gamescreen.BoardGameScreen.TutorialFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAnimationFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (TutorialFlag) Preconditions.checkNotNull(new TutorialFlag(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAnimationFactory(AppModule module) {
        this.module = module;
    }
}
