/*
 * Static helpers that wrap a whole texture in a region spanning all of it and a
 * TextureRegionDrawable, and set that drawable on an Image; a new region and drawable are made on
 * each call.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class DrawableUtils
{
    public static void setTexture(final Image image, final Texture texture)
    {
        image.setDrawable(toDrawable(texture));
    }

    public static Drawable toDrawable(final Texture texture)
    {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }
}
