package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.boardview.BoardActor;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout fields = (LinearLayout) shadowOf(feedback).getView();
        ((EditText) fields.getChildAt(1)).setText("Nice game");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Tracker", "event appCommon/feedback/Nice game"));

        // The splash is dismissed after 0.8 s, then the board screen shows.
        assertTrue(logged("Tracker", "screen Splash"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(ShadowLog.getLogsForTag("Tracker").size() - 1).msg.endsWith("screen Main"));

        InputProcessor input = Gdx.input.getInputProcessor();
        Stage stage = (Stage) ((InputMultiplexer) input).getProcessors().get(1);
        BoardActor<?> board = find(stage.getRoot(), BoardActor.class);
        List<Object> before = textures(board, new ArrayList<>());
        Vector2 center = board.localToScreenCoordinates(new Vector2(board.getWidth() / 2, board.getHeight() / 2));
        input.touchDown((int) center.x, (int) center.y, 0, 0);
        input.touchUp((int) center.x, (int) center.y, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(before, textures(board, new ArrayList<>()));

        // Loaded on create, then refreshed by the new game that the start posts.
        assertEquals(2, ((BannerView) activity.presenter.getView()).requests);
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static <T> T find(Group group, Class<T> type) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                return type.cast(actor);
            }
            T found = actor instanceof Group ? find((Group) actor, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Object> textures(Group group, List<Object> out) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
                out.add(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture());
            } else if (actor instanceof Group) {
                textures((Group) actor, out);
            }
        }
        return out;
    }
}
