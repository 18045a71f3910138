/*
 * Owns the running game's GameContext and drives it through the rules, timer and views. start and
 * load each build a fresh context, hand the settings or saved moves to the rules, set the timer's
 * profile and raise state.changed. The next tick clears that flag and runs onChanged, which ends
 * in checkForGameEnd. Moves enter through play, which records history before the rules act.
 * context is null until start or load runs, so most methods need one of those first.
 */
package com.rensalix.game;

import codec.Codec;
import com.rensalix.action.GameAction;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.clock.GameClock;
import com.rensalix.engine.GameLogic;
import com.rensalix.event.EventBus;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.online.OnlineMatch;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.piece.Piece;
import com.rensalix.rules.RulesEngine;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.scheduler.SchedulerState;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.session.GameTimer;
import com.rensalix.source.BoardSource;
import com.rensalix.source.DimensionSource;
import com.rensalix.source.GameSettingsSource;
import com.rensalix.util.observable.Deferred;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import storage.ObjectStore;

/**
 * The running game: its context, rules and clocks. Every change is saved as "autosave", drawn on
 * the board and the HUD, and checked for the end of the game on the next tick.
 */
public final class GameSession<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements GameClock {

  /**
   * Shared with GameFlow and TurnManager; its changed flag puts off all saving and redrawing until
   * the next tick.
   */
  public final SchedulerState state;
  public final Scheduler scheduler;
  public final Turns turns = new Turns(this);
  /**
   * These sources look up the context and logic on each call, so they follow a reload without
   * being replaced.
   */
  public final GameSettingsSource settingsSource = () -> current().settings;
  public final DimensionSource<COORD, DIM> dimensionSource = () -> logic().dimensionSupplier().get();
  public final BoardSource<TYPE, COORD, DIM> boardSource = () -> logic().getBoardView();
  final Logger logger;
  final ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;
  private final GameLogic<TYPE, COORD, DIM, MOVE> logic;
  private final RulesEngine<TYPE, COORD, DIM, MOVE> rules;
  private final Codec<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec;
  private final EventBus<TypedEvent> eventBus;
  private final Deferred<ScreenLifecycle> hud;
  private final Deferred<AbstractBoardView<TYPE, COORD, DIM>> boardView;
  private final GameTimer timer;
  private GameContext context;

  public GameSession(LoggerFactory loggerFactory, GameLogic<TYPE, COORD, DIM, MOVE> logic,
      RulesEngine<TYPE, COORD, DIM, MOVE> rules, Codec<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec,
      ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore, EventBus<TypedEvent> eventBus,
      Deferred<ScreenLifecycle> hud, Deferred<AbstractBoardView<TYPE, COORD, DIM>> boardView,
      GameTimer timer, Scheduler scheduler) {
    this.logger = loggerFactory.getLogger(getClass());
    this.logic = logic;
    this.rules = rules;
    this.codec = codec;
    this.stateStore = stateStore;
    this.eventBus = eventBus;
    this.hud = hud;
    this.boardView = boardView;
    this.timer = timer;
    this.scheduler = scheduler;
    this.state = new SchedulerState(this, timer);
  }

  GameLogic<TYPE, COORD, DIM, MOVE> logic() {
    return logic;
  }

  @Override
  public GameContext current() {
    return context;
  }

  void start(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
    context = new GameContext(settings, matchId, match);
    rules.start(settings);
    // From here on the timer reads the new settings' time profile.
    timer.profile = settings.getMutableTimeProfile();
    state.changed = true;
  }

  /** Replays the saved game; false when its moves cannot be replayed. */
  boolean load(TwoPlayerBoardGameState<COORD, DIM, MOVE> saved, OnlineMatch match) {
    // matchId comes from the match when there is one, so a loaded offline game has both matchId
    // and match null.
    context = new GameContext(saved.getGameSettings(), match == null ? null : match.matchId, match);
    try {
      rules.load(saved.getGameSettings(), saved.getMoves());
    } catch (RuntimeException e) {
      logger.log("Cannot replay the saved game: %s", e);
      return false;
    }
    timer.profile = saved.getTimeProfile();
    // A game saved after its end has had its end reported already.
    context.reported = isFinished();
    state.changed = true;
    return true;
  }

  /** Plays the move through the rules; null once the game is finished. */
  public GameAction play(MOVE move) {
    // A finished game takes no more moves and records no history.
    if (isFinished()) {
      return null;
    }
    // The board and the mover's elapsed seconds are pushed before the rules act, so each History
    // entry is the state from before its move.
    context.boardHistory.push(logic.getBoardView());
    context.timeHistory.push(timer.getElapsedSeconds(logic.getCurrentSide()));
    return rules.play(move);
  }

