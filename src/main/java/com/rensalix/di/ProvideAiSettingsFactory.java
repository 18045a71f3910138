/*
 * Builds the ScoreSource that maps each AI difficulty to its own leaderboard ScoreDefinition, plus
 * one more definition passed separately. A new map and a new MappedDifficultyLeaderboards are
 * created on every get().
 */
package com.rensalix.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.services.MappedDifficultyLeaderboards;
import com.rensalix.play.leaderboard.Frequency;
import com.rensalix.play.leaderboard.ScoreDefinition;
import com.rensalix.score.ScoreSource;
import com.rensalix.play.leaderboard.SortOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAiSettingsFactory implements Factory {
    private final SettingsModule module;

    @Override
    public final Object get() {
        // The four difficulties get definitions made with ScoreDefinition.of from an id. The fifth
        // definition is built with an explicit ASCENDING sort order and DAILY frequency.
        // ImmutableMap.of rejects duplicate keys, so each difficulty may appear only once.
        return (ScoreSource) Preconditions.checkNotNull(new MappedDifficultyLeaderboards(com.google.common.collect.ImmutableMap.of(AIDifficulty.EASY, ScoreDefinition.of("CgkI-vKB1coFEAIQBw"), AIDifficulty.MEDIUM, ScoreDefinition.of("CgkI-vKB1coFEAIQCA"), AIDifficulty.HARD, ScoreDefinition.of("CgkI-vKB1coFEAIQAg"), AIDifficulty.EXPERT, ScoreDefinition.of("CgkI-vKB1coFEAIQAw")), new ScoreDefinition("CgkI-vKB1coFEAIQBA", SortOrder.ASCENDING, Frequency.DAILY)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAiSettingsFactory(SettingsModule module) {
        this.module = module;
    }
}
