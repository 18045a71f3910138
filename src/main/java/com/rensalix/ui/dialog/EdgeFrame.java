/*
 * Draws a bevelled frame around its group from four edge strips and two corner squares, all
 * rounded-background actors, plus two images cut from a half-border texture, all sized from one
 * border width. setFlipped swaps which pieces are light and which are dark and swaps the image
 * texture. refresh applies that state, and layoutChildren places every piece against the group's
 * bounds. ToggleButton flips the frame to show its pressed look.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.layout.Anchor;
import com.rensalix.layout.BoxLayout;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.ui.layout.ActorLayout;
import com.rensalix.ui.layout.DrawableUtils;

/**
 * Frame around the group's bounds, made of edge strips and corner images.
 */
@AutoFactory
public final class EdgeFrame extends ScaledGroup {
  ///////////////////////////
  // Static
  ///////////////////////////

  private static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");

  private static final Color DARK_COLOR = Color.valueOf("#939393");

  ///////////////////////////
  // Fields
  ///////////////////////////

  private final float borderWidth;
  private final RoundedBackground background, topEdge, bottomEdge, leftEdge, rightEdge, bottomRightCorner, topLeftCorner;
  private final Image leftImage, rightImage;
  private final Texture borderTexture, borderTextureInverse;

  ///////////////////////////
  // Initialization
  ///////////////////////////

  public EdgeFrame(
      @Provided AssetManager assetManager,
      @Provided LoggerFactory loggerFactory,
      float borderWidth) {
    this.borderWidth = borderWidth;

    background = null;
    // Instance field initializers run before the constructor body, so flipped is already true when
    // createEdge runs and every strip starts dark until refresh recolors it.
    topEdge = createEdge();
    bottomEdge = createEdge();
    leftEdge = createEdge();
    rightEdge = createEdge();
    bottomRightCorner = createEdge();
    topLeftCorner = createEdge();

    Logger logger = loggerFactory.getLogger(getClass());
    // Both textures must load before refresh runs, because refresh picks the image texture from
    // them.
    borderTexture = AssetManagerUtils.loadAsset(logger, assetManager, "classicBorderHalf.png", Texture.class);
    borderTextureInverse = AssetManagerUtils.loadAsset(logger, assetManager, "classicBorderHalfInverse.png",
        Texture.class);

    // Children are drawn in the order they are added, so the two images, added last, appear over
    // the strips.
    leftImage = new Image(borderTexture);
    // Actions.rotateBy with no duration is an instant action, applied the next time the image acts
    // rather than here.
    leftImage.addAction(Actions.rotateBy(180f));
    addActor(leftImage);

    rightImage = new Image(borderTexture);
    rightImage.addAction(Actions.rotateBy(180f));
    addActor(rightImage);

    // Must run after the images exist, since it sets their texture as well as the strip colors.
    refresh();
  }

  ///////////////////////////
  // Actions
  ///////////////////////////

  public final void setFlipped(boolean flipped) {
    // For example, setFlipped(true) leaves flipped false, so the top edge, right edge and top-left
    // corner turn light, the other three pieces turn dark, and the images take the inverse
    // texture; setFlipped(false) gives the reverse.
    this.flipped = !flipped;
    refresh();
  }

  /**
   * The top edge, right edge and top-left corner take one color, and the bottom edge, left edge
   * and bottom-right corner take the other.
   */
  private void refresh() {
    topEdge.color = edgeColor();
    rightEdge.color = edgeColor();
    bottomEdge.color = oppositeColor();
    leftEdge.color = oppositeColor();
    bottomRightCorner.color = oppositeColor();
    topLeftCorner.color = edgeColor();
    Texture texture = flipped ? borderTexture : borderTextureInverse;
    DrawableUtils.setTexture(leftImage, texture);
    DrawableUtils.setTexture(rightImage, texture);
  }

  ///////////////////////////
  // Models
  ///////////////////////////

  private boolean flipped = true;

  ///////////////////////////
  // Helpers
  ///////////////////////////

  private RoundedBackground createEdge() {
    RoundedBackground image = new RoundedBackground(0, edgeColor());
    addActor(image);
    return image;
  }

