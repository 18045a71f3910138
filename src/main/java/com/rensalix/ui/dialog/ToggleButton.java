/*
 * A square button made of a rounded background, an EdgeFrame border, and an optional icon and
 * label, layered in that order. Touch input comes through ClickHandler and, while a touch is held,
 * through point notifications on the notification bus. Both feed setHovered and setPressed, which
 * flip the border and shift the content. A release over the button posts a UiClickEvent and runs
 * onPress, and toggleable buttons also flip their selected state, which sets the look they return
 * to once the touch ends.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.color.Palette;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.Notification;
import com.rensalix.event.PointNotification;
import com.rensalix.event.TypedEvent;
import com.rensalix.event.UiClickEvent;
import com.rensalix.layout.Anchor;
import com.rensalix.layout.BoxLayout;
import com.rensalix.layout2.FloatSize;
import com.rensalix.ui.layout.ActorLayout;
import com.rensalix.ui.layout.DrawableUtils;

/**
 * A toggle button with configurable action, icon, and label.
 */
@AutoFactory
public final class ToggleButton extends ScaledGroup {
  ///////////////////////////
  // Static
  ///////////////////////////

  private static final Color IDLE_COLOR = Color.valueOf("#c0c0c0");

  ///////////////////////////
  // Fields
  ///////////////////////////

  private final RoundedBackground background;
  private final EdgeFrame border;
  private final Image icon;
  private final Label label;
  private final EventBus<TypedEvent> eventBus;
  private final AssetManager assetManager;
  private final Logger logger;
  private final boolean toggleable;
  private final Runnable onPress;
  /**
   * Tracks whether the pressed look is shown, not whether a finger is down; it drives both the
   * border flip and the content shift.
   */
  private boolean pressed = false;
  /**
   * Persistent state that changes only for toggleable buttons and decides the resting look.
   */
  private boolean selected = false;
  /**
   * True from touchDown until the end of touchUp; point notifications are ignored outside that
   * window.
   */
  private boolean touching = false;

  ///////////////////////////
  // Initialization
  ///////////////////////////

  public ToggleButton(
      @Provided LoggerFactory loggerFactory,
      @Provided BoardFrameFactory frameFactory,
      @Provided EventBus<Notification> notificationEventBus,
      @Provided AssetManager assetManager,
      @Provided ButtonFactory buttonFactory,
      @Provided EventBus<TypedEvent> eventBus,
      boolean toggleable,
      String iconPath,
      String text,
      Runnable onPress) {
    this.assetManager = assetManager;
    this.toggleable = toggleable;
    this.logger = loggerFactory.getLogger(getClass());
    this.eventBus = eventBus;

    background = new RoundedBackground(0, IDLE_COLOR);
    addActor(background);

    // Border width of 10; layoutChildren later stretches the frame to the button's bounds.
    border = frameFactory.create(10f);
    addActor(border);

    if (iconPath != null) {
      icon = new Image(AssetManagerUtils.loadAsset(logger, assetManager, iconPath, Texture.class));
      addActor(icon);
    } else {
      icon = null;
    }

    if (text != null) {
      // The color is read once here, and the supplier converts that same value each time it is
      // asked.
      int color = Palette.getNearBlack();
      label = buttonFactory.createLabel(
          text,
          AssetManagerUtils.loadAsset(buttonFactory.logger,
              buttonFactory.assetManager,
              "fontAwesome.fnt",
              BitmapFont.class),
          () -> ButtonFactory.toColor(color)
      );
      label.setAlignment(Align.center, Align.center);
      addActor(label);
    } else {
      label = null;
    }

    this.onPress = onPress;

    // Default size of 100 by 100, which gives an 80-unit icon once layoutChildren runs.
    ActorLayout.setSize(this, FloatSize.of(100, 100));

    addListener(new ClickHandler());

    notificationEventBus.subscribe(
        EventHandlers.callOnEvent(PointNotification.class, pointNotification -> {
          if (touching) {
            float x = pointNotification.screenX;
            float y = pointNotification.screenY;
            // Screen coordinates from the bus are converted into this actor's local space. NaN
            // counts as outside, and the range test is half-open, so with a width of 100 a local x
            // of 100 is outside.
            Vector2 coords = screenToLocalCoordinates(new com.badlogic.gdx.math.Vector2(x, y));
            boolean over = !Float.isNaN(coords.x) && !Float.isNaN(coords.y) &&
                0 <= coords.x && coords.x < getWidth() &&
                0 <= coords.y && coords.y < getHeight();
            setHovered(over);
          }
        })
    );
  }

