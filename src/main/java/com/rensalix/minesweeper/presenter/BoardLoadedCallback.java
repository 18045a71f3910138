/*
 * Runs when the deferred board view is set: it marks the controller ready, binds the view to it as
 * a BoardActor and attaches a resize listener that checks readiness. The cast throws
 * ClassCastException for a view that is not a BoardActor.
 */
package com.rensalix.minesweeper.presenter;

import com.google.common.base.Preconditions;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.ValueConsumer;

final class BoardLoadedCallback implements ValueConsumer<AbstractBoardView<TileKind, Cell, Dimension>> {

    private final BoardController owner;

    @Override
    public void accept(AbstractBoardView<TileKind, Cell, Dimension> boardView) {
        BoardController controller = owner;
        if (!controller.ready) {
            controller.ready = true;
        }
        // Bind model to the board view
        controller.boardView = (BoardActor) boardView;

        Preconditions.checkState(controller.ready);
        boardView.addResizeListener(new BoardReadyListener(controller));
    }

    BoardLoadedCallback(BoardController owner) {
        this.owner = owner;
    }

}
