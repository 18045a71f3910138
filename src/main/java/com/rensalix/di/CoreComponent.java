/*
 * Gives the Android launcher the game adapter, the game services, the ad config, the banner
 * presenter and the shared action bus, each read from the component's providers.
 */
package com.rensalix.di;

import com.badlogic.gdx.ApplicationAdapter;
import com.rensalix.ads.AdConfig;
import com.rensalix.ads.BannerPresenter;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.services.GameServices;

/**
 * The accessors AndroidLauncher needs for the game, its services and the banner.
 */
public interface CoreComponent {
  GameServices getGameServices();

  ApplicationAdapter getGame();

  AdConfig getAdSettings();

  BannerPresenter getBannerPresenter();

  EventBus<TypedEvent> getEventBus();
}
