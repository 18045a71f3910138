/*
 * Drives the board screen that AndroidLauncher builds under Robolectric, through its gesture
 * methods and the game's input processor, and reads results back from the game logic, the
 * preferences and the actor tree. Each test starts in launch, which builds the activity, lets a
 * second of looper time pass and takes the screen from the input multiplexer. Time moves only when
 * idle advances the main looper, so moves are followed by an idle before their effects are read.
 * The helpers find the tile layer, the HUD face and the mine counter by shape and asset file name,
 * and turn cells into screen points from the board's size.
 */
package com.rensalix.gamescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;
import codec.SerializedCodec;
import com.rensalix.AndroidLauncher;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.ViewHolder;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.OnlineGameTurnReceivedInvalidEvent;
import com.rensalix.game.GameSession;
import com.rensalix.event.RateClickEvent;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.online.OnlineMatch;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The board screen as AndroidLauncher builds it, played through its gestures. */
@RunWith(RobolectricTestRunner.class)
public class BoardGameScreenTest {
    /**
     * Each game is opened here; on the nine-column board it is tile child 4 * 9 + 4 = 40.
     */
    private static final Cell START = Cell.of(4, 4);
    private ActivityController<AndroidLauncher> launcher;
    private BoardGameScreen<?, ?, ?, ?> screen;

    @Before
    public void launch() {
        // setup runs the activity through create, start and resume, so the game is running when
        // the test begins.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // Past the splash screen.
        idle(1000);
        // Index 1 of the multiplexer's processors is the board screen; a change in the order of
        // processors breaks every test here.
        screen = (BoardGameScreen<?, ?, ?, ?>) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().get(1);
    }

    @Test
    public void tapRevealsTheHiddenCell() {
        // Before any move the tile shows square_0.png.
        assertEquals("square_0.png", tile(START));
        // Through the game's own input, as a finger taps.
        touch(at(START));
        assertEquals("square_1.png", tile(START));
    }

    @Test
    public void longPressFlagsTheCellAndTheMineCounterDrops() {
        // The first tap comes before the flag, since the logic takes no mark before the first
        // explore.
        tap(START);
        idle(100);
        // Ten mines and no flags read 010.
        assertEquals("010", mineCounter());
        Cell hidden = hidden(false);
        // longPress takes the screen coordinates that at returns.
        screen.longPress(at(hidden).x, at(hidden).y);
        idle(500);
        assertTrue(logic().isFlagged(hidden));
        // One flag takes the count from 10 to 9, shown with three digits.
        assertEquals("009", mineCounter());
    }

    @Test
    public void lostGameEndsAndUndoStepsBack() {
        List<TwoPlayerGameEndedEvent> ended = new ArrayList<>();
        // Collects every game-ended event posted on the screen's action bus.
        screen.deps.actionBus.subscribe(EventHandlers.callOnEvent(TwoPlayerGameEndedEvent.class, ended::add));
        tap(START);
        // Chosen after the first tap, when the field is known.
        Cell mine = hidden(true);
        tap(mine);
        idle(100);
        // A loss is reported as a win for GameSide.SECOND.
        assertEquals(GameSide.SECOND, ended.get(0).outcome.side);
        assertEquals("square_2.png", tile(mine));
        // A touch on the board after the loss keeps the lost face.
        touch(at(START));
        // The face keeps emoLost.png after the touch.
        assertEquals("emoLost.png", face());
        // onUndo steps back the losing move, so the game is no longer lost and the mine's tile is
        // square_0.png again.
        screen.onUndo();
        idle(100);
        assertFalse(logic().isLost());
        assertEquals("square_0.png", tile(mine));
    }

    @Test
    public void wonGameKeepsTheBestTimeOfItsDifficulty() {
        // win waits two seconds of looper time after its first tap.
        long best = win(2000);
        // The scores preferences hold the same best time under MEASY as the leaderboard store.
        assertEquals(best, Gdx.app.getPreferences("scores").getLong("MEASY", -1));
        // The whole seconds played (about two), in milliseconds.
        assertTrue(String.valueOf(best), best >= 1000 && best <= 2000);
    }

    @Test
    public void theStoredBestTimeOutlivesARelaunch() {
        // The first win after a two-second wait.
        long best = win(2000);
        // Destroying and relaunching builds a new activity and screen; only stored values carry
        // over.
        launcher.pause().stop().destroy();
        launch();
        screen.restartGame();
        // A slower win after four seconds leaves the stored best unchanged.
        assertEquals(best, win(4000));
        screen.restartGame();
        // A win with no wait is faster and replaces the best.
        assertTrue(win(0) < best);
    }

    /** Wins a new game after the given wait; the EASY leaderboard's best in the local leaderboard store. */
    private long win(long millis) {
        // The clock runs from the first tap, so the wait counts toward the time.
        tap(START);
        idle(millis);
        // hidden(false) is asked again after every tap, since one tap can open many cells; the
        // loop ends on null, when no hidden safe cell is left.
        for (Cell safe = hidden(false); safe != null; safe = hidden(false)) {
            tap(safe);
        }
        idle(100);
        // -1 when nothing is stored under the key.
        return Gdx.app.getPreferences("leaderboard").getLong("CgkI-vKB1coFEAIQBw", -1);
    }

