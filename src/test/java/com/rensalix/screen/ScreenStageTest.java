/*
 * Checks that ScreenStage reports the name of the screen on top to its ScreenListener on every
 * push and pop. It also checks that pushing the screen that is already on top neither hides it nor
 * stacks it a second time.
 */
package com.rensalix.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.TestGdx;
import com.rensalix.analytics.ScreenListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ScreenStageTest {
    @Test
    public void pushAndPopReportTheScreenOnTop() {
        TestGdx.install();
        List<String> shown = new ArrayList<>();
        // The listener records only screen changes, so the list holds the order in which screens
        // came to the top.
        ScreenStage stage = new ScreenStage(new ScreenListener() {
            @Override public void onScreenChanged(String screenName) { shown.add(screenName); }
            @Override public void logValue(String category, String name, int value) { }
            @Override public void logText(String category, String name, String text) { }
            @Override public void track(String name) { }
        }, new ScreenViewport()) { };
        BaseScreen main = screen("Main");
        BaseScreen menu = screen("Settings");
        stage.registerScreen(main);
        stage.registerScreen(menu);
        // The flag is set directly, because no lifecycle call starts the stage in this test.
        stage.started = true;
        stage.pushScreen(main);
        stage.pushScreen(menu);
        stage.popScreen();
        // Trace: pushing Main reports "Main", pushing Settings reports "Settings", and the pop
        // brings Main back on top and reports "Main" again.
        assertEquals(List.of("Main", "Settings", "Main"), shown);
        // Pushed again while on top, it stays shown and on the stack once.
        stage.pushScreen(main);
        // Advances the stage's actions by one second, so any transition has run before alpha is
        // read; an alpha of 1 means Main stayed fully shown.
        stage.act(1);
        assertEquals(1, main.getColor().a, 0);
        stage.popScreen();
        // A single pop empties the stack, which shows that Main was on it only once.
        assertNull(stage.peekScreen());
    }

    private static BaseScreen screen(String name) {
        return new BaseScreen() {
            @Override protected boolean isModal() { return false; }
            @Override protected String getScreenName() { return name; }
        };
    }
}
