package com.rensalix.minesweeper.presenter;

public final class PresenterFactory implements a.a.c_2 {

  private final javax.a.a_2<HudDependencies> screenProvider;

  @Override
  public final Object get() {
    // Calls the provider on every get(), so each HudFactory receives whatever the provider yields
    // at that moment.
    return new GameHud.HudFactory(screenProvider.get());
  }

  public PresenterFactory(javax.a.a_2<HudDependencies> screenProvider) {
    this.screenProvider = screenProvider;
  }
}
