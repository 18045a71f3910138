/*
 * Plays a sound for each typed event handed to it, if sound is enabled. Most event types map to a
 * fixed file name in SOUND_FILES. A two-player game end picks a winning or game-over sound from
 * the outcome and settings, and a custom sound event supplies its own name. The constructor also
 * subscribes to the notification bus so that BaseNotification events preload every known sound
 * present as an internal file, blocking until the AssetManager has loaded them.
 */
package com.rensalix.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.google.common.collect.ImmutableMap;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.event.BaseNotification;
import com.rensalix.event.CustomSoundEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandler;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.EventType;
import com.rensalix.event.Notification;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SoundPlayer implements EventHandler {

  /*
   * Sounds
   */
  static final Map<EventType, String> SOUND_FILES =
    ImmutableMap.<EventType, String>builder()
      .put(EventType.CELL_SELECTED, "itemSelected.mp3")
      .put(EventType.INVALID_CELL_SELECTED, "noMove.mp3")
      .put(EventType.INVALID_MOVE, "noMove.mp3")
      .put(EventType.NULL_MOVE_MADE, "noMove.mp3")
      .put(EventType.SURRENDER_FAILED, "noMove.mp3")
      .put(EventType.SCORING, "score.mp3")
      .put(EventType.PROMOTION, "newHighscore.mp3")
      .put(EventType.NEW_HIGH_SCORE, "newHighscore.mp3")
      .put(EventType.MOVE_MADE, "action.mp3")
      .put(EventType.NO_MOVEMENT_BASED_MOVE_MADE, "itemSelected.mp3")
      .put(EventType.PIECES_CAPTURED, "captured.mp3")
      .put(EventType.UI_CLICK, "tapMenu.mp3")
      .put(EventType.UI_CLICK_DISABLED, "noMove.mp3")
      .put(EventType.CHECKED, "check.mp3")
      .build();

  private final Logger logger;
  private final SoundManager soundSettings;
  final AssetManager assetManager;

  private final EventBus<Notification> eventBus;

  @Override
  public final void handle(final Event event) {
    // Only TypedEvent instances are accepted, and any other Event fails here with a
    // ClassCastException.
    TypedEvent typedEvent = (TypedEvent) event;

    final EventType type = typedEvent.type();

    String sound = null;

    // The table is checked first, so a type listed there never reaches the switch. A type found in
    // neither place leaves sound null and plays nothing.
    if (SOUND_FILES.containsKey(type)) {

      sound = SOUND_FILES.get(type);

    } else {
      switch (type) {
        case TWO_PLAYER_GAME_ENDED: {

          final TwoPlayerGameEndedEvent gameEndedEvent = (TwoPlayerGameEndedEvent) typedEvent;

          final TwoPlayerBoardGameSettings settings = gameEndedEvent.settings;

          // A null winner counts as a loss. For example, a human winner against a non-human
          // opponent gets winning.mp3, but a human beating another human gets gameOver.mp3 because
          // the opponent is human.
          final GameSide winner = gameEndedEvent.outcome.side;

          // A human beat a non-human opponent
          final boolean won =
            winner != null && settings.isHuman(winner) && !settings.isHuman(winner.opponent());

          sound = won ? "winning.mp3" : "gameOver.mp3";
          break;
        }
        case CUSTOM_SOUND: {
          sound = ((CustomSoundEvent) typedEvent).soundName;
          break;
        }
      }
    }

    // The setting is read after the sound is chosen, so when sound is off nothing is loaded or
    // played.
    if (sound == null || !soundSettings.isSoundEnabled()) {
      return;
    }

    if (sound != null) {
      final Sound gdxSound = AssetManagerUtils.loadAsset(logger, assetManager, sound, Sound.class);
      // libGDX returns -1 from play when the sound could not be played, and that case is only
      // logged.
      if (gdxSound.play() == -1) {
        logger.log("Failed to play sound %s", sound);
      } else {
        logger.log("Played sound %s", sound);
      }
    }

  }

  public SoundPlayer(
    final LoggerFactory loggerFactory,
    final SoundManager soundSettings,
    final AssetManager assetManager,
    final EventBus<Notification> eventBus
  ) {
    this.logger = loggerFactory.getLogger(getClass());
    this.soundSettings = soundSettings;
    this.assetManager = assetManager;
    this.eventBus = eventBus;

    this.eventBus.subscribe(
      EventHandlers.runOnEvent(
        BaseNotification.class,
        () -> {

          // Preload every sound file that exists
          final List<String> playerSounds = new ArrayList<>(SOUND_FILES.values());
          // The end-of-game sounds are not in SOUND_FILES, so they are added for preloading here.
          // Custom sound names are not preloaded.
          playerSounds.add("winning.mp3");
          playerSounds.add("gameOver.mp3");

          for (final String sound : playerSounds) {

            // Names with no internal file are skipped and never queued on the AssetManager.
            if (Gdx.files.internal(sound).exists()) {
              assetManager.load(sound, Sound.class);
            }
          }

          assetManager.finishLoading();

        }
      ));

  }

}
