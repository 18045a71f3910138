/*
 * Adapts the HudFactory from its provider into a ViewFactory. Calling the ViewFactory with a
 * Viewport builds a HUD for that viewport through hudFactory.create.
 */
package com.rensalix.di;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.minesweeper.presenter.GameHud.HudFactory;
import com.rensalix.boardview.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewportMapperFactory implements Factory {
    private final AppModule module;
    private final Provider<HudFactory> provider;

    @Override
    public final Object get() {
        HudFactory hudFactory = this.provider.get();
        // The HudFactory is fetched once per get() and captured by the lambda, so every viewport
        // passed later goes to that same factory. The lambda itself is a new non-null object, so
        // the check cannot fail here.
        return (ViewFactory) Preconditions.checkNotNull((ViewFactory) (Viewport viewport) -> hudFactory.create(viewport), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideViewportMapperFactory(AppModule module, Provider<HudFactory> provider) {
        this.module = module;
        this.provider = provider;
    }
}
