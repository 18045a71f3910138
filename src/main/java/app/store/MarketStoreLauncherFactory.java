/*
 * Dagger factory that produces MarketStoreLauncher instances. Both providers are stored unread and
 * are queried only inside get(), so each launcher gets whatever activity and store id they supply
 * at that moment.
 */
package app.store;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStoreLauncherFactory implements Factory {

    private final Provider<Activity> activityProvider;
    private final Provider<String> storeIdProvider;

    public MarketStoreLauncherFactory(Provider<Activity> activityProvider, Provider<String> storeIdProvider) {
        this.activityProvider = activityProvider;
        this.storeIdProvider = storeIdProvider;
    }


    /**
     * Each call builds a new launcher; the storeIdProvider's value becomes the storeId argument.
     */
    @Override
    public final Object get() {
        return new MarketStoreLauncher(activityProvider.get(), storeIdProvider.get());
    }
}
