/*
 * Builds and lays out the game screen's heads-up display. A scaled group holds the board panel,
 * two black side panels with digital mine-count and timer labels, and menu, undo, flag-mode and
 * face buttons. The constructor wires each clickable element to a small action object and
 * subscribes to the event bus, repositioning everything on board-resize events and swapping the
 * face icon on focus changes. The ViewHolder lifecycle then drives state: show reacts to a
 * finished game, hide resets for the next one, pause writes the score to the timer, and resume
 * refreshes flag-mode colors and the mine count.
 */
package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.NumberLabel;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.sound.SoundManager;
import com.rensalix.boardview.ViewFactory;
import com.rensalix.boardview.ViewHolder;
import com.rensalix.color.ColorUtils;
import com.rensalix.event.CellFocusChangedEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventType;
import com.rensalix.event.NewHighScoreEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.layout.Anchor;
import com.rensalix.layout.BoxLayout;
import com.rensalix.layout2.FloatSize;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.moves.MoveQueue;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.controller.ScreenController;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.CellSelection;
import com.rensalix.game.GameSession;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.dialog.ActorPanel;
import com.rensalix.ui.dialog.BoardFrameFactory;
import com.rensalix.ui.dialog.ResultHolder;
import com.rensalix.ui.dialog.RoundedBackground;
import com.rensalix.ui.dialog.ScaledGroup;
import com.rensalix.ui.dialog.ToggleButton;
import com.rensalix.ui.dialog.ToggleButtonFactory;
import com.rensalix.ui.layout.ActorLayout;
import com.rensalix.ui.listener.ClickListeners;
import com.rensalix.util.observable.Deferred;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

/**
 * Heads-up display of the game screen.
 */
@AutoFactory
public final class GameHud implements ViewHolder {

  /**
   * Red and green mark the two flag modes in refresh, white marks a zero mine count, and yellow
   * marks a new best time.
   */
  private static final Color BLACK_COLOR = Color.BLACK;
  private static final Color RED_COLOR = Color.valueOf("#FF0000");
  private static final Color GREEN_COLOR = Color.valueOf("#00FF00");
  private static final Color WHITE_COLOR = Color.valueOf("#FFFFFF");
  private static final Color YELLOW_COLOR = Color.valueOf("#FFFF00");

  private final Logger log;
  private final EventBus<TypedEvent> eventBus;
  private final FlagPreference settings;
  /**
   * Supplies the running score, the score in milliseconds, and best scores keyed by difficulty.
   */
  private final TimedGame statistics;
  private final MinesweeperLogic game;
  /**
   * Read for the finished check on focus events and for the current difficulty after a win.
   */
  private final GameSession gameState;

  /**
   * The current view for the HUD.
   */
  private final ScaledGroup stage;

  /**
   * The board display on the center of the screen.
   */
  private final ActorPanel board;

  /**
   * A rounded and filled rectangle displayed on the left side of the HUD.
   */
  private final RoundedBackground leftDisplay;

  /**
   * A rounded and filled rectangle displayed on the right side of the HUD.
   */
  private final RoundedBackground rightDisplay;

  /**
   * Numeric indicator for the remaining mine count.
   */
  private final NumberLabel mineCounter;

  /**
   * Limited to 3 digits, capped at 999.
   */
  private final NumberLabel timer;

  /**
   * Text button for restarting the game.
   */
  private final ToggleButton menuButton;

  /**
   * Text button for undoing the last move.
   */
  private final ToggleButton undoButton;

  /**
   * Image button for switching between click modes.
   */
  final ToggleButton flagButton;

  /**
   * Image button for showing a visual feedback of the current game state.
   */
  private final ToggleButton faceImage;

