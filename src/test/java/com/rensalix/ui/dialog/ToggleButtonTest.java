/*
 * Builds a ToggleButton through its factory with preloaded border textures, puts it on a real
 * Stage, and clicks it with a touch down and up. The test checks that the click posts a
 * UiClickEvent and runs the button's action, in that order.
 */
package com.rensalix.ui.dialog;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.TestGdx;
import com.rensalix.event.EventBus;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.event.UiClickEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ToggleButtonTest {
    @Test
    public void clickPostsUiClickEventAndRunsTheAction() {
        TestGdx.install();
        // Both border textures are loaded in advance, so the factory can build the button without
        // loading any files.
        AssetManager assets = TestGdx.assets("classicBorderHalf.png", Texture.class, TestGdx.texture(),
            "classicBorderHalfInverse.png", Texture.class, TestGdx.texture());
        EventBus<TypedEvent> events = new SimpleEventBus<>();
        List<Object> seen = new ArrayList<>();
        // The bus subscriber and the action append to the same list, so the list records the order
        // of the event and the action.
        events.subscribe(seen::add);
        ToggleButton button = new ToggleButtonFactory(() -> TestGdx.LOGS, () -> new BoardFrameFactory(() -> assets, () -> TestGdx.LOGS),
            SimpleEventBus::new, () -> assets, () -> null, () -> events).create(false, null, null, () -> seen.add("action"));
        ScreenViewport viewport = new ScreenViewport();
        // Centering the camera makes stage units match screen pixels, so the touch point can be
        // worked out by hand.
        viewport.update(TestGdx.SIZE, TestGdx.SIZE, true);
        Stage stage = new Stage(viewport);
        stage.addActor(button);
        // Screen y grows downward, so this is stage point (50, 50), inside the 100 x 100 button.
        stage.touchDown(50, TestGdx.SIZE - 50, 0, Input.Buttons.LEFT);
        stage.touchUp(50, TestGdx.SIZE - 50, 0, Input.Buttons.LEFT);
        // The UiClickEvent comes first, so it is posted before the button's action runs.
        assertEquals(UiClickEvent.class, seen.get(0).getClass());
        assertEquals("action", seen.get(1));
    }
}
