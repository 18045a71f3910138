/*
 * Sets up minesweeper boards for scripted play, one per playTurn call, counted by turnCount. Turns
 * 1 and 2 use the beginner config and a hard-coded list of explore and flag moves given by cell
 * name. Turn 3 uses the expert config and moves picked by a Random with a constant seed. Moves go
 * straight to the logic object and the screen is then refreshed; turns 2 and 3 also ask the
 * referee to check for game end. Later calls tell the screen the script is finished.
 */
package com.rensalix.gamescreen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.gamelogic.GameReferee;
import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.MinesweeperConfigs;
import com.rensalix.minesweeper.presenter.MinesweeperGame;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.notation.CellNotation;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Random;

/**
 * Plays a fixed script of minesweeper games, one per turn.
 */
@AutoFactory
public final class ScriptedMinesweeperPlayer implements ScriptedPlayer {

    /**
     * Never reset, so an instance plays the script only once. The first playTurn call sees 1
     * because the counter is incremented before the checks.
     */
    private int turnCount = 0;

    private final MinesweeperGame game;

    private final MinesweeperLogic board;

    private final boolean finished;

    private final GameBoardSource boardSource;

    private final GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove> referee;

    public ScriptedMinesweeperPlayer(
            @Provided final MinesweeperGame game,
            @Provided final MinesweeperLogic board,
            @Provided final GameBoardSource boardSource,
            @Provided final GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove> referee) {
        this.game = game;
        this.board = board;
        finished = false;
        this.boardSource = boardSource;
        this.referee = referee;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void playTurn(final BoardGameScreen<?, ?, ?, ?> screen) {

        turnCount++;

        if (turnCount == 1) {


            // Every scripted board starts the same way: restart the board source, set the config,
            // then initialize the logic, all before any move.
            boardSource.restart();
            board.setConfig(MinesweeperConfigs.beginnerConfig());
            board.initialize();


            // Moves run in the listed order, each applied to the board that the earlier moves
            // left.
            exploreAt("d3");
            flagAt("e6");
            exploreAt("f6");
            flagAt("e1");
            exploreAt("e2");
            exploreAt("d2");
            exploreAt("e5");
            exploreAt("d6");
            flagAt("c5");
            exploreAt("d6");
            exploreAt("b3");
            // There is no string helper for question marks, so b2 is parsed inline.
            question(CellNotation.parse("b2"));


            // Script 1 stops after the refresh, and unlike scripts 2 and 3 it never asks the
            // referee to check for game end.
            screen.refreshBoard();

        } else if (turnCount == 2) {


            boardSource.restart();
            board.setConfig(MinesweeperConfigs.beginnerConfig());
            board.initialize();


            exploreAt("c6");
            flagAt("c8");
            exploreAt("b8");
            exploreAt("b9");
            exploreAt("c9");
            flagAt("e8");
            exploreAt("d8");
            exploreAt("e9");
            flagAt("h5");
            exploreAt("g5");
            exploreAt("g6");
            exploreAt("h7");
            exploreAt("i4");
            exploreAt("i5");
            exploreAt("i6");
            flagAt("f8");
            exploreAt("f7");
            exploreAt("g8");
            exploreAt("e9");
            exploreAt("f9");
            exploreAt("g9");
            flagAt("h8");
            exploreAt("g8");
            exploreAt("h9");
            flagAt("c4");
            exploreAt("d4");
            flagAt("b4");
            exploreAt("b5");
            exploreAt("a4");
            flagAt("e1");
            exploreAt("e2");
            exploreAt("c1");
            exploreAt("c2");
            exploreAt("b1");
            exploreAt("a1");



            screen.refreshBoard();

            referee.checkForGameEnd();

        } else if (turnCount == 3) {

            boardSource.restart();
            board.setConfig(MinesweeperConfigs.expertConfig());
            board.initialize();


            // One Random with a constant seed feeds all three passes, so the picks repeat on every
            // run. Changing how many draws one pass takes shifts the cells chosen by the passes
            // after it.
            final Random random = new Random(4324);

            exploreRandomly(random);

            flagRandomly(random);

            questionRandomly(random);

            exploreAt("k19");

            screen.refreshBoard();

            referee.checkForGameEnd();

        } else {
            // Every call from the fourth on does only this.
            screen.onScriptFinished();
        }

    }

    /**
     * Walks the dimension's cells in iteration order, skips mines, and explores each remaining
     * cell with a chance of one in five, since nextInt(5) returns 0 to 4. It stops after 100
     * explores. With, say, 400 non-mine cells about 80 picks are expected, so the cap is a
     * ceiling, not a target.
     */
    private void exploreRandomly(final Random random) {

        int count = 0;

        for (final Cell cell : board.getConfig().getDimension()) {

            if (board.isMine(cell)) {
                continue;
            }

            if (random.nextInt(5) == 0) {

                count++;

                explore(cell);

                if (count == 100) {
                    break;
                }

            }

        }
    }

    /**
     * Same walk as exploreRandomly, but it skips revealed cells rather than mines, so mines may be
     * flagged. It stops after 8 flags.
     */
    private void flagRandomly(final Random random) {

        int count = 0;

        for (final Cell cell : board.getConfig().getDimension()) {

            if (board.isRevealed(cell)) {
                continue;
            }

            if (random.nextInt(5) == 0) {

                count++;

                flag(cell);

                if (count == 8) {
                    break;
                }

            }

        }
    }

    /**
     * Same walk and skip rule as flagRandomly, stopping after 3 question marks.
     */
    private void questionRandomly(final Random random) {

        int count = 0;

        for (final Cell cell : board.getConfig().getDimension()) {

            if (board.isRevealed(cell)) {
                continue;
            }

            if (random.nextInt(5) == 0) {

                count++;

                question(cell);

                if (count == 3) {
                    break;
                }

            }

        }
    }

    /**
     * Each helper wraps the cell in the matching MinesweeperPieceMove and applies it to the logic
     * directly, without involving the screen.
     */
    private void explore(final Cell cell) {
        board.applyMove(MinesweeperPieceMove.explore(cell));
    }

    private void exploreAt(final String cell) {
        explore(CellNotation.parse(cell));
    }

    private void flag(final Cell cell) {
        board.applyMove(MinesweeperPieceMove.flag(cell));
    }

    private void flagAt(final String cell) {
        flag(CellNotation.parse(cell));
    }

    private void question(final Cell cell) {
        board.applyMove(MinesweeperPieceMove.question(cell));
    }

}
