package app.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class AmazonStoreLauncher implements StoreLauncher {

    private final Activity activity;

    public AmazonStoreLauncher(Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void launch() {
        String packageName = activity.getPackageName();

        try {
            openUrl("amzn://apps/android?p=" + packageName);
        } catch (ActivityNotFoundException e) {
            // Not guarded, so an ActivityNotFoundException from this retry reaches the caller.
            openUrl("http://www.amazon.com/gp/mas/dl/android?p=" + packageName);
        }
    }

    private void openUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
