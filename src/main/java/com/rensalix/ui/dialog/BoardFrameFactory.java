/*
 * Builds EdgeFrame instances, resolving the asset manager and logger factory from their providers
 * on each create call rather than once at construction.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class BoardFrameFactory {
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public BoardFrameFactory(
      Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * frameSize becomes the frame's border width.
   */
  public final EdgeFrame create(float frameSize) {
    return new EdgeFrame(assetManagerProvider.get(), loggerFactoryProvider.get(), frameSize);
  }
}
