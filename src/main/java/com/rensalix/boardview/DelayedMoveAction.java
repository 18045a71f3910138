/*
 * Packages a piece-flight animation as a value: each get returns a fresh sequence that runs a
 * MovePieceRunnable and then waits.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.util.function.ValueSupplier;

/*
 * Supplies an action that adds a piece image at a point and animates it onto a cell.
 */
public final class DelayedMoveAction implements ValueSupplier {
  @Override
  public Object get() {
    // The same 0.15 seconds serves as the flight duration and as the trailing delay, so the
    // sequence ends only after the flight.
    final float delay = 0.15f;
    return Actions.sequence(
        Actions.run(MovePieceRunnable.create(board, pieceName, size, point, sizeFraction, cell, delay)),
        Actions.delay(delay));
  }

  private final BoardActor board;
  private final String pieceName;
  private final FloatSize size;
  private final FloatPoint point;
  private final Cell cell;
  private final float sizeFraction;

  public DelayedMoveAction(BoardActor board,
      String pieceName,
      FloatSize size,
      FloatPoint point,
      Cell cell) {
    this.board = board;
    this.pieceName = pieceName;
    this.size = size;
    this.point = point;
    // Fixed at 0.8, matching the 0.8 cell sizing in the piece layer.
    this.sizeFraction = 0.8f;
    this.cell = cell;
  }
}
