/*
 * Contract for resolving a move list into a Result and for post-processing a list; the only Result
 * constructor leaves message null.
 */
package com.rensalix.move;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveResolver<MOVE extends PieceMove> {

  Result<MOVE> resolve(final List<MOVE> moves);

  List<MOVE> postProcess(final List<MOVE> moves);

  final class Result<MOVE extends PieceMove> {
    public final List<MOVE> moves;
    public final String message;

    public Result(final List<MOVE> moves) {
      this.moves = moves;
      this.message = null;
    }
  }
}
