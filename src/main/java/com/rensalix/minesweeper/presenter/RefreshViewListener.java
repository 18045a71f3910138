/*
 * Bus handler installed by BoardController: a REFRESH_VIEW event redraws every tile and clears
 * busy, and it requires the board view to have been delivered first. Other event types are
 * ignored.
 */
package com.rensalix.minesweeper.presenter;

import com.google.common.base.Preconditions;
import com.rensalix.event.Event;
import com.rensalix.event.EventHandler;
import com.rensalix.event.EventType;
import com.rensalix.event.TypedEvent;

final class RefreshViewListener implements EventHandler {

    private final BoardController owner;

    @Override
    public void handle(Event event) {
        BoardController controller = owner;
        // Every event is cast to TypedEvent, so the bus must carry only TypedEvent instances.
        if (((TypedEvent) event).type() == EventType.REFRESH_VIEW) {
            Preconditions.checkState(controller.ready);
            controller.refreshBoard();
            controller.busy = false;
        }
    }

    RefreshViewListener(BoardController owner) {
        this.owner = owner;
    }

}
