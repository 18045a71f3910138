/*
 * Supplies activity-scoped bindings. It holds the Activity that ProvideContextFactory hands out as
 * the Context. Its static methods choose a store launcher and game services by StoreType, build
 * leaderboard provider holders, create an analytics tracker and a toast helper, and expose some
 * objects under an interface type. The generated factories fetch values from their providers and
 * pass them in, so each method only combines or selects what it is given.
 */
package com.rensalix.di;

import android.app.Activity;

import app.store.AmazonStoreLauncher;
import app.store.MarketStoreLauncher;
import app.store.NoOpStoreLauncher;
import app.store.StoreLauncher;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.AnalyticsConfig;
import com.rensalix.analytics.AnalyticsScreenListener;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.market.StoreType;
import com.rensalix.client.PlatformHost;
import com.rensalix.services.AndroidPlatform;
import com.rensalix.services.GameServices;
import com.rensalix.services.GooglePlayServices;
import com.rensalix.services.OfflineServices;
import com.rensalix.services.PlayGamesClient;
import com.rensalix.play.leaderboard.LocalLeaderboardStore;
import com.rensalix.play.leaderboard.ProviderHolder;
import com.rensalix.play.leaderboard.StoreProviderWrapper;
import com.rensalix.ui.ToastHelper;

public class ActivityModule {
    /**
     * Set once in the constructor. ProvideContextFactory returns this same Activity as the Context
     * on every call.
     */
    final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    static StoreProviderWrapper provideStoreProviderWrapper(LocalLeaderboardStore store) {
        // Every leaderboard is served by the same local store.
        return new StoreProviderWrapper(config -> store);
    }

    /**
     * Each leaderboard gets its own new PlayGamesClient, built from the shared config's context,
     * client and executor.
     */
    static ProviderHolder provideProviderHolder(PlayGamesClient.Config config) {
        return new ProviderHolder(leaderboard -> new PlayGamesClient(config.context, config.client, config.executor, leaderboard));
    }

    static String getAppName() {
        return "Example Games";
    }

    static PlatformHost asPlatformHost(AndroidPlatform host) {
        return host;
    }

    /**
     * GOOGLE_PLAY maps to the market launcher and AMAZON to the Amazon launcher. Every other store
     * type falls to the no-op launcher. A null store throws NullPointerException from the switch.
     */
    static StoreLauncher selectStoreLauncher(StoreType store, MarketStoreLauncher market, AmazonStoreLauncher amazon, NoOpStoreLauncher noOp) {
        switch (store) {
            case GOOGLE_PLAY:
                return market;
            case AMAZON:
                return amazon;
            default:
                return noOp;
        }
    }

    static Tracker provideAnalyticsTracker(Activity activity, AnalyticsConfig config) {
        // Each call asks GoogleAnalytics for a new Tracker keyed by the configured tracking id.
        // Callers that need one shared tracker must keep the result.
        return GoogleAnalytics.getInstance(activity).newTracker(config.trackingId);
    }

    static ToastHelper createToastHelper(Activity activity) {
        ToastHelper helper = new ToastHelper(activity);
        // Every helper built here starts with enabled set to false. Code that reads the flag sees
        // it off until a caller changes it.
        helper.enabled = false;
        return helper;
    }

    /**
     * The same object is returned under the interface type, as in asPlatformHost and asStartable.
     */
    static ScreenListener asAnalyticsSink(AnalyticsScreenListener sink) {
        return sink;
    }

    static GameServices selectGameServices(StoreType store, GooglePlayServices googlePlay, OfflineServices offline) {
        // Only GOOGLE_PLAY yields the Play services. AMAZON and any other type get the offline
        // services.
        return store != StoreType.GOOGLE_PLAY ? offline : googlePlay;
    }

    static Startable asStartable(ActivityHolder activityHolder) {
        return activityHolder;
    }
}
