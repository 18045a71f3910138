package app.store;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStoreLauncherFactory implements Factory {

    private final Provider<Activity> activityProvider;
    private final Provider<String> packageProvider;

    public MarketStoreLauncherFactory(Provider<Activity> activityProvider, Provider<String> packageProvider) {
        this.activityProvider = activityProvider;
        this.packageProvider = packageProvider;
    }


    /**
     * Each call builds a new launcher; the second provider's value becomes the storeId argument.
     */
    @Override
    public final Object get() {
        return new MarketStoreLauncher(activityProvider.get(), packageProvider.get());
    }
}
