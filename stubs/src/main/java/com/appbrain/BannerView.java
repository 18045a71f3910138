// Stands in for the ad SDK's banner view: an empty view, since the ad server refuses every ad.
package com.appbrain;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public final String unitId;
    /** Ad requests sent; the server refuses each. */
    public int requests;

    public BannerView(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
    }

    /** The ad server refuses: the view stays empty. */
    public void load() {
        requests++;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
