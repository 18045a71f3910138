/*
 * Lets subclasses draw with a per-actor ShapeRenderer inside the scene2d draw pass, pausing the
 * sprite batch around the shape drawing.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base class for actors that draw with a {@link ShapeRenderer}.
 */
abstract class ShapeActor extends Actor {
  private final ShapeRenderer renderer = new ShapeRenderer();

  public ShapeActor() {}

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // The batch must end before the shape renderer draws, and it begins again at the end so the
    // parent can keep drawing.
    batch.end();
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    // The matrices are reset from the batch on every draw, so the translate by the actor position
    // never builds up across frames; drawShapes gets the renderer unstarted and must begin and end
    // it itself.
    renderer.setProjectionMatrix(batch.getProjectionMatrix());
    renderer.setTransformMatrix(batch.getTransformMatrix());
    renderer.translate(getX(), getY(), 0);

    drawShapes(renderer, parentAlpha);

    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }

  protected abstract void drawShapes(ShapeRenderer renderer, float parentAlpha);
}
