package com.rensalix.minesweeper.presenter;

public final class PresenterFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<HudDependencies> screenProvider;

  @Override
  public final Object get() {
    // Calls the provider on every get(), so each HudFactory receives whatever the provider yields
    // at that moment.
    return new GameHud.HudFactory(screenProvider.get());
  }

  public PresenterFactory(javax.inject.Provider<HudDependencies> screenProvider) {
    this.screenProvider = screenProvider;
  }
}
