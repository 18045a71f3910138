/*
 * Builds a clickable banner view for a requested size from the layout, color, title and
 * description choices in BannerOptions. createView picks a layout from the size class and
 * localizes the texts by device language. It attaches a listener that hands an AdClickRequest to
 * AdClickHandler and then notifies the options. It returns the view paired with a tracking string
 * that holds a packed click id.
 */
package com.appbrain.support;

import android.content.Context;
import android.view.View;

import com.appbrain.AdClickRequest;
import com.appbrain.common.ServiceLocator;
import com.appbrain.protocol.AdEnums;

public final class BannerAdViewFactory extends BaseAdViewFactory {

    /**
     * LocalizedStrings ids for titles; callback.titleIndex must be 0 to 3.
     */
    public static final int[] titleIds = {
        0, 1, 2, 3
    };
    /**
     * Description ids; callback.descriptionIndex must be 0 to 2.
     */
    public static final int[] descriptionIds = {
        23, 4, 24
    };
    private final Context context;
    private final BannerOptions callback;

    private BannerAdViewFactory(Context context, BannerOptions callback) {
        this.context = context;
        this.callback = callback;
    }

    public static BannerAdViewFactory create(Context context, BannerOptions callback) {
        return new BannerAdViewFactory(context, callback);
    }

    @Override
    public final CreatedView createView(int width, int height) {
        BannerDesigns.Layout bannerType;
        int style;
        switch (getSizeType(width, height)) {
            case ALTERNATE:
                bannerType = BannerDesigns.alternateLayout;
                style = 7;
                break;
            case NONE:
                // No banner for this size class: returns null before any view, listener or
                // tracking info is built.
                return null;
            default:
                // Other size types use the layout chosen in the options, and its index also serves
                // as the style packed into clickId.
                style = callback.layoutIndex;
                bannerType = BannerDesigns.layouts[style];
                break;
        }
        final com.appbrain.AdConfig config = callback.adConfig;
        // Packs layout, color, title and description choices into one id
        final int clickId = style * 16 + callback.colorIndex + callback.titleIndex * 128 + callback.descriptionIndex * 1024;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AdClickRequest request = new AdClickRequest();
                request.config = config;
                // Placement is read from the options at click time, whereas config was captured
                // when the view was created.
                request.setPlacement(BannerAdViewFactory.this.callback.placement);
                AdClickHandler.ClickOptions clickOptions = new AdClickHandler.ClickOptions(new AdRequestSource(request), AdEnums.AdType.BANNER);
                clickOptions.clickId = clickId;
                clickOptions.fromBanner = true;
                AdClickHandler.handle(ServiceLocator.from(BannerAdViewFactory.this.context), clickOptions);
                BannerAdViewFactory.this.callback.onAdClicked();
            }
        };
        BannerDesigns.Color color = BannerDesigns.colors[callback.colorIndex];
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String title = LocalizedStrings.get(titleIds[callback.titleIndex], language);
        String description = LocalizedStrings.get(descriptionIds[callback.descriptionIndex], language);
        BannerDesigns.Content content = new BannerDesigns.Content(title, description, color, width, height, clickListener);
        View banner = bannerType.createView(context, content);
        AdTrackingInfo.Builder trackingInfo = new AdTrackingInfo.Builder().setClickId(clickId);
        if (config != null) {
            // Config id and encoded placement are tracked only when a config exists; the click id
            // is tracked always.
            trackingInfo.setConfigId(config.id);
            trackingInfo.setPlacement(AdClickHandler.encodePlacement(callback.placement));
        }

        return new CreatedView(banner, trackingInfo.toString());
    }
}
