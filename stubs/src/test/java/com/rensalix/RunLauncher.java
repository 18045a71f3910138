// Start runner, not a test: starts com.rensalix.AndroidLauncher in Robolectric on the host
// stand-in (AndroidApplication) and lets it render frames for a few seconds, printing what it
// does. Run: mvn -q test -Dtest=RunLauncher
package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RunLauncher {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        System.out.println("Starting AndroidLauncher");
        ActivityController<AndroidLauncher> launcher = Robolectric.buildActivity(AndroidLauncher.class).setup();
        for (int s = 1; s <= 5; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println(s + " s: frame " + Gdx.graphics.getFrameId() + " at " + Gdx.graphics.getWidth() + "x"
                    + Gdx.graphics.getHeight() + ", input processor " + Gdx.input.getInputProcessor());
        }
        System.out.println("Pausing, stopping and destroying AndroidLauncher");
        launcher.pause().stop().destroy();
    }
}
