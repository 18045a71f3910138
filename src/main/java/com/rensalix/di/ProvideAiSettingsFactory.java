package com.rensalix.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.services.DifficultyLeaderboards;
import com.rensalix.services.MappedDifficultyLeaderboards;
import com.rensalix.play.leaderboard.Frequency;
import com.rensalix.services.leaderboard.LeaderboardConfig;
import com.rensalix.play.leaderboard.SortOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAiSettingsFactory implements Factory {
    private final SettingsModule module;

    /**
     * EASY, MEDIUM, HARD and EXPERT each map to a leaderboard config given by id. A fifth config,
     * with ASCENDING sort and DAILY frequency, is passed separately. Each call builds a new
     * MappedDifficultyLeaderboards.
     */
    @Override
    public final Object get() {
        return (DifficultyLeaderboards) Preconditions.checkNotNull(new MappedDifficultyLeaderboards(com.google.common.collect.ImmutableMap.of(AIDifficulty.EASY, LeaderboardConfig.of("CgkI-vKB1coFEAIQBw"), AIDifficulty.MEDIUM, LeaderboardConfig.of("CgkI-vKB1coFEAIQCA"), AIDifficulty.HARD, LeaderboardConfig.of("CgkI-vKB1coFEAIQAg"), AIDifficulty.EXPERT, LeaderboardConfig.of("CgkI-vKB1coFEAIQAw")), new LeaderboardConfig("CgkI-vKB1coFEAIQBA", SortOrder.ASCENDING, Frequency.DAILY)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAiSettingsFactory(SettingsModule module) {
        this.module = module;
    }
}
