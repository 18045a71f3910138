/*
 * Resize hook that only asserts the controller is ready, throwing IllegalStateException otherwise;
 * it changes no state and draws nothing.
 */
package com.rensalix.minesweeper.presenter;

import com.google.common.base.Preconditions;
import com.rensalix.ui.listener.ClickAction;

final class BoardReadyListener implements ClickAction {

    private final BoardController owner;

    @Override
    public void run() {
        Preconditions.checkState(owner.ready);
    }

    BoardReadyListener(BoardController owner) {
        this.owner = owner;
    }

}
