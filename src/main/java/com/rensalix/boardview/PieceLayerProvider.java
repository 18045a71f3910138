package com.rensalix.boardview;

import com.rensalix.piece.Piece;
import com.rensalix.assets.AssetImage;
import com.rensalix.orientation.BoardOrientation;

import javax.inject.Provider;

/**
 * Builds a new PieceLayerSpec on each get. The provider named assets supplies the board
 * orientation.
 */
public final class PieceLayerProvider<TYPE extends Piece> implements dagger.internal.Factory {
  public PieceLayerProvider(Provider<AssetImage.Args<TYPE>> assetArgs,
      Provider<BoardOrientation> assets,
      Provider<BoardActor.BoardSpec> boardSpec,
      Provider<PieceSet<TYPE>> typeSet) {
    this.pieceFactory = assetArgs;
    this.orientation = assets;
    this.boardSpec = boardSpec;
    this.pieceSet = typeSet;
  }

  @Override
  public Object get() {
    return new PieceLayer.PieceLayerSpec<>(
        pieceFactory.get(),
        orientation.get(),
        boardSpec.get(),
        pieceSet.get());
  }

  private final Provider<AssetImage.Args<TYPE>> pieceFactory;
  private final Provider<BoardOrientation> orientation;
  private final Provider<BoardActor.BoardSpec> boardSpec;
  private final Provider<PieceSet<TYPE>> pieceSet;
}
