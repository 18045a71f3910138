/*
 * Binds ScoreKeeper to DefaultScoreKeeper and constructs a new keeper on each get(). Separate
 * resolutions through this factory therefore get separate instances.
 */
package com.rensalix.di;

import com.rensalix.score.DefaultScoreKeeper;
import com.rensalix.score.ScoreKeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideScoreKeeperFactory implements Factory {
    private final AppModule module;

    @Override
    public final Object get() {
        return (ScoreKeeper) Preconditions.checkNotNull(new DefaultScoreKeeper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideScoreKeeperFactory(AppModule module) {
        this.module = module;
    }
}
