/*
 * Dagger factory that, on each get, resolves the logger factory, asset manager and board spec and
 * wraps them in a new TileLayerSpec.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class TileLayerProvider implements dagger.internal.Factory {
  public TileLayerProvider(
      Provider<LoggerFactory> loggerFactory,
      Provider<AssetManager> assetManager,
      Provider<BoardActor.BoardSpec> boardSpec) {
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.boardSpec = boardSpec;
  }

  @Override
  public Object get() {
    // The Object return type follows the untyped Factory interface; callers cast the result to
    // TileLayerSpec.
    return new TileLayer.TileLayerSpec(loggerFactory.get(), assetManager.get(), boardSpec.get());
  }

  private final Provider<LoggerFactory> loggerFactory;
  private final Provider<AssetManager> assetManager;
  private final Provider<BoardActor.BoardSpec> boardSpec;
}
