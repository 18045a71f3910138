/*
 * Holds four minesweeper providers: for the game, the logic, the board source, and a referee typed
 * for cells, dimensions and minesweeper moves. The fields are public and final, so holders read
 * the providers directly and call get() themselves; nothing here resolves them.
 */
package com.rensalix.gamescreen;

import com.rensalix.gamelogic.GameReferee;
import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.MinesweeperGame;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class MinesweeperProviders {

    public final javax.inject.Provider<MinesweeperGame> gameProvider;
    /**
     * Yields a MinesweeperLogic, despite the name boardProvider.
     */
    public final javax.inject.Provider<MinesweeperLogic> boardProvider;
    public final javax.inject.Provider<GameBoardSource> boardSourceProvider;
    public final javax.inject.Provider<GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove>>
            refereeProvider;

    /**
     * Keeps the providers as given and resolves none of them, so each object is created only when
     * a holder calls get() on its field.
     */
    public MinesweeperProviders(
            javax.inject.Provider<MinesweeperGame> gameProvider,
            javax.inject.Provider<MinesweeperLogic> boardProvider,
            javax.inject.Provider<GameBoardSource> boardSourceProvider,
            javax.inject.Provider<GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove>>
                    refereeProvider) {
        this.gameProvider = gameProvider;
        this.boardProvider = boardProvider;
        this.boardSourceProvider = boardSourceProvider;
        this.refereeProvider = refereeProvider;
    }

}
