/*
 * Dagger factory that resolves four providers on each get and bundles the results into a
 * PieceLayerSpec for the piece layer.
 */
package com.rensalix.boardview;

import com.rensalix.piece.Piece;
import com.rensalix.assets.AssetImage;
import com.rensalix.orientation.BoardOrientation;

import javax.inject.Provider;

/**
 * Builds a new PieceLayerSpec on each get.
 */
public final class PieceLayerProvider<TYPE extends Piece> implements dagger.internal.Factory {
  public PieceLayerProvider(Provider<AssetImage.Args<TYPE>> imageArgs,
      Provider<BoardOrientation> orientation,
      Provider<BoardActor.BoardSpec> boardSpec,
      Provider<PieceSet<TYPE>> pieceSet) {
    this.imageArgs = imageArgs;
    this.orientation = orientation;
    this.boardSpec = boardSpec;
    this.pieceSet = pieceSet;
  }

  @Override
  public Object get() {
    // Arguments follow the PieceLayerSpec constructor order. The Object return type comes from the
    // untyped Factory interface.
    return new PieceLayer.PieceLayerSpec<>(
        imageArgs.get(),
        orientation.get(),
        boardSpec.get(),
        pieceSet.get());
  }

  private final Provider<AssetImage.Args<TYPE>> imageArgs;
  private final Provider<BoardOrientation> orientation;
  private final Provider<BoardActor.BoardSpec> boardSpec;
  private final Provider<PieceSet<TYPE>> pieceSet;
}
