package com.rensalix.minesweeper.presenter;

import com.rensalix.input.Action;
import com.rensalix.minesweeper.logic.MoveResult;

public final class BoardAction implements Action {

    /**
     * Null marks an invalid move, which BoardController reports instead of animating.
     */
    final MoveResult action;

    public BoardAction(MoveResult action) {
        this.action = action;
    }

}
