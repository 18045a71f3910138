package com.rensalix.di;

import com.rensalix.ads.LabelText;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.billing.PurchaseFlow;
import com.rensalix.link.LinkListener;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.services.GooglePlayServices;
import com.rensalix.storage.AssetList;

/**
 * These accessors go beyond AppComponent. They cover the assets to copy, Google Play services, the
 * StartApp label text, the ActivityHolder, the ScriptedPlayer, the purchase flow, analytics and
 * links.
 */
public interface ApplicationComponent extends AppComponent {
    AssetList getAssetList();

    GooglePlayServices getGooglePlayServices();

    LabelText getLabelText();

    ActivityHolder getActivityHolder();

    ScriptedPlayer getScriptedPlayer();

    PurchaseFlow getPurchaseFlow();

    ScreenListener getScreenListener();

    LinkListener getLinkListener();
}
