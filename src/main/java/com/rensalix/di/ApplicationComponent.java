package com.rensalix.di;

import com.rensalix.ads.LabelText;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.billing.PurchaseFlow;
import com.rensalix.link.LinkListener;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.services.GooglePlayServices;
import com.rensalix.storage.AssetList;

/**
 * These accessors go beyond AppComponent. They cover navigation, game services, billing, purchase
 * flow, analytics, ads, the ScriptedPlayer and ActivityHolder.
 */
public interface ApplicationComponent extends AppComponent {
    AssetList getNavigator();

    GooglePlayServices getGameServices();

    LabelText getBilling();

    ActivityHolder getActivityComponent();

    ScriptedPlayer getRenderer();

    PurchaseFlow getPurchaseFlow();

    ScreenListener getTracker();

    LinkListener getAds();
}
