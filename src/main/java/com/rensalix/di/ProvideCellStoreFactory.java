/*
 * Exposes the FocusTracker from its provider as the CoordinateListener for Cell coordinates. Cell
 * events sent to the listener therefore reach that tracker.
 */
package com.rensalix.di;

import com.rensalix.minesweeper.presenter.FocusTracker;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.CoordinateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCellStoreFactory implements Factory {
    private final AppModule module;
    private final Provider<FocusTracker> provider;

    @Override
    public final Object get() {
        // The object is returned as is, only cast to the listener type. A null fails in
        // checkNotNull with NullPointerException.
        return (CoordinateListener<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideCellStoreFactory(AppModule module, Provider<FocusTracker> provider) {
        this.module = module;
        this.provider = provider;
    }
}
