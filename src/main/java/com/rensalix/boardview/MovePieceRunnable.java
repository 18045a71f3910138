/*
 * Starts the animation of one piece image from a given point and size onto a board cell. The image
 * goes straight into the board's piece layer rather than into its piece grid, so layoutPieces
 * never moves it and the next clear in setBoard removes it.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.ui.layout.ActorLayout;

final class MovePieceRunnable implements Runnable {
  public static Runnable create(BoardActor board,
      String pieceName,
      FloatSize size,
      FloatPoint point,
      float sizeFraction,
      Cell cell,
      float delay) {
    return new MovePieceRunnable(board, pieceName, size, point, sizeFraction, cell, delay);
  }

  @Override
  public void run() {
    // The texture is loaded by pieceName through the board's asset manager when the runnable runs.
    final Image image = new Image(AssetManagerUtils.loadAsset(board.logger,
        board.factory.assets, pieceName, Texture.class));
    board.pieceLayer.addActor(image);
    // Brings the image above every piece already on the layer.
    image.toFront();
    // The image starts at the given size, centered on point, before any scaling.
    ActorLayout.setSize(image, size);
    ActorLayout.setCenter(image, point);
    // The layout is read when the action runs, not when it was built. Scale ends at sizeFraction
    // of a cell: a cell of 80, a fraction of 0.8 and an image of 32 give 2.
    FloatSize cellSize = board.layout.cellSize;
    float newWidth = (cellSize.width * sizeFraction) / size.width;
    float newHeight = (cellSize.height * sizeFraction) / size.height;
    // Orient the cell to match the board's orientation.
    final Cell orientedCell = board.factory.orientation.orientNullable(cell);
    FloatPoint cellCenterPoint = board.layout.cellCenter(orientedCell);
    // Position and scale animate together over delay seconds. The target subtracts half the
    // starting width and height from the cell center.
    image.addAction(
        Actions.parallel(
            Actions.moveTo(cellCenterPoint.x - image.getWidth() / 2,
                cellCenterPoint.y - image.getHeight() / 2,
                delay),
            Actions.scaleTo(newWidth, newHeight, delay)));
  }

  private MovePieceRunnable(BoardActor board,
      String pieceName,
      FloatSize size,
      FloatPoint point,
      float sizeFraction,
      Cell cell,
      float delay) {
    this.board = board;
    this.pieceName = pieceName;
    this.size = size;
    this.point = point;
    this.sizeFraction = sizeFraction;
    this.cell = cell;
    this.delay = delay;
  }

  private final BoardActor board;
  private final String pieceName;
  private final FloatSize size;
  private final FloatPoint point;
  private final Cell cell;
  private final float sizeFraction;
  private final float delay;
}
