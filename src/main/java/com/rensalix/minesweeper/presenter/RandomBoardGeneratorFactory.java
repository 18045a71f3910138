/*
 * Dagger factory held as one shared instance; each get returns a separate generator with its own
 * Random, so a restart on one does not reseed another.
 */
package com.rensalix.minesweeper.presenter;

import dagger.internal.Factory;

public final class RandomBoardGeneratorFactory implements Factory<RandomBoardGenerator> {

    @Override
    public RandomBoardGenerator get() {
        return new RandomBoardGenerator();
    }

    private static final RandomBoardGeneratorFactory INSTANCE = new RandomBoardGeneratorFactory();

    public static Factory<RandomBoardGenerator> provider() {
        return INSTANCE;
    }

}
