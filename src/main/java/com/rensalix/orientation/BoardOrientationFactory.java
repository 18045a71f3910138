/*
 * Builds a new BoardOrientation on every get from the settings source, dimension source and config
 * its three providers yield at that moment. The orientation reads settings and dimension again on
 * each orient, so the providers only choose which source objects it holds, while the config stays
 * fixed for that instance.
 */
package com.rensalix.orientation;

import com.rensalix.source.DimensionSource;
import com.rensalix.source.GameSettingsSource;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardOrientationFactory implements Factory<BoardOrientation> {
  private final Provider<GameSettingsSource> settingsProvider;
  private final Provider<DimensionSource<Cell, Dimension>> dimensionsProvider;
  private final Provider<BoardOrientation.Config> configProvider;

  public BoardOrientationFactory(Provider<GameSettingsSource> settingsProvider,
      Provider<DimensionSource<Cell, Dimension>> dimensionsProvider, Provider<BoardOrientation.Config> configProvider) {
    this.settingsProvider = settingsProvider;
    this.dimensionsProvider = dimensionsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BoardOrientation get() {
    return new BoardOrientation(settingsProvider.get(), dimensionsProvider.get(), configProvider.get());
  }
}