  /** Runs the clock of the side to move once the game is under way, and handles a change. */
  public void tick(float delta) {
    // The clock runs only when unpaused, after the first move and before the end. With no moves
    // yet, a tick of 0.5 seconds leaves both clocks unchanged.
    if (!timer.paused && !logic.getMoves().isEmpty() && !isFinished()) {
      timer.elapse(logic.getCurrentSide(), delta);
    }
    hud.get().pause();
    // The flag is cleared before onChanged, so a change raised during it is handled on the
    // following tick.
    if (state.changed) {
      state.changed = false;
      onChanged();
    }
  }

  /** Saves the game as "autosave", redraws its pieces and counters and checks for its end. */
  public void onChanged() {
    stateStore.save("autosave", currentState());
    boardView.get().setBoard(logic.getBoardView());
    ScreenLifecycle view = hud.get();
    if (!isFinished()) {
      view.hide();
    }
    view.resume();
    checkForGameEnd();
  }

  /** Posts TwoPlayerGameEndedEvent and shows the outcome, once, when the game is decided. */
  public void checkForGameEnd() {
    GameOutcome outcome = outcome();
    if (outcome.isDecided() && !context.reported) {
      eventBus.post(new TwoPlayerGameEndedEvent(context.settings, outcome));
      hud.get().show(outcome);
    }
    // reported follows the outcome. With decided true and reported false, the event posts and
    // reported becomes true; a later call posts nothing. An outcome that turns undecided again
    // resets reported, so the next decision is announced.
    context.reported = outcome.isDecided();
  }

  private GameOutcome outcome() {
    // A surrender overrides whatever outcome the logic reports.
    return context.surrender != null ? context.surrender : logic.getOutcome();
  }

  public boolean isFinished() {
    return outcome().isDecided();
  }

  /** Ends the game with a win for the other side. */
  public void surrenderForSide(GameSide side) {
    // The opponent of the surrendering side wins; the end is announced on the next tick, through
    // state.changed.
    context.surrender = GameOutcome.of(side.opponent());
    state.changed = true;
  }

  public void applyTimeProfile(TwoPlayerMutableTimeProfile profile) {
    timer.profile = profile;
  }

  public void onUndoFailed() {
    logger.log("Undo failed: no move left to undo");
  }

  public List<MOVE> snapshot() {
    // Returns a copy, so later moves and undos in the logic do not change a list already handed
    // out or saved.
    return new ArrayList<>(logic.getMoves());
  }

  public byte[] toBytes() {
    // The codec encodes the state to text, which is stored as UTF-8 bytes; deserialize reverses
    // both steps.
    return codec.encode(currentState()).getBytes(StandardCharsets.UTF_8);
  }

  /** The game saved in the bytes, or null when they hold none. */
  public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] bytes) {
    try {
      // Any RuntimeException from decoding is logged and turned into a null result.
      return codec.decode(new String(bytes, StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      logger.log("Cannot read the saved game: %s", e);
      return null;
    }
  }

  private TwoPlayerBoardGameState<COORD, DIM, MOVE> currentState() {
    // The saved state pairs the settings with a copy of the moves, an empty list and the timer's
    // current profile.
    return new TwoPlayerBoardGameState<>(context.settings, snapshot(), new ArrayList<>(), timer.profile);
  }

  public String currentMatchId() {
    return context.matchId;
  }

  public OnlineMatch currentMatch() {
    return context.match;
  }

  /**
   * True when the moves come from the running game's match and its rules take each of them, played
   * after its moves. The running game is replayed as it was afterwards.
   */
  public boolean validate(OnlineMatch currentMatch, String matchId, List<MOVE> moves) {
    // A missing match, or a different match id, rejects the batch before any move is tried.
    if (currentMatch == null || !currentMatch.matchId.equals(matchId)) {
      return false;
    }
    List<MOVE> played = snapshot();
    boolean valid = true;
    for (MOVE move : moves) {
      // Trial moves go straight to the rules, so no history is pushed. Once one move is refused,
      // valid stays false: for moves A refused then B taken, the result is false.
      rules.play(move);
      // The rules keep a move they take as the last one, and drop a refused one.
      List<MOVE> taken = logic.getMoves();
      valid = valid && !taken.isEmpty() && taken.get(taken.size() - 1) == move;
    }
    // Replays from context.settings and the saved list, dropping the trial moves whatever the
    // result.
    rules.load(context.settings, played);
    return valid;
  }
}