  ///////////////////////////
  // Actions
  ///////////////////////////

  public final void setIcon(String texturePath) {
    // A button built without an icon ignores the call.
    if (icon != null) {
      Texture texture = AssetManagerUtils.loadAsset(logger, assetManager, texturePath, Texture.class);
      DrawableUtils.setTexture(icon, texture);
    }
  }

  ///////////////////////////
  // Models
  ///////////////////////////

  private void updateVisuals() {
    // When pressed, content is shifted by (1, -1). The label also sits 8 units higher than the
    // icon.
    float offset = pressed ? 1 : 0;
    if (icon != null) {
      ActorLayout.setCenter(icon, new BoxLayout(
          ActorLayout.getSize(icon),
          Anchor.center(),
          getBounds(),
          Anchor.start()
      ).placeAt(offset, -offset));
    }

    if (label != null) {
      ActorLayout.setCenter(label, new BoxLayout(
          ActorLayout.getSize(label),
          Anchor.center(),
          getBounds(),
          Anchor.start()
      ).placeAt(offset, -offset + 8));
    }
  }

  ///////////////////////////
  // Group Overrides
  ///////////////////////////

  @Override
  protected final void layoutChildren() {
    if (icon != null) {
      // The icon is a square 20 units narrower than the button. It is sized before updateVisuals
      // because its placement reads the icon's size.
      float iconSize = getBounds().width - 20;
      ActorLayout.setSize(icon, FloatSize.of(iconSize, iconSize));
    }

    updateVisuals();

    ActorLayout.setSize(border, getBounds());
    ActorLayout.setCenter(border, new BoxLayout(
        ActorLayout.getSize(border),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    ).center());

    ActorLayout.setSize(background, getBounds());
    ActorLayout.setCenter(background, new BoxLayout(
        ActorLayout.getSize(background),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    ).center());
  }

  /**
   * The argument goes straight to setFlipped, which stores its inverse. pressed tracks the look so
   * the content shift matches it.
   */
  private void setPressed(boolean pressed) {
    border.setFlipped(pressed);
    this.pressed = pressed;
    updateVisuals();
  }

  private void setHovered(boolean hovered) {
    // Hovering previews the opposite of the selected state: an unselected button looks pressed and
    // a selected one looks released. Leaving restores the selected look.
    if (hovered) {
      setPressed(!selected);
    } else {
      setPressed(selected);
    }
  }

  /**
   * Ignored for non-toggleable buttons; changes the look without posting a UiClickEvent or running
   * onPress.
   */
  public final void setSelected(boolean selected) {
    if (toggleable) {
      this.selected = selected;
      setPressed(selected);
    }
  }

  private final class ClickHandler extends ClickListener {
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // touching is set before the pressed look so point notifications can update hover from now
      // on; the result from super decides whether this listener gets the later drag and up events.
      touching = true;
      setPressed(!selected);
      return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int pointer) {
      super.touchDragged(event, x, y, pointer);
      // Dragging off the button and back on moves the look between the hovered and the resting
      // state.
      boolean over = isOver(event.getListenerActor(), x, y);
      setHovered(over);
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      super.touchUp(event, x, y, pointer, button);
      // Only a release over the button counts. The click event is posted first, and selected flips
      // before onPress runs, so the callback sees the new state.
      if (isOver(event.getListenerActor(), x, y)) {
        if (toggleable) {
          selected = !selected;
        }
        eventBus.post(new UiClickEvent());
        onPress.run();
      }
      // Runs on every release, over the button or not, restoring the resting look for the current
      // selected state.
      setPressed(selected);
      touching = false;
    }
  }
}
