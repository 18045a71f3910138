/*
 * Builds one BannerView for the configured banner unit, pinned across the bottom of a
 * RelativeLayout, and forwards ad loads and the activity's resume, pause and destroy calls to it.
 * The host adds getView to its layout and can place other views relative to getViewId.
 */
package com.rensalix.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.appbrain.BannerView;

/**
 * The banner at the bottom of the screen, under the game view, and its lifecycle.
 */
public final class BannerPresenter {

    private final BannerView view;

    public BannerPresenter(Context context, AdConfig config) {
        view = new BannerView(context, config.bannerUnitId);
        // A generated id does not clash with ids from resources, so layout rules in sibling views
        // can refer to the banner.
        view.setId(View.generateViewId());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        view.setLayoutParams(params);
    }

    public View getView() {
        return view;
    }

    public int getViewId() {
        return view.getId();
    }

    public void load() {
        view.load();
    }

    /**
     * Asks for a new ad, as on each new game.
     */
    public void refresh() {
        view.load();
    }

    public void onResume() {
        view.resume();
    }

    public void onPause() {
        view.pause();
    }

    public void onDestroy() {
        view.destroy();
    }
}
