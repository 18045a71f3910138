/*
 * Dagger factory held as one shared instance behind provider(); every get creates a new renderer,
 * which holds no state.
 */
package com.rensalix.minesweeper.presenter;

import dagger.internal.Factory;

public final class DifficultyDescriptionRendererFactory implements Factory<DifficultyDescriptionRenderer> {

    @Override
    public DifficultyDescriptionRenderer get() {
        return new DifficultyDescriptionRenderer();
    }

    private static final DifficultyDescriptionRendererFactory INSTANCE = new DifficultyDescriptionRendererFactory();

    public static Factory<DifficultyDescriptionRenderer> provider() {
        return INSTANCE;
    }

}
