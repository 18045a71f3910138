package app.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class MarketStoreLauncher implements StoreLauncher {

    private final Activity activity;
    private final String storeId;

    public MarketStoreLauncher(Activity activity, String storeId) {
        this.activity = activity;
        this.storeId = storeId;
    }

    @Override
    public final void launch() {
        String packageName = activity.getPackageName();

        try {
            openUrl("market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            // Not guarded, so a failure of this fallback propagates out of launch().
            openUrl("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    private void openUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
