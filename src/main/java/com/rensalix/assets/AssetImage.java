/*
 * A scene2d Image whose texture is loaded once, at construction, from the asset manager. The asset
 * name comes from the namer for the given piece. Args bundles the namer, asset manager and logger
 * factory that each image needs.
 */
package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.Piece;

public final class AssetImage<TYPE extends Piece> extends Image {

    private final Args<TYPE> args;

    private final Logger log;

    public TYPE piece;


    public AssetImage(final Args<TYPE> args, final TYPE piece) {
        // The super call must come first, so the loader's logger is built inline here rather than
        // from the log field.
        super(AssetManagerUtils.loadAsset(
                        args.loggerFactory.getLogger(AssetImage.class),
                        args.assets,
                        args.namer.nameOf(piece),
                        Texture.class)
        );
        this.args = args;
        this.log = args.loggerFactory.getLogger(getClass());
        // Reassigning piece later does not reload the texture.
        this.piece = piece;
    }



    /**
     * Shared collaborators for building images; its fields are package-private and read only by
     * AssetImage.
     */
    public final static class Args<TYPE extends Piece> {

        final AssetNamer<TYPE> namer;
        final AssetManager assets;
        final LoggerFactory loggerFactory;

        public Args(final AssetNamer<TYPE> namer, final AssetManager assets, final LoggerFactory loggerFactory) {
            this.namer = namer;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
        }
    }
}
