/*
 * Dagger factory whose create returns one shared static instance for every MOVE type, while each
 * get call returns a new IdentityMoveResolver.
 */
package com.rensalix.move;

import com.rensalix.serializable.move.PieceMove;
import dagger.internal.Factory;

public final class MoveResolverProvider<MOVE extends PieceMove> implements Factory<IdentityMoveResolver<MOVE>> {

  private static final MoveResolverProvider instance = new MoveResolverProvider<>();

  @Override
  public final IdentityMoveResolver<MOVE> get() {
    return new IdentityMoveResolver<>();
  }

  public static <MOVE extends PieceMove> Factory<IdentityMoveResolver<MOVE>> create() {
    return instance;
  }
}