  public GameHud(
      @Provided ButtonFactory buttonFactory,
      @Provided LoggerFactory loggerFactory,
      @Provided AssetManager assetManager,
      @Provided ResultHolder resultHolder,
      @Provided EventBus<TypedEvent> eventBus,
      @Provided ToggleButtonFactory toggleButtonFactory,
      @Provided Deferred<ScreenController> controller,
      @Provided FlagPreference settings,
      @Provided SoundManager soundManager,
      @Provided MinesweeperLogic game,
      @Provided Provider<MoveQueue<MinesweeperPieceMove>> moveQueue,
      @Provided
      CellSelection<TileKind, Cell, Dimension, MinesweeperPieceMove> cellSelection,
      @Provided TimedGame statistics,
      @Provided GameSession gameState) {
    // The logger is used below when loading the digital font asset.
    this.log = loggerFactory.getLogger(getClass());
    this.eventBus = eventBus;
    this.settings = settings;
    this.statistics = statistics;
    this.game = game;
    this.gameState = gameState;

    // Created before any other view, since every HUD actor is added to it.
    this.stage = new ScaledGroup();

    // The fetched value is discarded; only the board frame factory is used.
    resultHolder.loggerFactoryProvider.get();
    final BoardFrameFactory boardFrameFactory = resultHolder.boardFrameFactoryProvider.get();
    this.board = new ActorPanel(boardFrameFactory);
    stage.addActor(board);

    // Both side panels share this one fixed 190 by 100 size.
    final FloatSize sideDisplaySize = FloatSize.of(190f, 100f);
    final Color filledColor = BLACK_COLOR;
    this.leftDisplay = new RoundedBackground(0f, filledColor);
    stage.addActor(leftDisplay);
    ActorLayout.setSize(leftDisplay, sideDisplaySize);
    this.rightDisplay = new RoundedBackground(0f, filledColor);
    stage.addActor(rightDisplay);
    ActorLayout.setSize(rightDisplay, sideDisplaySize);

    // Add mine count and timer
    final BitmapFont digitalFont = AssetManagerUtils.loadAsset(this.log, assetManager, "digital7.fnt", BitmapFont.class);
    // Starts red; refresh and resume later set its color from the flag mode and the mine count.
    this.mineCounter = new NumberLabel(buttonFactory, digitalFont, RED_COLOR, stage);
    // Shows 0 until resume writes the real remaining-mine count.
    mineCounter.setValue(0);
    // Touch is disabled on the label, and the tap handler sits on the left panel instead.
    mineCounter.setTouchable(Touchable.disabled);
    // The explore-all action reads remaining mines at click time, so this listener only has an
    // effect once that count is zero.
    leftDisplay.addListener(ClickListeners.listenerFor(
        ExploreAllAction.of(game, moveQueue, cellSelection)));

    this.timer = new NumberLabel(buttonFactory, digitalFont, RED_COLOR, stage);
    timer.setValue(0);
    timer.setTouchable(Touchable.disabled);
    // Tapping the timer panel shows the leaderboard under the score key of the current difficulty.
    rightDisplay.addListener(ClickListeners.listenerFor(StartGameAction.of(controller, gameState)));

    // Add option and undo buttons
    this.menuButton = toggleButtonFactory.create(false, null, ButtonLabel.MENU.toString(),
        RestartAction.of(controller));
    stage.addActor(menuButton);

    this.undoButton = toggleButtonFactory.create(false, null, ButtonLabel.UNDO.toString(),
        UndoAction.of(controller));
    stage.addActor(undoButton);
    // Hidden at start; show makes it visible only after a loss, and hide hides it again.
    undoButton.setVisible(false);

    // Add flag button and face button
    this.flagButton = toggleButtonFactory.create(true, "flagEmo.png", null,
        ToggleFlagAction.of(this, settings));
    stage.addActor(flagButton);

    // Clicking the face opens the settings through the controller.
    this.faceImage = toggleButtonFactory
        .create(false, "emoNormal.png", null, OpenDialogAction.of(controller));
    stage.addActor(faceImage);

    // One subscriber handles both resize and focus events; any other event type passes through
    // untouched.
    eventBus.subscribe(event -> {
      if (event.type() == EventType.BOARD_RESIZED) {
        // Resize board.
        ActorLayout.setSize(board, ActorLayout.getSize(stage));
        // Every element is placed with a BoxLayout against the stage size anchored at its start.
        // The 28-unit insets put the menu on the left and both the flag and undo buttons at the
        // same right spot, while the -155 and +155 horizontal offsets put the side panels on
        // either side of the face.
        ActorLayout.setCenter(board, new BoxLayout(ActorLayout.getSize(board), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).center());

        // Menu button on upper-left corner
        ActorLayout.setCenter(menuButton, new BoxLayout(ActorLayout.getSize(menuButton), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).alignLeft(28f));

        // Flag button on upper-right corner
        ActorLayout.setCenter(flagButton, new BoxLayout(ActorLayout.getSize(flagButton), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).alignRight(28f));

        // Undo Button on upper-right corner.
        ActorLayout.setCenter(
            undoButton,
            new BoxLayout(ActorLayout.getSize(undoButton), Anchor.center(), ActorLayout.getSize(stage), Anchor.start())
                .alignRight(28f));

        // Face button on top-center
        ActorLayout.setCenter(faceImage, new BoxLayout(ActorLayout.getSize(faceImage), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).center());

        // Left display (mine count) on top-center
        ActorLayout.setCenter(leftDisplay, new BoxLayout(ActorLayout.getSize(faceImage), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).centerHorizontally(-155f));
        // The side panel above is centred using the face image's size, while this label uses its
        // own size; both share the -155 offset so the count lines up with its panel.
        mineCounter.setPosition(new BoxLayout(ActorLayout.getSize(mineCounter.label), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).centerHorizontally(-155f));

        // Right display (timer) on top-center
        timer.setPosition(new BoxLayout(ActorLayout.getSize(timer.label), Anchor.center(), ActorLayout.getSize(stage),
            Anchor.start()).centerHorizontally(155f));
        // Mirror of the left side at +155, done after the timer label here instead of before it.
        ActorLayout.setCenter(rightDisplay, new BoxLayout(ActorLayout.getSize(faceImage), Anchor.center(),
            ActorLayout.getSize(stage), Anchor.start()).centerHorizontally(155f));
      } else if (event.type() == EventType.CELL_FOCUS_CHANGED) {
        // When audio is muted, or once the game is over, focus changes leave the face icon as it
        // is.
        if (soundManager.isMuted() || gameState.isFinished()) {
          // This returns only from the lambda, so the face keeps its current icon.
          return;
        }
        // The cast relies on every CELL_FOCUS_CHANGED event being a CellFocusChangedEvent.
        CellFocusChangedEvent cellFocusChangedEvent = (CellFocusChangedEvent) event;
        Coordinate coordinate = cellFocusChangedEvent.coordinate;
        // A null coordinate restores the normal face, and any cell shows the exploring face.
        if (coordinate == null) {
          faceImage.setIcon("emoNormal.png");
        } else {
          faceImage.setIcon("emoExploring.png");
        }
      }
    });
  }

