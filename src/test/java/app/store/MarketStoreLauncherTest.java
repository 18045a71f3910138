/*
 * Checks under Robolectric which page MarketStoreLauncher opens when only a browser can handle the
 * store's web address for this package.
 */
package app.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MarketStoreLauncherTest {

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

    /**
     * Runs the launcher once and returns the data URI of the activity it started.
     */
    String launch() {
        new MarketStoreLauncher(activity, "Example Games").launch();
        return Shadows.shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void fallsBackToTheWebPageWithoutAMarketApp() {
        // With activity checks on, starting an intent that no activity resolves throws instead of
        // being recorded as started.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL is made to resolve, to the browser entry built above, so the market
        // intent cannot start and the web page must be the one opened.
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, launch());
    }
}
