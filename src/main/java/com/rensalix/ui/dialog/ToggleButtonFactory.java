/*
 * Creates ToggleButton instances, resolving each of the six injected dependencies from its
 * provider on every create call and passing the caller's four arguments through unchanged.
 */
package com.rensalix.ui.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;

import javax.inject.Provider;

/**
 * Creates instances of {@link ToggleButton}.
 */
public final class ToggleButtonFactory {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<BoardFrameFactory> boardFrameFactoryProvider;
  /**
   * Supplies the notification bus that each button subscribes to for point notifications.
   */
  private final Provider<EventBus<Notification>> signalBusProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<ButtonFactory> buttonFactoryProvider;
  private final Provider<EventBus<TypedEvent>> eventBusProvider;

  public ToggleButtonFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<BoardFrameFactory> boardFrameFactoryProvider,
      Provider<EventBus<Notification>> signalBusProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<EventBus<TypedEvent>> eventBusProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.boardFrameFactoryProvider = boardFrameFactoryProvider;
    this.signalBusProvider = signalBusProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * path is the icon texture path and label is the text; either may be null to leave that part
   * out, and toggleable decides whether presses flip the selected state.
   */
  public final ToggleButton create(boolean toggleable,
                                   String path,
                                   String label,
                                   Runnable onPress) {
    // Argument order must match the ToggleButton constructor: logger factory, frame factory,
    // notification bus, asset manager, button factory, then event bus.
    return new ToggleButton(
        loggerFactoryProvider.get(),
        boardFrameFactoryProvider.get(),
        signalBusProvider.get(),
        assetManagerProvider.get(),
        buttonFactoryProvider.get(),
        eventBusProvider.get(),
        toggleable,
        path,
        label,
        onPress);
  }
}