    @Test
    public void rateClickOpensTheStorePage() {
        // The event alone, with no button pressed, must start the store activity.
        screen.deps.actionBus.post(new RateClickEvent());
        // A market URI with the game's package id.
        assertEquals("market://details?id=com.rensalix.minesweeper",
                shadowOf(launcher.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void restartGivesANewBoard() {
        tap(START);
        screen.restartGame();
        assertTrue(logic().isNotStarted());
        assertEquals("square_0.png", tile(START));
    }

    @Test
    public void aNineColumnBoardAfterAZoomedWiderOneIsNotZoomed() {
        // MEDIUM gives a board wider than EASY's nine columns; the zoom is done on it.
        screen.startNewGame(screen.deps.gameSettingsSource.current().withDifficulty(AIDifficulty.MEDIUM));
        Vector2 a = at(Cell.of(7, 7));
        Vector2 b = at(Cell.of(9, 9));
        // touchDown begins the gesture, then the pinch moves each finger 100 pixels further out on
        // both axes.
        screen.touchDown(a.x, a.y, 0, 0);
        screen.pinch(a, b, a.cpy().sub(100, 100), b.cpy().add(100, 100));
        screen.pinchStop();
        // The pinch leaves the board at scale 2.
        assertEquals(2f, board().scale, 0f);
        screen.startNewGame(screen.deps.gameSettingsSource.current().withDifficulty(AIDifficulty.EASY));
        // The new EASY board starts at scale 1 although the board before it was zoomed.
        assertEquals(1f, board().scale, 0f);
    }

    @Test
    public void theAutosaveWrittenIsTheOneStartScreenRestores() {
        tap(START);
        Cell flagged = hidden(false);
        screen.longPress(at(flagged).x, at(flagged).y);
        idle(500);
        // Snapshot taken before the relaunch; the relaunched screen must show the same list.
        List<String> moves = moves();
        launcher.pause().stop().destroy();
        launch();
        // Equal lists mean the whole history was restored, its initial-state entry with the mines
        // included.
        assertEquals(moves, moves());
        assertTrue(logic().isFlagged(flagged));
        assertEquals("square_1.png", tile(START));
    }

    @Test
    public void backFromTheSettingsMenuRunsTheClockAgain() {
        tap(START);
        screen.showSettings();
        // BACK goes through the game's input processor, as the device key would.
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        // firstSeconds must drop during two seconds of looper time, so the clock runs again after
        // the menu is left.
        int left = screen.deps.gameSession.state.timer.profile.firstSeconds;
        idle(2000);
        assertTrue(screen.deps.gameSession.state.timer.profile.firstSeconds < left);
    }

    @Test
    public void twoPlayerAndOnlineGamesStart() {
        screen.showSettings();
        screen.showTwoPlayerMenu();
        idle(100);
        // Found by its label anywhere under the stage root.
        Actor start = button(screen.getRoot(), "Start");
        // Touches the button's centre, converted to screen coordinates.
        touch(start.localToScreenCoordinates(new Vector2(start.getWidth() / 2, start.getHeight() / 2)));
        assertEquals(GameSettingsType.TWO_PLAYER, screen.deps.gameSettingsSource.current().getType());
        // A match with no turn data switches the settings to NETWORK.
        screen.handleOnlineMatch(new OnlineMatch("match", null, 1), true);
        assertEquals(GameSettingsType.NETWORK, screen.deps.gameSettingsSource.current().getType());
    }

    @Test
    public void anIncomingTurnShowsOnTheBoard() {
        screen.handleOnlineMatch(new OnlineMatch("match", null, 1), true);
        tap(START);
        Cell safe = hidden(false);
        // The incoming match carries the running game plus one explore, built by turn.
        screen.handleOnlineMatch(new OnlineMatch("match", turn(MinesweeperPieceMove.explore(safe)), 1), false);
        // A second of looper time lets the received turn be applied and drawn.
        idle(1000);
        assertTrue(logic().isRevealed(safe));
        assertEquals("square_1.png", tile(safe));
    }

    @Test
    public void aTurnWithARefusedMoveChangesNothing() {
        List<OnlineGameTurnReceivedInvalidEvent> invalid = new ArrayList<>();
        screen.deps.actionBus.subscribe(EventHandlers.callOnEvent(OnlineGameTurnReceivedInvalidEvent.class, invalid::add));
        screen.handleOnlineMatch(new OnlineMatch("match", null, 1), true);
        tap(START);
        idle(100);
        List<String> moves = moves();
        Cell safe = hidden(false);
        // A good move, then a flag on a revealed cell, which the rules refuse.
        screen.handleOnlineMatch(new OnlineMatch("match", turn(MinesweeperPieceMove.explore(safe), MinesweeperPieceMove.flag(START)), 1), false);
        idle(1000);
        // The whole turn is refused: one invalid event, the moves unchanged and the safe cell
        // still hidden, though its explore came first and was valid.
        assertEquals(1, invalid.size());
        assertEquals(moves, moves());
        assertEquals("square_0.png", tile(safe));
    }

    /** The running game as its own serializer writes it, with more moves. */
    @SuppressWarnings("unchecked")
    private byte[] turn(MinesweeperPieceMove... moves) {
        GameSession<?, ?, ?, MinesweeperPieceMove> session = (GameSession<?, ?, ?, MinesweeperPieceMove>) screen.deps.gameSession;
        // The running state is written to bytes and read back before the moves are appended.
        TwoPlayerBoardGameState<?, ?, MinesweeperPieceMove> state = session.deserialize(session.toBytes());
        state.getMoves().addAll(Arrays.asList(moves));
        // Encoded with SerializedCodec and sent as UTF-8 bytes, the form handleOnlineMatch takes
        // as turn data.
        return new SerializedCodec<>().encode(state).getBytes(StandardCharsets.UTF_8);
    }

    private static Actor button(Group group, String text) {
        // Depth-first: a TextButton with the text is returned at once, any other group is searched
        // in turn, and null comes back when nothing under the group matches.
        for (Actor actor : group.getChildren()) {
            Actor found = actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text) ? actor
                : actor instanceof Group ? button((Group) actor, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<String> moves() {
        List<String> moves = new ArrayList<>();
        for (MinesweeperPieceMove move : logic().getMoves()) {
            // The initial-state entry is written as its mines, every other move as type and cell,
            // so lists compare by value.
            moves.add(move.isInitialState() ? "mines " + move.getInitialState().getMines() : move.getType() + " " + move.getCell());
        }
        return moves;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MinesweeperLogic logic() {
        // The turn manager's history is the minesweeper logic itself.
        return (MinesweeperLogic) screen.deps.turnManager.history;
    }

    /** The first hidden, unflagged cell that is (or is not) a mine, null when there is none. */
    private Cell hidden(boolean mine) {
        // Walks the cells in the dimension's own order, so the same board always yields the same
        // cell.
        for (Cell cell : logic().getConfig().getDimension()) {
            if (!logic().isRevealed(cell) && !logic().isFlagged(cell) && logic().isMine(cell) == mine) {
                return cell;
            }
        }
        return null;
    }

    private AbstractBoardView<?, ?, ?> board() {
        return screen.deps.boardViewProvider.get();
    }

    /** Screen point of the cell's centre. */
    private Vector2 at(Cell cell) {
        // E.g. on a board 900 wide with nine columns, column 4 sits at local x 4.5 * 900 / 9 =
        // 450, which is then converted to screen coordinates.
        int rows = logic().getConfig().getDimension().getNumberOfRows();
        int columns = logic().getConfig().getDimension().getNumberOfColumns();
        return board().localToScreenCoordinates(new Vector2((cell.getColumn() + 0.5f) * board().getWidth() / columns,
            (cell.getRow() + 0.5f) * board().getHeight() / rows));
    }

    private static void touch(Vector2 at) {
        // Down and up at the same point, so the game's input sees a tap; the cast drops fractions.
        Gdx.input.getInputProcessor().touchDown((int) at.x, (int) at.y, 0, 0);
        Gdx.input.getInputProcessor().touchUp((int) at.x, (int) at.y, 0, 0);
    }

    private void tap(Cell cell) {
        // The tap must be handled, else the test fails here; count 1 and button 0.
        assertTrue(screen.tap(at(cell).x, at(cell).y, 1, 0));
    }

    /** Asset name of the tile drawn on the cell, in the layer that has one image per cell. */
    private String tile(Cell cell) {
        int columns = logic().getConfig().getDimension().getNumberOfColumns();
        for (Actor child : board().getChildren()) {
            // The tile layer is the group with one image per cell.
            if (child instanceof Group && ((Group) child).getChildren().size == logic().getConfig().getDimension().getSize()) {
                // Children run row by row: row 4, column 4 on nine columns is index 40.
                return name(((Group) child).getChildren().get(cell.getRow() * columns + cell.getColumn()));
            }
        }
        return null;
    }

    private String name(Actor image) {
        // The image's texture is looked up by value in the screen's asset manager to get its file
        // name.
        return screen.deps.assetManager.getAssetFileName(((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture());
    }

    /** Asset name of the HUD face's icon, the one image in the HUD's buttons named "emo...". */
    private String face() {
        for (Actor button : ((ViewHolder) screen.deps.playerProvider.get()).getView().getChildren()) {
            // A child that is no group gives an empty array, so the inner loop skips it.
            for (Actor child : button instanceof Group ? ((Group) button).getChildren() : new SnapshotArray<Actor>()) {
                if (child instanceof Image && name(child).startsWith("emo")) {
                    return name(child);
                }
            }
        }
        return null;
    }

    /** Text of the HUD's mine counter, the second of its labels after the counter's shadow. */
    private String mineCounter() {
        List<String> texts = new ArrayList<>();
        for (Actor child : ((ViewHolder) screen.deps.playerProvider.get()).getView().getChildren()) {
            if (child instanceof Label) {
                texts.add(((Label) child).getText().toString());
            }
        }
        // Throws when the HUD has fewer than two labels.
        return texts.get(1);
    }
}
