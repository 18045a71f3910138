package com.rensalix.play.leaderboard;

import com.rensalix.score.ScoreSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps score keys to their trackers
 */
public final class ScoreMap {

    public final Map<ScoreKey, ScoreTracker> entries;

    /**
     * Builds one tracker per score in the source; a null source gives an empty map. Only persisted
     * keys get a remote store, whose stored score the tracker starts from, but every key gets a
     * local one.
     */
    public ScoreMap(StoreProviderWrapper storeProviderWrapper, ProviderHolder providerHolder, ScoreSource source) {
        entries = new HashMap<>();

        if (source != null) {
            for (Map.Entry<ScoreKey, ScoreDefinition> e : source.getScores().entrySet()) {

                ScoreDefinition config = e.getValue();
                ScoreKey key = e.getKey();

                ScoreStore remote = null;
                if (key.persisted) {
                    remote = storeProviderWrapper.provider.create(config);
                }

                ScoreStore local = providerHolder.provider.create(config);

                ScoreTracker tracker = new ScoreTracker(remote, local, config);
                if (remote != null) {
                    remote.load(config.storeKey, new ScoreTrackerCallback(tracker));
                }
                entries.put(key, tracker);
            }
        }
    }

    /**
     * Returns null for a key the source did not define.
     */
    public ScoreTracker getEntry(final ScoreKey key) {
        return entries.get(key);
    }
}
