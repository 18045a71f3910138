/*
 * Base for rule sets that route RulesEngine calls to three hooks. start hands the settings to
 * applySettings. load hands them to onSettingsChanged and then replays each saved move through
 * toAction. play forwards to toAction alone. The entry points are final, so subclasses change
 * behaviour only through the hooks.
 */
package com.rensalix.game;

import com.rensalix.action.GameAction;
import com.rensalix.engine.GameLogic;
import com.rensalix.log.LoggerFactory;
import com.rensalix.rules.RulesEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.List;

/** Rules over a game logic; a game gives its settings and its move-to-action mapping. */
public abstract class BaseGame implements RulesEngine {

  protected BaseGame(LoggerFactory loggerFactory, GameLogic logic) {
  }

  @Override
  public final void start(TwoPlayerBoardGameSettings settings) {
    applySettings(settings);
  }

  /** Replays the moves of a saved game on its settings. */
  @Override
  public final void load(TwoPlayerBoardGameSettings settings, List moves) {
    onSettingsChanged(settings);
    // Moves are replayed in list order and each is cast to PieceMove, so an element of another
    // type throws ClassCastException; an empty list applies only the settings.
    for (Object move : moves) {
      toAction((PieceMove) move);
    }
  }

  @Override
  public final GameAction play(PieceMove move) {
    return toAction(move);
  }

  protected abstract void applySettings(TwoPlayerBoardGameSettings settings);

  protected abstract void onSettingsChanged(TwoPlayerBoardGameSettings settings);

  /** Applies the move to the logic and returns the action that shows it. */
  protected abstract GameAction toAction(PieceMove move);
}
