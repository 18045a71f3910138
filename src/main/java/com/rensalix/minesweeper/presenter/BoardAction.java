/*
 * Carries one move result to BoardController.execute, which treats a null result as an invalid
 * move.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.action.GameAction;
import com.rensalix.minesweeper.logic.MoveResult;

public final class BoardAction implements GameAction {

    final MoveResult result;

    public BoardAction(MoveResult result) {
        this.result = result;
    }

}
