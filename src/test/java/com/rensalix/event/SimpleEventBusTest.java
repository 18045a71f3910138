/*
 * Checks that SimpleEventBus delivers events by class and replays a sticky event to a later
 * subscriber.
 */
package com.rensalix.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SimpleEventBusTest {

    @Test
    public void handlerGetsOnlyItsTypeAndStickyEventsReplay() {
        SimpleEventBus<TypedEvent> bus = new SimpleEventBus<>();
        List<TypedEvent> got = new ArrayList<>();
        // A one-element array, so the lambdas can change the count.
        int[] runs = {0};
        bus.subscribe(EventHandlers.callOnEvent(NewGameEvent.class, got::add));
        bus.subscribe(EventHandlers.runOnEvent(UndoClickEvent.class, () -> runs[0]++));
        NewGameEvent newGame = new NewGameEvent();
        bus.post(newGame);
        bus.post(new UndoClickEvent());
        assertEquals(List.of(newGame), got);
        assertEquals(1, runs[0]);

        bus.postSticky(new UndoClickEvent());
        bus.subscribe(EventHandlers.runOnEvent(UndoClickEvent.class, () -> runs[0] += 10));
        // 1 from the first post, 1 from the sticky post reaching the old handler and 10 from the
        // replay to the new one make 12.
        assertEquals(12, runs[0]);
    }
}
