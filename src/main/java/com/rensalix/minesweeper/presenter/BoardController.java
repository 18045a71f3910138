/*
 * Bridges the minesweeper model and its board view. Each BoardAction runs as a chain of tasks: a
 * sound, an optional flag flight onto the board, then a resize and full redraw, the caller's
 * callback, and finally clearing busy. The view arrives later through BoardLoadedCallback, and
 * refreshBoard needs it set. REFRESH_VIEW events on the bus also trigger a full redraw, and tile
 * looks come from cellState, a pure function of the model.
 */
package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.google.common.base.Objects;
import com.rensalix.action.ActorActionTask;
import com.rensalix.action.NoOpRunnable;
import com.rensalix.action.Task;
import com.rensalix.action.Tasks;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.boardview.DelayedMoveAction;
import com.rensalix.boardview.PieceSet;
import com.rensalix.event.CustomSoundEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.InvalidMoveEvent;
import com.rensalix.event.TypedEvent;
import com.rensalix.gamescreen.ScriptedPlayer;
import com.rensalix.control.ActionSink;
import com.rensalix.control.InputLock;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.CellMoveResult;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.minesweeper.logic.MoveResult;
import com.rensalix.minesweeper.logic.RevealResult;
import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.ValueSupplier;
import com.rensalix.util.observable.Deferred;

public final class BoardController implements ActionSink<BoardAction>, InputLock {

    /**
     * Assigned by BoardLoadedCallback once the deferred view is set; it is null until then.
     */
    BoardActor boardView;

    final MinesweeperLogic model;

    private final PieceSet<TileKind> tileStyles;
    @SuppressWarnings("unused")
    private final Logger logger;
    private final AssetManager assets;
    private final EventBus<TypedEvent> eventBus;
    private final ScriptedPlayer scriptedPlayer;
    private final Deferred<ScreenLifecycle> hud;

    // Set once the board view has been delivered.
    boolean ready;
    // True while an action is being animated.
    boolean busy;

    public BoardController(LoggerFactory loggerFactory, AssetManager assets,
            Deferred<AbstractBoardView<TileKind, Cell, Dimension>> boardViewSource, EventBus<TypedEvent> eventBus,
            MinesweeperLogic model, PieceSet<TileKind> tileStyles, ScriptedPlayer scriptedPlayer,
            Deferred<ScreenLifecycle> hud) {
        this.eventBus = eventBus;
        this.model = model;
        this.tileStyles = tileStyles;
        logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
        this.scriptedPlayer = scriptedPlayer;
        this.hud = hud;
        // Registered before the view exists; RefreshViewListener throws IllegalStateException on
        // refresh events until ready is set.
        eventBus.subscribe(new RefreshViewListener(this));
        boardViewSource.whenSet(new BoardLoadedCallback(this));
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    /**
     * Visits every cell of the model's current dimension and sets its tile to the cellState code.
     */
    final void refreshBoard() {
        for (Cell cell : model.dimensionSupplier().get()) {
            boardView.setTile(cell, cellState(model, cell));
        }
    }

    @Override
    public void execute(final BoardAction action, Runnable onFinish) {
        final MoveResult moveResult = action.result;
        // This path only posts the event: busy stays unchanged and onFinish is not run.
        if (moveResult == null) {
            // Invalid move
            eventBus.post(new InvalidMoveEvent());
        } else {
            // Set before any task starts, so isBusy reports true for the whole animation;
            // ClearBusyTask resets it last.
            busy = true;
            // A no-op start lets the optional flag flight and the fixed steps be chained onto one
            // task.
            Task t = Tasks.fromRunnable(NoOpRunnable.getInstance(), "Empty");

            if (moveResult instanceof CellMoveResult) {
                CellMoveResult cellResult = (CellMoveResult) moveResult;
                // Only placing a flag, not toggling one off, gets the flag sound and the flight;
                // other cell moves get the tap sound.
                if (!cellResult.toggledOff && cellResult.mark == TileKind.FLAG) {
                    eventBus.post(new CustomSoundEvent("flagging.mp3"));
                    // Animate the insertion of a flag.
                    GameHud hud = (GameHud) this.hud.get();
                    // Takes the centre of the HUD flag button in its own coordinates, e.g. (40,
                    // 30) for an 80x60 button, then converts it through stage coordinates into
                    // board coordinates, so the flying flag starts over the button. This needs the
                    // deferred HUD already set and a GameHud.
                    Vector2 coordinates = new Vector2(hud.flagButton.getWidth() / 2, hud.flagButton.getHeight() / 2);
                    coordinates = boardView.stageToLocalCoordinates(hud.flagButton.localToStageCoordinates(coordinates));

                    BoardActor actor = boardView;
                    Cell cell = cellResult.cell;

                    final FloatSize size = FloatSize.of(150, 150);
                    final FloatPoint position = FloatPoint.of(coordinates.x, coordinates.y);

                    ValueSupplier actorSource = () -> actor;

                    DelayedMoveAction actionSource = new DelayedMoveAction(actor, "flag.png", size, position, cell);

                    // The flight is chained first, so the board update and redraw run after it.
                    t = t.andThen(new ActorActionTask(actorSource, actionSource, "Flying piece"));

                } else {
                    eventBus.post(new CustomSoundEvent("tapMenu.mp3"));
                }
            } else if (moveResult instanceof RevealResult) {
                eventBus.post(new CustomSoundEvent("tapMenu.mp3"));
            }

            // Order matters: resize the view to the model dimension, redraw the tiles, run the
            // caller's callback, then clear busy, so onFinish still sees the controller busy.
            t.andThen(Tasks.fromRunnable(BoardUpdateTask.of(this), "Board updated"))
                    .andThen(Tasks.fromRunnable(BoardRefreshTask.of(this), "Square types updated"))
                    .andThen(Tasks.fromRunnable(onFinish, "Completed"))
                    .andThen(Tasks.fromRunnable(ClearBusyTask.of(this), "Update animation flag."))
                    .start();
        }
    }

    /**
     * @return the rendering state of the specified cell: 2 for the exploded
     *     cell, 3 for a wrong flag on a lost game, 1 for a revealed cell or a
     *     mine shown after losing, 0 otherwise.
     */
    public static int cellState(MinesweeperLogic model, Cell cell) {
        int state = 1;
        // Checked first, so the exploded cell gets 2 whatever the lost-game rules below would
        // give.
        if (Objects.equal(cell, model.getExplodedCell())) {
            state = 2;
        } else if (model.isLost() && model.isFlagged(cell) && !model.isMine(cell)) {
            state = 3;
        } else if ((!model.isLost() || !model.isMine(cell)) && !model.isRevealed(cell)) {
            // For example, an unrevealed mine during play gets 0 here, while after a loss the same
            // cell skips this branch and stays 1.
            state = 0;
        }
        return state;
    }

}
