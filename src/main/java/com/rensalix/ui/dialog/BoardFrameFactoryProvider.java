/*
 * Dagger factory that returns a new BoardFrameFactory on every get call, passing on the two
 * providers themselves so their values are resolved only when a frame is created.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class BoardFrameFactoryProvider implements dagger.internal.Factory {
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  @Override
  public final Object get() {
    return new BoardFrameFactory(this.assetManagerProvider, this.loggerFactoryProvider);
  }

  public BoardFrameFactoryProvider(
      Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }
}
