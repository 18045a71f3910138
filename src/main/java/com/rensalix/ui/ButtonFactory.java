/*
 * Makes scene2d widgets that share one bitmap font, fetched by name from the asset manager each
 * time a widget is made. createButton is the base step: it gives a ToggleButton a fresh style and
 * a click listener. createToggleButton adds a never-ending action that reads the enabled and label
 * suppliers again every time the button acts. The label overloads all end in one that builds a new
 * style per label.
 */
package com.rensalix.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.color.ColorUtils;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.listener.ClickListeners;
import com.rensalix.util.function.ValueSupplier;
import com.rensalix.widget.button.ToggleButton;

import javax.inject.Provider;

/**
 * Builds the text buttons, menu buttons and labels of menus and the HUD, and holds button metrics.
 */
public final class ButtonFactory {
    public final Logger logger;
    public final AssetManager assetManager;
    public final Provider<Runnable> saveGameAction;
    /**
     * Size of a menu button.
     */
    public final Rectangle buttonSize = new Rectangle(0, 0, 800, 140);
    /**
     * Menu buttons show as enabled while this is set.
     */
    public boolean enabled = true;

    public ButtonFactory(LoggerFactory loggerFactory, AssetManager assetManager, Provider<Runnable> saveGameAction) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assetManager = assetManager;
        this.saveGameAction = saveGameAction;
    }

    /**
     * Side of the square cell a button takes in a row of buttons.
     */
    public static float getButtonHeight() {
        // Matches the height of buttonSize, so a row of buttons lines up with menu buttons; change
        // the two together.
        return 140;
    }

    public static Color toColor(int color) {
        return ColorUtils.toColor(color);
    }

    /**
     * The factory gives menu buttons no label of its own, so each keeps its text.
     */
    public static String toggleLabel(ButtonFactory buttonFactory) {
        // Always null, which createToggleButton treats as keeping the current text.
        return null;
    }

    /**
     * The action runs on each click.
     */
    public ToggleButton createButton(String text, Runnable action) {
        // A new style per button, so changing one button's style leaves the others alone.
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = font();
        ToggleButton button = new ToggleButton(text, style);
        button.addListener(ClickListeners.listenerFor(action));
        return button;
    }

    /**
     * A button that takes its enabled look and, when one is given, its text from the suppliers on
     * each frame.
     */
    public Actor createToggleButton(String text, Runnable action, ValueSupplier<Boolean> enabled, ValueSupplier<String> label) {
        ToggleButton button = createButton(text, action);
        button.addAction(Actions.forever(Actions.run(() -> {
            // Compared first, so setEnabled, which queues an alpha action, runs only on a change
            // and not on every frame.
            if (button.enabled != enabled.get()) {
                button.setEnabled(enabled.get());
            }
            // A null label keeps the text; a non-null one is set on every frame, even when it is
            // unchanged.
            String newText = label.get();
            if (newText != null) {
                button.setText(newText);
            }
        })));
        return button;
    }

    public Actor createLabel(String text) {
        return createLabel(text, font(), () -> Color.WHITE);
    }

    /**
     * Each label gets its own style, so a later color change touches only that label.
     */
    public Label createLabel(String text, BitmapFont font, ValueSupplier<Color> color) {
        // The supplier is read once, here, so later changes to what it returns do not reach the
        // label.
        return new Label(text, new Label.LabelStyle(font, color.get()));
    }

    public Label createLabel(String text, BitmapFont font, int color) {
        return createLabel(text, font, () -> toColor(color));
    }

    private BitmapFont font() {
        return AssetManagerUtils.loadAsset(logger, assetManager, "fontAwesome.fnt", BitmapFont.class);
    }
}
