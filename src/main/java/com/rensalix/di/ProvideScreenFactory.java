package com.rensalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideScreenFactory implements Factory {
    private final ActivityModule module;
    private final Provider<ActivityHolder> provider;

    /**
     * Startable is the ActivityHolder itself, taken from the provider and passed through
     * ActivityModule.asStartable unchanged. A null throws NullPointerException.
     */
    @Override
    public final Object get() {
        return (Startable) Preconditions.checkNotNull(ActivityModule.asStartable(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideScreenFactory(ActivityModule module, Provider<ActivityHolder> provider) {
        this.module = module;
        this.provider = provider;
    }
}
