/*
 * Names a score and records whether it is persisted. Equality and hashing use only the name, so
 * keys with the same name match as map keys even if their persisted flags differ.
 */
package com.rensalix.play.leaderboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public final class ScoreKey {

    public static final ScoreKey SINGLE = ScoreKey.of("Single");
    /**
     * MULTIPLAYER is built unpersisted, so ScoreMap gives it no remote store. of() always makes
     * persisted keys.
     */
    public static final ScoreKey MULTIPLAYER = new ScoreKey("Multiplayer", false);

    private final String name;
    public final boolean persisted;

    public static ScoreKey of(String name){
        return new ScoreKey(name, true);
    }

    private ScoreKey(String name, boolean persisted) {
        this.name = name;
        this.persisted = persisted;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ScoreKey other = (ScoreKey) o;

        return Objects.equal(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .toString();
    }
}
