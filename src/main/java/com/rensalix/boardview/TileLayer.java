/*
 * Draws the board's tile background as one Image per cell, with each texture chosen by that cell's
 * integer index in tileIndex. setDimension rebuilds both grids and every image, and sizeChanged
 * lays them out again. BoardActor.setTile changes one index and swaps that image's texture.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.grid.IntGrid;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.layout2.FloatSize;
import com.rensalix.layout2.GridLayout;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorLayout;

final class TileLayer extends Group {
  public static final class TileLayerSpec {
    public TileLayerSpec(LoggerFactory loggerFactory,
        AssetManager assetManager,
        BoardActor.BoardSpec boardSpec) {
      this.loggerFactory = loggerFactory;
      this.assetManager = assetManager;
      this.boardSpec = boardSpec;
    }

    final LoggerFactory loggerFactory;
    final AssetManager assetManager;
    final BoardActor.BoardSpec boardSpec;
  }

  /**
   * Tile images of the board.
   */
  /*package*/ ObjectGrid<Image> tiles;
  /*package*/ IntGrid tileIndex;
  private GridLayout layout;
  private final TileLayerSpec spec;
  private final Logger logger;
  private Dimension dimension;

  public TileLayer(TileLayerSpec spec, Dimension dimension) {
    this.spec = spec;
    // The logger must be set before setDimension, because setDimension loads textures through
    // textureAt, which logs through it.
    this.logger = spec.loggerFactory.getLogger(getClass());
    this.dimension = dimension;
    setDimension(dimension);
  }

  /**
   * Replaces both grids, so indexes set earlier through setTile are lost; each new image gets the
   * texture for the fresh grid's index.
   */
  public void setDimension(Dimension dimension) {
    clearChildren();
    this.tiles = new ObjectGrid<>(dimension);
    this.tileIndex = new IntGrid(dimension);
    this.dimension = dimension;
    updateLayout();
    for (final Cell cell : dimension) {
      Image image = new Image(textureAt(cell));
      tiles.set(cell, image);
      addActor(image);
    }
    layoutTiles();
  }

  /*package*/ final Texture textureAt(final Cell cell) {
    // The file name is square_ plus the cell's index plus .png, so index 3 gives square_3.png.
    return AssetManagerUtils.loadAsset(logger, spec.assetManager, "square_" + tileIndex.get(cell) + ".png",
        Texture.class);
  }

  @Override
  protected void sizeChanged() {
    super.sizeChanged();
    updateLayout();
    layoutTiles();
  }

  private void updateLayout() {
    FloatSize size = FloatSize.of(getWidth(), getHeight());
    layout = new GridLayout(dimension, spec.boardSpec.borderDimension, size);
  }

  private void layoutTiles() {
    // Scaling image and taking offset into consideration.
    FloatSize cellSize = layout.cellSize;
    for (Cell cell : dimension) {
      Image image = tiles.get(cell);
      if (image != null) {
        // Tiles fill the whole cell and use the unoriented cell, unlike pieces.
        ActorLayout.setSize(image, cellSize);
        ActorLayout.setCenter(image, layout.cellCenter(cell));
      }
    }
  }
}
