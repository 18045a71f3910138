/*
 * Main game screen: a table with a top row of Menu, Refresh and Undo buttons, followed by whatever
 * the injected GameLayout adds for the current board dimension. turnState drives the button labels
 * and enablement through setTurnState, and the button runnables read turnState, options and the
 * controller back from this screen when clicked. setDimension rebuilds the whole table only when
 * the dimension actually changes. computeBoardSize is a static helper that fits a board of the
 * dimension's aspect ratio into the viewport.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Objects;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.ViewHolder;
import com.rensalix.boardview.BoardActor.BoardSpec;
import com.rensalix.controller.ScreenController;
import com.rensalix.layout2.FloatSize;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.text.labels.ButtonLabel;
import com.rensalix.ui.ButtonFactory;
import com.rensalix.widget.button.ToggleButton;
import com.rensalix.ui.layout.TableLayouts;

@AutoFactory
public final class GameScreen extends BaseScreen {
    /**
     * Injected strategy that adds the board and anything else below the top bar; setDimension
     * calls it after clearing the table, each time the dimension changes.
     */
    public interface GameLayout {
        void layout(
                Table target,
                Viewport viewport,
                Dimension dimension,
                BoardSpec boardSpec,
                ScreenLayoutConfig config,
                AbstractBoardView<?, ?, ?> boardView,
                ViewHolder viewHolder);
    }
    
    public final static class GameOptions {
        /**
         * Set to false by the only constructor, so the own-turn undo button shows UNDO and runs
         * onUndo; when true, it becomes a night/day mode toggle instead.
         */
        final boolean enabled;
        
        public GameOptions() {
            enabled = false;
        }
    }
    
    /**
     * Values for turnState; setTurnState and the button runnables compare against these exact
     * ints, and any other value leaves every button's label and enablement unchanged.
     */
    public final static class ActionKind {
        // Main state constants
        public static final int OWN_TURN = 1;
        public static final int OPPONENT_TURN = 2;
        public static final int GAME_OVER = 3;
        
        protected ActionKind() {}
    }
    
    private final ToggleButton menuButton;
    private final ToggleButton refreshButton;
    final GameOptions options;
    private final GameLayout layout;
    private final BoardSpec boardSpec;
    private final ButtonFactory buttonFactory;
    private final ScreenLayoutConfig layoutConfig;
    private final Viewport viewport;
    final ScreenController screenController;
    
    final ToggleButton undoButton;
    final GameNightSettings gameNightSettings;
    
    private final ViewHolder viewHolder;
    private final AbstractBoardView<?, ?, ?> boardView;
    
    /**
     * Last applied dimension; setDimension compares against it to skip relayouts. It stays null
     * until the first setDimension call that passes a different value.
     */
    private Dimension dimension;
    
    /** The current main state of the game */
    int turnState;
    
    /**
     * The undo and refresh runnables receive this screen while it is still being constructed; they
     * read its fields only when clicked, by which time every field is set.
     */
    public GameScreen(
            @Provided ButtonFactory buttonFactory,
            @Provided Dimension dimension,
            @Provided BoardSpec boardSpec,
            @Provided ScreenLayoutConfig layoutConfig,
            @Provided GameLayout layout,
            @Provided GameOptions options,
            @Provided GameNightSettings gameNightSettings,
            ScreenController screenController,
            Viewport viewport,
            AbstractBoardView<?, ?, ?> boardView,
            ViewHolder viewHolder) {
        
        this.options = options;
        this.layout = layout;
        this.boardSpec = boardSpec;
        this.buttonFactory = buttonFactory;
        this.layoutConfig = layoutConfig;
        this.viewport = viewport;
        this.screenController = screenController;
        
        // What this button does depends on turnState and options.enabled; see
        // GameNightToggleRunnable.
        undoButton = buttonFactory.createButton(ButtonLabel.UNDO.toString(), GameNightToggleRunnable.create(this));
        
        this.gameNightSettings = gameNightSettings;
        menuButton = buttonFactory.createButton(ButtonLabel.MENU.toString(), ShowMenuRunnable.create(screenController));
        
        refreshButton = buttonFactory.createButton(ButtonLabel.REFRESH.toString(), GameScreenRefreshRunnable.create(this));
        
        this.viewHolder = viewHolder;
        this.boardView = boardView;
        
        // Must come after the assignments above: setTurnState reads options, both buttons and,
        // through getModeLabel, gameNightSettings.
        setTurnState(ActionKind.OWN_TURN);
        
        // set dimension last since this applies the layout already using
        // the initialized variables above.
        setDimension(dimension);
    }
    
    public final void setDimension(Dimension newDimension) {
        // Guava's null-safe equality: a null dimension passed to the constructor matches the
        // still-null field, so nothing is laid out.
        if (Objects.equal(newDimension, this.dimension)) {
            return;
        }
        this.dimension = newDimension;
        
        // Removes the previous layout's cells and actors, so a new dimension does not stack a
        // second copy below the first.
        clearChildren();
        
        // Arranges the top buttons in a row; the returned table is not used here.
        TableLayouts.spreadRow(viewport.getWorldWidth(),
                ButtonFactory.getButtonHeight(), menuButton, refreshButton, undoButton);
        
        layout.layout(this, viewport, newDimension, boardSpec, layoutConfig, boardView, viewHolder);
    }
    
    /**
     * Names the mode a press would switch to: with night mode on it returns DAY_MODE, otherwise
     * NIGHT_MODE.
     */
    final String getModeLabel() {
        return this.gameNightSettings.isGameNightMode()
                ? ButtonLabel.DAY_MODE.toString()
                : ButtonLabel.NIGHT_MODE.toString();
    }
    
    /**
     * Example: OPPONENT_TURN labels undo as SURRENDER, keeps it enabled and disables refresh,
     * which matches the runnables, since they surrender then and ignore refresh.
     */
    public final void setTurnState(int newState) {
        this.turnState = newState;
        
        // Reset on every call, whatever the state, including values outside ActionKind.
        refreshButton.setText(ButtonLabel.REFRESH.toString());
        if (newState == ActionKind.OWN_TURN) {
            undoButton.setText(this.options.enabled ? getModeLabel() : ButtonLabel.UNDO.toString());
            undoButton.setEnabled(true);
            refreshButton.setEnabled(true);
        } else if (newState == ActionKind.OPPONENT_TURN) {
            undoButton.setText(ButtonLabel.SURRENDER.toString());
            refreshButton.setEnabled(false);
            undoButton.setEnabled(true);
        } else if (newState == ActionKind.GAME_OVER) {
            undoButton.setText(ButtonLabel.SURRENDER.toString());
            undoButton.setEnabled(false);
            refreshButton.setEnabled(true);
        }
    }
    
    @Override
    protected final String getScreenName() {
        return "Main";
    }
    
    @Override
    protected final boolean isModal() {
        // Modal, so when another screen is pushed over it, pushScreen fades it only to alpha 0.04
        // and it stays faintly visible.
        return true;
    }
    
    
    
    /**
     * Computes the board size that fits the viewport below the top bar and within the side
     * margins, keeping the aspect ratio of the dimension.
     */
    public static FloatSize computeBoardSize(
            Viewport viewport, Dimension dimension, ScreenLayoutConfig config) {
        // Height reserved above and below the board.
        float gap = 170.0F;

        float gameHeight = viewport.getWorldHeight() - gap;
        // With zero rows, gameWidth is infinite and the cap bounds it. With zero columns,
        // boardHeight becomes NaN.
        float gameWidth = dimension.getNumberOfColumns() * gameHeight / dimension.getNumberOfRows();
        
        float maxBoardWidth = viewport.getWorldWidth() - config.margin * 2;
        
        // Example: viewport 480 by 800, 7 columns, 6 rows, margin 20 gives gameHeight 630,
        // gameWidth 735 and maxBoardWidth 440, so boardWidth is 440.
        float boardWidth = Math.min(gameWidth, maxBoardWidth);
        
        // Height is recomputed from the chosen width, so when the width cap applies the board is
        // shorter than gameHeight but keeps the rows to columns ratio; in the example above, 6 ×
        // 440 / 7 ≈ 377.1.
        float boardHeight =
                (dimension.getNumberOfRows() * boardWidth) / dimension.getNumberOfColumns();
        
        return FloatSize.of(boardWidth, boardHeight);
    }
}
