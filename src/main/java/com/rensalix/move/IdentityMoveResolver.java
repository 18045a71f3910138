/*
 * MoveResolver that changes nothing: resolve wraps the same list in a Result with no message, and
 * postProcess returns its argument.
 */
package com.rensalix.move;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public final class IdentityMoveResolver<MOVE extends PieceMove> implements MoveResolver<MOVE> {

  @Override
  public final Result<MOVE> resolve(final List<MOVE> moves) {
    return new Result<>(moves);
  }

  @Override
  public final List<MOVE> postProcess(final List<MOVE> moves) {
    return moves;
  }
}
