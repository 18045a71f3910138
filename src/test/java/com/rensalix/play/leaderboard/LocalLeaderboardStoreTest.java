/*
 * Checks that ScoreMap entries keep only the best score allowed by each definition's sort order,
 * and that keys with a local store write that best value under the definition's name. MULTIPLAYER
 * has no store behind it and is checked only through its entry.
 */
package com.rensalix.play.leaderboard;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.rensalix.TestGdx;
import com.rensalix.event.BaseNotification;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.SimpleEventBus;
import org.junit.Test;

public class LocalLeaderboardStoreTest {
    @Test
    public void keepsTheBestValueInEachSortOrder() {
        TestGdx.install();
        EventBus<Notification> bus = new SimpleEventBus<>();
        LocalLeaderboardStore store = new LocalLeaderboardStore(bus);
        bus.post(new BaseNotification());
        ScoreKey high = ScoreKey.of("high");
        ScoreKey low = ScoreKey.of("low");
        // Every config resolves to the same local store, and the second provider returns null for
        // every config.
        ScoreMap scores = new ScoreMap(new StoreProviderWrapper(config -> store), new ProviderHolder(config -> null),
            () -> ImmutableMap.of(high, new ScoreDefinition("high", SortOrder.ASCENDING),
                low, new ScoreDefinition("low", SortOrder.DESCENDING),
                ScoreKey.MULTIPLAYER, new ScoreDefinition("multi", SortOrder.DESCENDING)));
        // Trace for the scores 5, 9, 7: ASCENDING keeps 5, then 9, then stays at 9; DESCENDING
        // keeps 5 and never moves, because 9 and 7 are both larger.
        for (long score : new long[] {5, 9, 7}) {
            scores.getEntry(high).update(score);
            scores.getEntry(low).update(score);
            scores.getEntry(ScoreKey.MULTIPLAYER).update(score);
        }
        assertEquals(Long.valueOf(9), store.get("high"));
        assertEquals(Long.valueOf(5), store.get("low"));
        assertEquals(9, scores.getEntry(high).getValue());
        // A key with no remote store keeps its best too.
        assertEquals(5, scores.getEntry(ScoreKey.MULTIPLAYER).getValue());
    }
}
