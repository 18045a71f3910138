/*
 * Provides the Context as the Activity held by ActivityModule. A given module returns the same
 * instance on every call.
 */
package com.rensalix.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory {
    private final ActivityModule module;

    @Override
    public final Object get() {
        // If the module was built with a null Activity, every get() throws NullPointerException.
        return (Context) Preconditions.checkNotNull(this.module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideContextFactory(ActivityModule module) {
        this.module = module;
    }
}
