/*
 * Event tagged TWO_PLAYER_GAME_ENDED that carries the game's settings and outcome; the class can
 * be subclassed, but type is final, so subclasses keep this tag.
 */
package com.rensalix.event;

import com.rensalix.outcome.GameOutcome;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public class TwoPlayerGameEndedEvent implements TypedEvent {

  public final TwoPlayerBoardGameSettings settings;
  public final GameOutcome outcome;

  public TwoPlayerGameEndedEvent(final TwoPlayerBoardGameSettings settings, final GameOutcome outcome) {
    this.settings = settings;
    this.outcome = outcome;
  }

  @Override
  public final EventType type() {
    return EventType.TWO_PLAYER_GAME_ENDED;
  }
}
