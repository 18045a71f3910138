/*
 * Stores a board as two integer grids over one dimension: occupancy holds each cell's piece id,
 * moveIndices the order in which cells were filled. put writes both grids and advances moveCount;
 * getPiece rebuilds a piece from its stored id through the factory.
 */
package com.rensalix.board;

import com.google.common.base.Preconditions;
import com.rensalix.grid.IntGrid;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.util.identity.Identifiable;

public final class BoardImpl<TYPE extends Piece> implements GameBoard {
  private final Identifiable.Factory<TYPE> pieceFactory;
  private final IntGrid occupancy;
  private final IntGrid moveIndices;
  /**
   * Next move index; starts at 0 and grows by one on each put.
   */
  private int moveCount = 0;

  public BoardImpl(Identifiable.Factory<TYPE> pieceFactory, Dimension dimension) {
    this.pieceFactory = pieceFactory;
    this.occupancy = new IntGrid(dimension);
    this.occupancy.clear();
    this.moveIndices = new IntGrid(dimension);
    this.moveIndices.clear();
  }

  // A cell holding -1 has no piece on it.
  private boolean isFree(final Cell cell) {
    return this.occupancy.get(cell) == -1;
  }

  @Override
  public int indexOf(Coordinate coordinate) {
    // Casts to Cell and returns the index written by put, so the third piece placed reads 2.
    return moveIndices.get(((Cell) coordinate));
  }

  @Override
  public DimensionType getDimension() {
    return occupancy.dimension;
  }

  @Override
  public void put(Coordinate coordinate, Piece piece) {
    Cell cell = ((Cell) coordinate);
    // Placing on an occupied cell throws IllegalStateException, so a cell keeps its first piece
    // and index.
    Preconditions.checkState(isFree(cell));
    this.occupancy.set(cell, piece.getId());
    this.moveIndices.set(cell, moveCount);
    moveCount++;
  }

  @Override
  public Piece getPiece(Coordinate coordinate) {
    Cell cell = ((Cell) coordinate);
    final int pieceId = this.occupancy.get(cell);
    // A free cell yields null; otherwise the factory builds the piece from its id.
    return pieceId == -1 ? null : this.pieceFactory.create(pieceId);
  }

  @Override
  public boolean isOccupied(Coordinate coordinate) {
    return !isFree((Cell) coordinate);
  }
}
