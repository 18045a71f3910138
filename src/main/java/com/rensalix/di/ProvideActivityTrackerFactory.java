/*
 * Provides a ToastHelper for the injected Activity through ActivityModule.createToastHelper. Each
 * get() yields a new helper whose enabled flag is false.
 */
package com.rensalix.di;

import android.app.Activity;

import com.rensalix.ui.ToastHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActivityTrackerFactory implements Factory {
    private final ActivityModule module;
    private final Provider<Activity> provider;

    @Override
    public final Object get() {
        // The Activity is fetched from the provider on every call, and a new helper is created for
        // it each time.
        return (ToastHelper) Preconditions.checkNotNull(ActivityModule.createToastHelper(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideActivityTrackerFactory(ActivityModule module, Provider<Activity> provider) {
        this.module = module;
        this.provider = provider;
    }
}
