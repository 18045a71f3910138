package com.rensalix.di;

import com.rensalix.ads.AdsManager;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.billing.BillingService;
import com.rensalix.billing.PurchaseFlow;
import com.rensalix.navigation.Navigator;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.services.GooglePlayServices;

/**
 * These accessors go beyond AppComponent. They cover navigation, game services, billing, purchase
 * flow, analytics, ads, the ScriptedPlayer and ActivityComponent.
 */
public interface ApplicationComponent extends AppComponent {
    Navigator getNavigator();

    GooglePlayServices getGameServices();

    BillingService getBilling();

    ActivityComponent getActivityComponent();

    ScriptedPlayer getRenderer();

    PurchaseFlow getPurchaseFlow();

    ScreenListener getTracker();

    AdsManager getAds();
}
