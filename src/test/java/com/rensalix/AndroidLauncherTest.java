/*
 * Launches the game activity with a view intent under Robolectric and checks what start-up leaves
 * behind: the launch count, tracker log lines, a font copied into the files directory, the handled
 * link, the feedback dialog, the splash-to-board switch and the banner loads. Log lines are
 * matched by tag and by substring through ShadowLog, so a check passes on any line that contains
 * the text.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.appbrain.BannerView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void startsTheGameFromTheLauncher() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("minesweeper://board"))).setup().get();

        assertEquals(1, activity.getSharedPreferences("launchCount", 0).getInt("launchCount", 0));
        assertTrue(logged("Tracker", "event appCommon/appLaunched/null/1"));
        assertTrue(new File(activity.getFilesDir(), "ru_fontSmall.fnt").length() > 0);
        assertTrue(logged("com.rensalix.link.LinkOpener", "minesweeper://board"));

        // The feedback dialog is the latest one shown; its view is a LinearLayout whose child at
        // index 1 is the text field.
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout fields = (LinearLayout) shadowOf(feedback).getView();
        ((EditText) fields.getChildAt(1)).setText("Nice game");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted, so the main looper is drained before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Tracker", "event appCommon/feedback/Nice game"));

        // The splash is dismissed after 0.8 s, then the board screen shows.
        assertTrue(logged("Tracker", "screen Splash"));
        // One second of looper time passes the 0.8 s splash delay; the newest Tracker line must
        // then name the Main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(ShadowLog.getLogsForTag("Tracker").size() - 1).msg.endsWith("screen Main"));

        // Loaded on create, then refreshed by the new game that the start posts.
        assertEquals(2, ((BannerView) activity.presenter.getView()).requests);
    }

    /**
     * True when any line under the tag contains the text anywhere in its message.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
