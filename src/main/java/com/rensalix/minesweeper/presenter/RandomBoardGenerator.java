/*
 * Places the configured number of mines one at a time, each picked by Randoms.pick with the shared
 * Random from the cells still free. The start cell is in neither candidate list, so it gets no
 * mine, and while preferSafeStart holds, its neighbours are used only once no other cell is free.
 * The result pairs the dimension with the mines in placement order.
 */
package com.rensalix.minesweeper.presenter;

import com.google.common.base.Objects;
import com.rensalix.board.CellIndex;
import com.rensalix.grid.BooleanGrid;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.minesweeper.models.MinesweeperBoardState;
import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomBoardGenerator implements GameBoardSource {

    final private Random random = new Random();

    private MinesweeperBoardState board;

    // When set, mines are placed away from the first revealed cell and its
    // neighbours as long as such cells remain.
    private boolean preferSafeStart = true;

    @Override
    public void restart() {
        // Resets the sequence to a fixed seed, so boards built after each restart with the same
        // config and start cell come out the same.
        random.setSeed(175);
    }

    @Override
    public MinesweeperBoardState createBoard(MinesweeperConfig config, Cell initialStart) {
        if (board != null) return board;

        Dimension dimension = config.getDimension();
        BooleanGrid mines = new BooleanGrid(config.getDimension());

        int mineCount = config.getNumMines();

        List<Cell> seqMines = new ArrayList<Cell>();
        // Both candidate lists are rebuilt on every pass, so the cost grows with mines times
        // cells. For example, on a 9x9 board whose start cell has 8 neighbours, the first 72 mines
        // come from the preferred list and any more fall back to those neighbours.
        while (mineCount > 0) {
            // Collect preferred cells
            List<Cell> selectedCells = new ArrayList<Cell>();
            for (Cell cell : dimension) {
                if (!mines.get(cell) && !Objects.equal(initialStart, cell) &&
                        !CellIndex.isNeighbor(cell, initialStart)) {
                    selectedCells.add(cell);
                }
            }

            List<Cell> allCells = new ArrayList<Cell>();
            for (Cell cell : dimension) {
                if (!mines.get(cell) && !Objects.equal(initialStart, cell)) {
                    allCells.add(cell);
                }
            }

            if (!preferSafeStart || selectedCells.isEmpty()) {
                selectedCells = allCells;
            }

            Cell mine = Randoms.pick(selectedCells, random);
            mines.set(mine, true);
            seqMines.add(mine);
            mineCount--;
        }

        return new MinesweeperBoardState(dimension, seqMines);
    }

}
