/*
 * Dagger factory that draws a HudDependencies from its provider on each get() and wraps it in a
 * new GameHud.HudFactory.
 */
package com.rensalix.minesweeper.presenter;

public final class PresenterFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<HudDependencies> dependenciesProvider;

  @Override
  public final Object get() {
    return new GameHud.HudFactory(dependenciesProvider.get());
  }

  public PresenterFactory(javax.inject.Provider<HudDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }
}
