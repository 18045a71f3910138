/*
 * Binds the MoveResolver for MinesweeperPieceMove to the IdentityMoveResolver from its provider.
 * The resolver is passed through, and only its static type is widened.
 */
package com.rensalix.di;

import com.rensalix.move.IdentityMoveResolver;
import com.rensalix.move.MoveResolver;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMoveListenerFactory implements Factory {
    private final AppModule module;
    private final Provider<IdentityMoveResolver<MinesweeperPieceMove>> provider;

    @Override
    public final Object get() {
        // Nothing is wrapped here. A null resolver throws NullPointerException from checkNotNull.
        return (MoveResolver<MinesweeperPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideMoveListenerFactory(AppModule module, Provider<IdentityMoveResolver<MinesweeperPieceMove>> provider) {
        this.module = module;
        this.provider = provider;
    }
}
