/*
 * Keeps one image per occupied cell and positions each from a GridLayout that is rebuilt whenever
 * the size or dimension changes. BoardActor fills pieceGrid, piecesById and the children, then
 * calls layoutPieces; the layer itself only sizes and places what is already in pieceGrid.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Maps;
import com.rensalix.piece.Piece;
import com.rensalix.assets.AssetImage;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.layout2.FloatSize;
import com.rensalix.layout2.GridLayout;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorLayout;

import java.util.Map;

/**
 * Group that lays out the pieces of the board.
 */
final class PieceLayer<TYPE extends Piece> extends Group {
  /**
   * Shared configuration: the image arguments for new piece images, the orientation applied when
   * placing them, and the border used by the layout.
   */
  public static final class PieceLayerSpec<TYPE extends Piece> {
    public PieceLayerSpec(AssetImage.Args<TYPE> imageArgs,
        BoardOrientation orientation,
        BoardActor.BoardSpec boardSpec,
        PieceSet<TYPE> pieceSet) {
      this.imageArgs = imageArgs;
      this.orientation = orientation;
      this.boardSpec = boardSpec;
      this.pieceSet = pieceSet;
    }

    final AssetImage.Args<TYPE> imageArgs;
    final BoardOrientation orientation;
    final BoardActor.BoardSpec boardSpec;
    final PieceSet<TYPE> pieceSet;
  }

  /*package*/
  final Map<Integer, AssetImage<TYPE>> piecesById = Maps.newHashMap();
  /*package*/ Dimension dimension;
  /*package*/ final PieceLayerSpec<TYPE> spec;
  /**
   * Replaced on each updateLayout. layoutPieces reads it, so it must be refreshed first.
   */
  private GridLayout layout;
  /*package-private*/ ObjectGrid<AssetImage<TYPE>> pieceGrid;

  PieceLayer(PieceLayerSpec<TYPE> spec, Dimension dimension) {
    this.spec = spec;
    setDimension(dimension);
  }

  /**
   * Drops all images and starts an empty grid sized to the new dimension; the pieces must then be
   * added again.
   */
  public void setDimension(Dimension dimension) {
    piecesById.clear();
    clearChildren();
    this.dimension = dimension;
    pieceGrid = new ObjectGrid<>(dimension);
    updateLayout();
    layoutPieces();
  }

  @Override
  protected void sizeChanged() {
    super.sizeChanged();
    // Rebuilds the layout from the new bounds, then places every piece again.
    updateLayout();
    layoutPieces();
  }

  private void updateLayout() {
    FloatSize size = FloatSize.of(getWidth(), getHeight());
    layout = new GridLayout(dimension, spec.boardSpec.borderDimension, size);
  }

  /*package*/ void layoutPieces() {
    FloatSize size = layout.cellSize;
    for (Cell cell : dimension) {
      AssetImage<TYPE> image = pieceGrid.get(cell);
      if (image != null) {
        // Pieces take 0.8 of the cell in each direction: an 80 by 80 cell gives a 64 by 64 image.
        ActorLayout.setSize(image,
            FloatSize.of(size.width * 0.8f, size.height * 0.8f));
        // The grid is read with the board cell, but the image is placed at the oriented cell, so
        // orientation changes only where pieces are drawn.
        cell = spec.orientation.orientNullable(cell);
        ActorLayout.setCenter(image, layout.cellCenter(cell));
      }
    }
  }
}
