package com.rensalix.di;

import com.rensalix.log.DefaultLoggerFactory;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultLoggerFactory implements Factory {
    private final AppModule module;

    /**
     * Always returns the shared DefaultLoggerFactory.DEFAULT. If that field is null, every call fails with
     * NullPointerException.
     */
    @Override
    public final Object get() {
        return (LoggerFactory) Preconditions.checkNotNull(DefaultLoggerFactory.DEFAULT, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideDefaultLoggerFactory(AppModule module) {
        this.module = module;
    }
}