  /**
   * For the same flipped value the two helpers always return different colors, which keeps the
   * light group and the dark group in contrast.
   */
  private Color edgeColor() {
    return flipped ? DARK_COLOR : LIGHT_COLOR;
  }

  private Color oppositeColor() {
    return flipped ? LIGHT_COLOR : DARK_COLOR;
  }

  @Override
  protected final void layoutChildren() {
    if (background != null) {
      ActorLayout.setSize(background, getBounds());
      ActorLayout.setCenter(background, new BoxLayout(
          ActorLayout.getSize(background),
          Anchor.center(),
          getBounds(),
          Anchor.start()
      ).center());
    }

    // Each image is a square borderWidth on a side. The left one is placed with alignOffset(0) on
    // both axes and the right one with endAt(0) on both.
    ActorLayout.setSize(leftImage, FloatSize.of(borderWidth, borderWidth));
    BoxLayout leftImageLayout = new BoxLayout(
        ActorLayout.getSize(leftImage),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(leftImage, FloatPoint.of(
        leftImageLayout.xAxis.alignOffset(0), leftImageLayout.yAxis.alignOffset(0)));

    ActorLayout.setSize(rightImage, FloatSize.of(borderWidth, borderWidth));
    BoxLayout rightImageLayout = new BoxLayout(
        ActorLayout.getSize(rightImage),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(rightImage, FloatPoint.of(
        rightImageLayout.xAxis.endAt(0), rightImageLayout.yAxis.endAt(0)));

    // The corner squares mix the two placements: bottom-right uses endAt on x and alignOffset on
    // y, and top-left uses the reverse.
    ActorLayout.setSize(bottomRightCorner, FloatSize.of(borderWidth, borderWidth));
    BoxLayout bottomRightLayout = new BoxLayout(
        ActorLayout.getSize(bottomRightCorner),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(bottomRightCorner, FloatPoint.of(
        bottomRightLayout.xAxis.endAt(0), bottomRightLayout.yAxis.alignOffset(0)));

    ActorLayout.setSize(topLeftCorner, FloatSize.of(borderWidth, borderWidth));
    BoxLayout topLeftLayout = new BoxLayout(
        ActorLayout.getSize(topLeftCorner),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(topLeftCorner, FloatPoint.of(
        topLeftLayout.xAxis.alignOffset(0), topLeftLayout.yAxis.endAt(0)));

    // Horizontal strips are shortened by two border widths and centered on x, so a width of 100
    // with a border of 10 gives 80. There is no clamp, so a group narrower than two borders gives
    // a negative width.
    float baseWidth = getWidth() - borderWidth * 2;
    topEdge.setWidth(baseWidth);
    topEdge.setHeight(borderWidth);
    BoxLayout topEdgeLayout = new BoxLayout(
        ActorLayout.getSize(topEdge),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(topEdge, FloatPoint.of(
        topEdgeLayout.xAxis.centerAt(0), topEdgeLayout.yAxis.endAt(0)));

    bottomEdge.setWidth(baseWidth);
    bottomEdge.setHeight(borderWidth);
    BoxLayout bottomEdgeLayout = new BoxLayout(
        ActorLayout.getSize(bottomEdge),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    );
    ActorLayout.setCenter(bottomEdge, FloatPoint.of(
        bottomEdgeLayout.xAxis.centerAt(0), bottomEdgeLayout.yAxis.alignOffset(0)));

    // Vertical strips take the height minus two border widths, are borderWidth wide, and are
    // placed with alignLeft(0) and alignRight(0).
    float baseHeight = getHeight() - borderWidth * 2;
    leftEdge.setHeight(baseHeight);
    leftEdge.setWidth(borderWidth);
    ActorLayout.setCenter(leftEdge, new BoxLayout(
        ActorLayout.getSize(leftEdge),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    ).alignLeft(0));

    rightEdge.setHeight(baseHeight);
    rightEdge.setWidth(borderWidth);
    ActorLayout.setCenter(rightEdge, new BoxLayout(
        ActorLayout.getSize(rightEdge),
        Anchor.center(),
        getBounds(),
        Anchor.start()
    ).alignRight(0));
  }
}
