/*
 * Represents one minesweeper move. It is either the board's initial state or an action of one
 * type, usually on a cell. Each factory fills only the fields its kind needs and leaves the rest
 * null: initialState has no cell or type, exploreAll has no cell, and explore, flag and question
 * each carry a cell.
 */
package com.rensalix.serializable.minesweeper.models;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public class MinesweeperPieceMove implements PieceMove {

    private final MinesweeperBoardState initialState;
    private final Cell cell;
    private final MinesweeperMoveType type;

    /**
     * A null argument produces a move with every field null, which isInitialState reports as
     * false.
     */
    public static MinesweeperPieceMove initialState(MinesweeperBoardState initialState) {
        return new MinesweeperPieceMove(initialState, null, null);
    }

    public static MinesweeperPieceMove explore(Cell cell) {
        return new MinesweeperPieceMove(null, cell, MinesweeperMoveType.EXPLORE);
    }

    public static MinesweeperPieceMove flag(Cell cell) {
        return new MinesweeperPieceMove(null, cell, MinesweeperMoveType.FLAG);
    }

    public static MinesweeperPieceMove exploreAll() {
        return new MinesweeperPieceMove(null, null, MinesweeperMoveType.EXPLORE_ALL);
    }

    public static MinesweeperPieceMove question(Cell cell) {
        return new MinesweeperPieceMove(null, cell, MinesweeperMoveType.QUESTION);
    }

    private MinesweeperPieceMove(
            MinesweeperBoardState initialState,
            Cell cell,
            MinesweeperMoveType type) {
        this.initialState = initialState;
        this.cell = cell;
        this.type = type;
    }

    public boolean isInitialState() {
        return initialState != null;
    }

    public MinesweeperBoardState getInitialState() {
        return initialState;
    }

    public Cell getCell() {
        return cell;
    }

    public MinesweeperMoveType getType() {
        // Null for the initial-state move.
        return type;
    }
}
