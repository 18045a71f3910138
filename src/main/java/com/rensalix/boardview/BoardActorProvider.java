/*
 * Dagger factory for BoardActorFactory. It keeps one Provider per dependency, and on each get it
 * asks all thirteen providers for a value and passes them to a new BoardActorFactory. Whether
 * those values are shared or fresh depends on the bindings behind each Provider, not on this
 * class. The arguments are passed by position, so their order in get must follow the constructor's
 * parameter order.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.piece.Piece;
import com.rensalix.board.DefaultOptions;
import com.rensalix.board.Metadata;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.gamescreen.Progressable;
import com.rensalix.helper.BoardHelper;
import com.rensalix.log.LoggerFactory;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.ui.dialog.BoardFrameFactory;

import javax.inject.Provider;

public final class BoardActorProvider<TYPE extends Piece> implements dagger.internal.Factory {
  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public BoardActorProvider(Provider<LoggerFactory> loggerFactory,
      Provider<PieceLayer.PieceLayerSpec<TYPE>> pieceLayerSpec,
      Provider<BoardOrientation> orientation,
      Provider<BoardHelper> helper,
      Provider<AssetManager> assetManager,
      Provider<Metadata> metadata,
      Provider<BoardActor.BoardSpec> boardSpec,
      Provider<TileLayer.TileLayerSpec> tileLayerSpec,
      Provider<PieceSet<TYPE>> pieceSet,
      Provider<DefaultOptions> options,
      Provider<EventBus<TypedEvent>> eventBus,
      Provider<BoardFrameFactory> frameFactory,
      Provider<Progressable> progressable) {
    this.loggerFactory = loggerFactory;
    this.pieceLayerSpec = pieceLayerSpec;
    this.orientation = orientation;
    this.helper = helper;
    this.assets = assetManager;
    this.metadata = metadata;
    this.boardSpec = boardSpec;
    this.tileLayerSpec = tileLayerSpec;
    this.pieceSet = pieceSet;
    this.options = options;
    this.eventBus = eventBus;
    this.frameFactory = frameFactory;
    this.progressable = progressable;
  }

  @Override
  public Object get() {
    // A new factory is built on every call. The Object return type comes from the untyped Factory
    // interface, so callers cast the result.
    return new BoardActor.BoardActorFactory<>(
        loggerFactory.get(),
        pieceLayerSpec.get(),
        orientation.get(),
        helper.get(),
        assets.get(),
        metadata.get(),
        boardSpec.get(),
        tileLayerSpec.get(),
        pieceSet.get(),
        options.get(),
        eventBus.get(),
        frameFactory.get(),
        progressable.get());
  }

  private final Provider<LoggerFactory> loggerFactory;
  private final Provider<PieceLayer.PieceLayerSpec<TYPE>> pieceLayerSpec;
  private final Provider<BoardOrientation> orientation;
  private final Provider<BoardHelper> helper;
  private final Provider<AssetManager> assets;
  private final Provider<Metadata> metadata;
  private final Provider<BoardActor.BoardSpec> boardSpec;
  private final Provider<TileLayer.TileLayerSpec> tileLayerSpec;
  private final Provider<PieceSet<TYPE>> pieceSet;
  private final Provider<DefaultOptions> options;
  private final Provider<EventBus<TypedEvent>> eventBus;
  private final Provider<BoardFrameFactory> frameFactory;
  private final Provider<Progressable> progressable;
}