  /**
   * STANDARD gives red labels and any other mode value gives green; the flag button is selected
   * only for QUICK.
   */
  final void refresh() {
    int flagMode = settings.getFlagMode();
    final Color color = flagMode == FlagPreference.FlagMode.STANDARD ? RED_COLOR : GREEN_COLOR;
    // NumberLabel colors are set as packed ARGB ints, so the libGDX color is converted first.
    final int colorArgb = ColorUtils.toArgb(color);
    mineCounter.setColor(colorArgb);
    timer.setColor(colorArgb);
    flagButton.setSelected(flagMode == FlagPreference.FlagMode.QUICK);
  }

  @Override
  public final ScaledGroup getView() {
    return stage;
  }

  @Override
  public final void show(GameOutcome gameResult) {
    // Only GameSide.FIRST counts as a win; any other side, null included, takes the loss branch.
    final boolean win = gameResult.side == GameSide.FIRST;
    if (win) {
      faceImage.setIcon("emoWon.png");
    } else {
      // A loss shows undo and hides the flag button; hide reverses both.
      undoButton.setVisible(true);
      flagButton.setVisible(false);
      faceImage.setIcon("emoLost.png");
    }

    // Post event for a new high score, if score was better than the best recorded time.
    if (win) {
      // The best score is looked up under the current session's difficulty.
      final AIDifficulty difficulty = gameState.current().settings.getDifficulty();
      final Long recordScore = statistics.bestScores.get(difficulty);
      // No record yet, or strictly faster in milliseconds, qualifies. For example, against a
      // record of 61000, a score of 60999 posts the event but 61000 does not.
      if (recordScore == null || statistics.getScoreMillis() < recordScore) {
        eventBus.post(new NewHighScoreEvent());
        // The yellow timer lasts until refresh recolors it, which resume does.
        timer.setColor(ColorUtils.toArgb(YELLOW_COLOR));
      }
    }
  }

  @Override
  public final void hide() {
    undoButton.setVisible(false);
    flagButton.setVisible(true);
    faceImage.setIcon("emoNormal.png");
  }

  @Override
  public final void pause() {
    // Caps the value at 999 for the three-digit display, so a score of 1234 shows as 999. Apart
    // from the initial 0, this is the only place the timer value is written.
    timer.setValue(Math.min(999, this.statistics.getScore()));
  }

  @Override
  public final void resume() {
    // refresh first resets both label colors. With zero mines left the counter then turns white;
    // otherwise refresh runs again and leaves the flag-mode color.
    refresh();
    mineCounter.setValue(game.getRemainingMines());
    if (game.getRemainingMines() == 0) {
      mineCounter.setColor(ColorUtils.toArgb(WHITE_COLOR));
    } else {
      refresh();
    }
  }

  /**
   * Constructs views to display for the HUD.
   */
  public static final class HudFactory implements ViewFactory {

    private final HudDependencies providers;

    /**
     * @param providers supplies dependencies for constructor injection in a {@link GameHud}.
     */
    public HudFactory(HudDependencies providers) {
      this.providers = providers;
    }

    /**
     * @param viewport the {@link Viewport} for the HUD.
     */
    @Override
    public final ViewHolder create(Viewport viewport) {
      // Each call builds a new GameHud and resolves every provider except moveQueue, which is
      // passed as the provider itself so ExploreAllAction can fetch the queue on each click.
      final HudDependencies providers = this.providers;
      // Arguments go in GameHud's constructor order.
      return new GameHud(providers.buttonFactory.get(),
          providers.loggerFactory.get(),
          providers.assetManager.get(),
          providers.resultHolder.get(),
          providers.eventBus.get(),
          providers.toggleButtonFactory.get(),
          providers.controller.get(),
          providers.settings.get(),
          providers.soundManager.get(),
          providers.game.get(),
          providers.moveQueue,
          providers.cellSelection.get(),
          providers.statistics.get(),
          providers.gameState.get());
    }
  }
}
