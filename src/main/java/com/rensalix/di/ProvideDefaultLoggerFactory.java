package com.rensalix.di;

import com.rensalix.logging.Logger;
import com.rensalix.logging.Loggers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultLoggerFactory implements Factory {
    private final AppModule module;

    /**
     * Always returns the shared Loggers.DEFAULT. If that field is null, every call fails with
     * NullPointerException.
     */
    @Override
    public final Object get() {
        return (Logger) Preconditions.checkNotNull(Loggers.DEFAULT, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideDefaultLoggerFactory(AppModule module) {
        this.module = module;
    }
}
