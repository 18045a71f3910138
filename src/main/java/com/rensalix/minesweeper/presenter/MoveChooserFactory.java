/*
 * Dependency-injection factory that creates a new MoveChooser on each get call, resolving the game
 * logic and flag preference from their providers at that moment.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.minesweeper.logic.MinesweeperLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link MoveChooser} instances from injected providers.
 */
public final class MoveChooserFactory implements Factory {

  private final Provider<MinesweeperLogic> gameProvider;
  private final Provider<FlagPreference> settingsProvider;

  @Override
  public final Object get() {
    return new MoveChooser(gameProvider.get(), settingsProvider.get());
  }

  public MoveChooserFactory(Provider<MinesweeperLogic> gameProvider, Provider<FlagPreference> settingsProvider) {
    this.gameProvider = gameProvider;
    this.settingsProvider = settingsProvider;
  }
}
