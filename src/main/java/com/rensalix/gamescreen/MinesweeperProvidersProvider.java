/*
 * Dagger factory that makes a MinesweeperProviders bundle from the same four providers it was
 * built with. Unlike the screen factory, get() does not call the providers. It forwards the
 * provider objects themselves, so no game, logic, board source or referee is created until the
 * bundle's holder asks for one.
 */
package com.rensalix.gamescreen;

import dagger.internal.Factory;

import com.rensalix.gamelogic.GameReferee;
import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.MinesweeperGame;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class MinesweeperProvidersProvider implements Factory {

    private final javax.inject.Provider<MinesweeperGame> gameProvider;
    private final javax.inject.Provider<MinesweeperLogic> boardProvider;
    private final javax.inject.Provider<GameBoardSource> boardSourceProvider;
    private final javax.inject.Provider<GameReferee<TileKind, Cell, Dimension, MinesweeperPieceMove>>
            refereeProvider;

    public MinesweeperProvidersProvider(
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

    /**
     * Returns Object because of the raw Factory type. Each call builds a new MinesweeperProviders,
     * and every one of them holds these same four provider objects.
     */
    @Override
    public final Object get() {
        return new MinesweeperProviders(
                gameProvider, boardProvider, boardSourceProvider, refereeProvider);
    }

}
