/*
 * Base type for board views: a scaled group that also acts as a board widget. The nested factory
 * builds a view for a given dimension, and setDimension resizes a view that already exists.
 */
package com.rensalix.boardview;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.dialog.ScaledGroup;
import com.rensalix.widget.BoardWidget;

public abstract class AbstractBoardView<TYPE extends Piece,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>>
    extends ScaledGroup
    implements BoardWidget<TYPE, COORD, DIM> {

  public interface Factory<TYPE extends Piece,
      COORD extends Coordinate,
      DIM extends DimensionType<COORD>> {
    AbstractBoardView<TYPE, COORD, DIM> create(DIM dimension);
  }

  public abstract void setDimension(DIM dimension);
}
