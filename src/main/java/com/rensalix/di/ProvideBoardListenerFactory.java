package com.rensalix.di;

import com.rensalix.labels.SideLabeler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBoardListenerFactory implements Factory {
    private final AppModule module;

    /**
     * Delegates to the module's provideSideLabeler. A null result throws NullPointerException
     * instead of being injected.
     */
    @Override
    public final Object get() {
        return (SideLabeler) Preconditions.checkNotNull(this.module.provideSideLabeler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideBoardListenerFactory(AppModule module) {
        this.module = module;
    }
}
