/*
 * Exercises DefaultMinesweeperLogic on the beginner board with ten mines, only through applyMove,
 * makeMove, undo and its queries. started gives the same opened field on every call, so a test can
 * rebuild it and find the same cells again. The helpers read the board cell by cell: neighbours
 * through BoardTransform.ALL, mines, chordCell for a cell where a chord has an effect, and dump, a
 * one-character-per-cell snapshot compared as strings before and after moves.
 */
package com.rensalix.minesweeper.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.minesweeper.presenter.RandomBoardGenerator;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.transform.BoardTransform;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DefaultMinesweeperLogicTest {

    /**
     * The first explore; neither it nor its neighbours ever hold a mine.
     */
    private static final Cell START = Cell.of(4, 4);

    /** A beginner game on the seeded generator (same field every time), started at START. */
    private static DefaultMinesweeperLogic started() {
        RandomBoardGenerator generator = new RandomBoardGenerator();
        // restart is called before use; the tests rely on the same field each time, so two started
        // boards match cell for cell.
        generator.restart();
        DefaultMinesweeperLogic logic = new DefaultMinesweeperLogic(generator);
        // A non-null result means the first explore was taken.
        assertNotNull(logic.applyMove(MinesweeperPieceMove.explore(START)));
        return logic;
    }

    private static Dimension dim(DefaultMinesweeperLogic logic) {
        return logic.getConfig().getDimension();
    }

    private static List<Cell> neighbours(DefaultMinesweeperLogic logic, Cell cell) {
        List<Cell> cells = new ArrayList<>();
        // Keeps only steps that stay on the board, so an edge cell gets fewer neighbours.
        for (BoardTransform step : BoardTransform.ALL) {
            if (dim(logic).isValid(cell.apply(step))) cells.add(cell.apply(step));
        }
        return cells;
    }

    private static List<Cell> mines(DefaultMinesweeperLogic logic) {
        List<Cell> cells = new ArrayList<>();
        for (Cell cell : dim(logic)) if (logic.isMine(cell)) cells.add(cell);
        return cells;
    }

    /** Upper case marks a mine; r revealed, f flagged, q questioned, . plain. */
    private static String dump(DefaultMinesweeperLogic logic) {
        StringBuilder text = new StringBuilder();
        for (Cell cell : dim(logic)) {
            // Upper-casing leaves '.' as '.', so a hidden unmarked mine looks like a safe cell;
            // only revealed or marked mines show, e.g. a flagged mine as F.
            char c = logic.isRevealed(cell) ? 'r' : logic.isFlagged(cell) ? 'f' : logic.isQuestioned(cell) ? 'q' : '.';
            text.append(logic.isMine(cell) ? Character.toUpperCase(c) : c);
        }
        return text.toString();
    }

    /** A revealed number with a hidden safe neighbour, where a chord can open something. */
    private static Cell chordCell(DefaultMinesweeperLogic logic) {
        for (Cell cell : dim(logic)) {
            // Only revealed cells carry numbers.
            if (!logic.isRevealed(cell)) continue;
            for (Cell n : neighbours(logic, cell)) {
                if (!logic.isRevealed(n) && !logic.isMine(n)) {
                    // A mine around is needed too, so the chord needs at least one flag.
                    for (Cell m : neighbours(logic, cell)) if (logic.isMine(m)) return cell;
                }
            }
        }
        throw new AssertionError("no chord cell");
    }

    @Test
    public void firstClickIsSafeAndFloodFills() {
        // Thirty fresh generators, unlike started, to try many fields.
        for (int game = 0; game < 30; game++) {
            DefaultMinesweeperLogic logic = new DefaultMinesweeperLogic(new RandomBoardGenerator());
            assertTrue(logic.applyMove(MinesweeperPieceMove.explore(START)) instanceof RevealResult);
            assertFalse(logic.isMine(START));
            for (Cell n : neighbours(logic, START)) assertFalse(logic.isMine(n));
            assertEquals(10, mines(logic).size());
            // Flood fill: no mine is opened, and an opened cell with no mine around opens all its neighbours.
            for (Cell cell : dim(logic)) {
                if (!logic.isRevealed(cell)) continue;
                assertFalse(logic.isMine(cell));
                // Stays true only when no neighbour is a mine.
                boolean zero = true;
                for (Cell n : neighbours(logic, cell)) zero &= !logic.isMine(n);
                if (zero) for (Cell n : neighbours(logic, cell)) assertTrue(logic.isRevealed(n));
            }
        }
        // A hidden numbered cell opens alone.
        DefaultMinesweeperLogic logic = started();
        Cell numbered = null;
        for (Cell cell : dim(logic)) {
            // Keeps the last hidden safe cell next to a mine, in dimension order.
            for (Cell n : neighbours(logic, cell)) if (!logic.isRevealed(cell) && !logic.isMine(cell) && logic.isMine(n)) numbered = cell;
        }
        String before = dump(logic);
        logic.applyMove(MinesweeperPieceMove.explore(numbered));
        int opened = 0;
        // Counts the characters that differ between the dumps; one means only that cell changed.
        for (int i = 0; i < before.length(); i++) if (before.charAt(i) != dump(logic).charAt(i)) opened++;
        assertEquals(1, opened);
    }

    @Test
    public void chordOpensNeighboursOrHitsUnflaggedMine() {
        DefaultMinesweeperLogic logic = started();
        Cell cell = chordCell(logic);
        // Too few flags: nothing happens.
        assertNull(logic.applyMove(MinesweeperPieceMove.explore(cell)));
        for (Cell n : neighbours(logic, cell)) if (logic.isMine(n)) logic.applyMove(MinesweeperPieceMove.flag(n));
        // With every mine neighbour flagged, the chord opens all hidden safe neighbours.
        assertTrue(logic.applyMove(MinesweeperPieceMove.explore(cell)) instanceof RevealResult);
        for (Cell n : neighbours(logic, cell)) assertTrue(logic.isMine(n) || logic.isRevealed(n));
        assertFalse(logic.isLost());

        // Same field: one flag on a safe neighbour instead of a mine loses on the unflagged mine.
        logic = started();
        // The same field as before, so cell from the first board is valid here.
        Cell safe = null;
        Cell unflagged = null;
        for (Cell n : neighbours(logic, cell)) {
            // unflagged ends as the last mine neighbour, safe as the last hidden safe one.
            if (logic.isMine(n)) unflagged = n;
            else if (!logic.isRevealed(n)) safe = n;
        }
        for (Cell n : neighbours(logic, cell)) {
            if (logic.isMine(n) && !n.equals(unflagged)) logic.applyMove(MinesweeperPieceMove.flag(n));
        }
        // Flags around cell now equal its mines, so the chord runs and opens the unflagged mine.
        logic.applyMove(MinesweeperPieceMove.flag(safe));
        assertTrue(logic.applyMove(MinesweeperPieceMove.explore(cell)) instanceof RevealResult);
        assertTrue(logic.isLost());
        assertEquals(unflagged, logic.getExplodedCell());
        // A flagged cell is not opened, even by a chord that loses.
        assertFalse(logic.isRevealed(safe));
    }

    @Test
    public void flagQuestionCycleAndFlagCap() {
        // Before the first explore, no mark is taken.
        DefaultMinesweeperLogic fresh = new DefaultMinesweeperLogic(new RandomBoardGenerator());
        // Both marks return null before the first explore.
        assertNull(fresh.applyMove(MinesweeperPieceMove.flag(START)));
        assertNull(fresh.applyMove(MinesweeperPieceMove.question(START)));
        DefaultMinesweeperLogic logic = started();
        List<Cell> hidden = new ArrayList<>();
        for (Cell cell : dim(logic)) if (!logic.isRevealed(cell)) hidden.add(cell);
        Cell cell = hidden.get(0);
        // A revealed cell cannot be flagged.
        assertNull(logic.applyMove(MinesweeperPieceMove.flag(START)));
        logic.applyMove(MinesweeperPieceMove.flag(cell));
        assertTrue(logic.isFlagged(cell));
        // A flag occupies its cell on the board view; a plain hidden cell does not.
        assertTrue(logic.getBoardView().isOccupied(cell) && !logic.getBoardView().isOccupied(hidden.get(1)));
        logic.applyMove(MinesweeperPieceMove.question(cell));
        assertTrue(logic.isQuestioned(cell) && !logic.isFlagged(cell));
        // A question on a questioned cell removes it and reports toggledOff.
        CellMoveResult off = (CellMoveResult) logic.applyMove(MinesweeperPieceMove.question(cell));
        assertTrue(off.toggledOff && !logic.isQuestioned(cell));
        logic.applyMove(MinesweeperPieceMove.question(cell));
        logic.applyMove(MinesweeperPieceMove.flag(cell));
        assertTrue(logic.isFlagged(cell) && !logic.isQuestioned(cell));
        // A flag on a flagged cell removes it, so the ten flags placed next start from none.
        logic.applyMove(MinesweeperPieceMove.flag(cell));
        assertFalse(logic.isFlagged(cell));
        // Ten mines: the eleventh plain flag is refused.
        for (int i = 0; i < 10; i++) assertNotNull(logic.applyMove(MinesweeperPieceMove.flag(hidden.get(i))));
        assertNull(logic.applyMove(MinesweeperPieceMove.flag(hidden.get(10))));
        // Question to flag is not capped, but a plain flag after it still is.
        logic.applyMove(MinesweeperPieceMove.question(hidden.get(10)));
        // Eleven flags make getRemainingMines 10 - 11 = -1.
        assertNotNull(logic.applyMove(MinesweeperPieceMove.flag(hidden.get(10))));
        assertEquals(-1, logic.getRemainingMines());
        // A plain flag stays refused past the cap.
        assertNull(logic.applyMove(MinesweeperPieceMove.flag(hidden.get(11))));
    }

    @Test
    public void exploreAllWinsOnlyWhenEveryMineIsFlagged() {
        DefaultMinesweeperLogic logic = started();
        // With no flags placed, exploreAll returns null.
        assertNull(logic.applyMove(MinesweeperPieceMove.exploreAll()));
        for (Cell mine : mines(logic)) logic.applyMove(MinesweeperPieceMove.flag(mine));
        // With all ten mines flagged it opens every other cell and FIRST wins.
        assertNotNull(logic.applyMove(MinesweeperPieceMove.exploreAll()));
        assertEquals(GameSide.FIRST, logic.getOutcome().side);
        for (Cell cell : dim(logic)) assertTrue(logic.isMine(cell) || logic.isRevealed(cell));

        logic = started();
        List<Cell> mines = mines(logic);
        // subList(1, 10) flags nine mines and leaves mines.get(0); one safe cell gets the tenth
        // flag below.
        for (Cell mine : mines.subList(1, 10)) logic.applyMove(MinesweeperPieceMove.flag(mine));
        for (Cell cell : dim(logic)) {
            if (!logic.isRevealed(cell) && !logic.isMine(cell)) {
                logic.applyMove(MinesweeperPieceMove.flag(cell));
                break;
            }
        }
        // Ten flags let exploreAll run; it opens the unflagged mine and loses there.
        logic.applyMove(MinesweeperPieceMove.exploreAll());
        assertTrue(logic.isLost());
        assertEquals(mines.get(0), logic.getExplodedCell());
    }

    @Test
    public void winAndLossOutcomes() {
        DefaultMinesweeperLogic logic = started();
        for (Cell cell : dim(logic)) {
            // Exploring every hidden safe cell wins without a single flag.
            if (!logic.isMine(cell) && !logic.isRevealed(cell)) logic.applyMove(MinesweeperPieceMove.explore(cell));
        }
        assertTrue(logic.getOutcome().isDecided());
        assertEquals(GameSide.FIRST, logic.getOutcome().side);
        // Remaining mines read 0 on a win although no flag was placed.
        assertEquals(0, logic.getRemainingMines());

        logic = started();
        Cell mine = mines(logic).get(0);
        // Exploring a mine ends the game at once, SECOND wins and that cell is the exploded one.
        logic.applyMove(MinesweeperPieceMove.explore(mine));
        assertTrue(logic.isLost() && logic.getState().isOver());
        assertEquals(GameSide.SECOND, logic.getOutcome().side);
        assertEquals(mine, logic.getExplodedCell());
    }

    @Test
    public void undoStepsBackOneMoveAtATimeToTheStart() {
        RandomBoardGenerator generator = new RandomBoardGenerator();
        DefaultMinesweeperLogic logic = new DefaultMinesweeperLogic(generator);
        logic.applyMove(MinesweeperPieceMove.explore(START));
        List<String> boards = new ArrayList<>();
        // boards holds the dump after the first explore and after each later flag, in order.
        boards.add(dump(logic));
        Cell cell = chordCell(logic);
        List<Cell> mines = mines(logic);
        for (Cell n : neighbours(logic, cell)) {
            // Flags go on safe hidden neighbours, each followed by a dump.
            if (!logic.isRevealed(n) && !mines.contains(n)) {
                logic.applyMove(MinesweeperPieceMove.flag(n));
                boards.add(dump(logic));
            }
        }
        // The moves now run: initial state, explore, the flags, then the losing explore.
        logic.applyMove(MinesweeperPieceMove.explore(mines.get(0)));
        assertTrue(logic.isLost());
        // E.g. with two flags there are five moves, and the first undo removes the losing explore
        // and restores boards.get(2).
        int moves = logic.getMoves().size();
        for (int i = boards.size() - 1; i >= 0; i--) {
            // Each undo removes one move, restores the dump taken before it and clears the
            // exploded cell.
            assertTrue(logic.undo());
            assertEquals(boards.get(i), dump(logic));
            assertEquals(--moves, logic.getMoves().size());
            assertNull(logic.getExplodedCell());
        }
        // The first explore undone: not started, both histories empty.
        assertTrue(logic.undo());
        assertTrue(logic.isNotStarted());
        // After the loop two moves were left, initial state and explore, and one undo removed
        // both.
        assertTrue(logic.getMoves().isEmpty());
        assertFalse(logic.canUndo());
        assertFalse(logic.undo());
        // One undo per recorded board, plus the last one.
        assertEquals(boards.size() + 1, logic.getUndoCount());
        logic.applyMove(MinesweeperPieceMove.explore(START));
        // Exploring again records a new initial state followed by the explore.
        assertEquals(2, logic.getMoves().size());
        assertTrue(logic.getMoves().get(0).isInitialState());
    }

    @Test
    public void replayOfMovesKeepsTheBoard() {
        DefaultMinesweeperLogic logic = new DefaultMinesweeperLogic(new RandomBoardGenerator());
        logic.applyMove(MinesweeperPieceMove.explore(START));
        Cell cell = chordCell(logic);
        for (Cell n : neighbours(logic, cell)) if (logic.isMine(n)) logic.applyMove(MinesweeperPieceMove.flag(n));
        logic.applyMove(MinesweeperPieceMove.explore(cell));
        // Save, load, save again, load again: same moves and same board each time.
        DefaultMinesweeperLogic loaded = logic;
        // loaded holds the moves of the round before, so the second round replays a replay.
        for (int copy = 0; copy < 2; copy++) {
            DefaultMinesweeperLogic replayed = new DefaultMinesweeperLogic(new RandomBoardGenerator());
            // makeMove replays each move, initial-state entry first, and that entry carries the
            // mines.
            for (MinesweeperPieceMove move : loaded.getMoves()) replayed.makeMove(move);
            // Moves and dumps match on both rounds, so replaying loses nothing.
            assertEquals(logic.getMoves(), replayed.getMoves());
            assertEquals(dump(logic), dump(replayed));
            loaded = replayed;
        }
    }
}
