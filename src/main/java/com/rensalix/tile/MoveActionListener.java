/*
 * Connects board input to the game. select asks the strategy for a move at a cell and passes it,
 * with the column and row, to submit. submit records the position and asks the session to play the
 * move. When that yields an action, it hands the action to the sink with a completion that marks
 * the session's state as changed.
 */
package com.rensalix.tile;

import com.rensalix.action.GameAction;
import com.rensalix.control.ActionSink;
import com.rensalix.game.GameSession;
import com.rensalix.input.MoveStrategy;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.CellSelection;

/**
 * Turns a selected cell into a move through the strategy, the move into an action through the
 * session's rules, and has the sink show it; once shown, the session is marked changed.
 */
public final class MoveActionListener<MOVE extends PieceMove, A extends GameAction>
    implements TileMap<Cell>, MoveQueue<MOVE> {
  private final MoveStrategy strategy;
  private final GameSession<?, ?, ?, MOVE> session;
  private final ActionSink<A> sink;
  private final CellSelection<?, ?, ?, ?> selection;

  public MoveActionListener(MoveStrategy strategy, GameSession<?, ?, ?, MOVE> session, ActionSink<A> sink,
      CellSelection<?, ?, ?, ?> selection) {
    this.strategy = strategy;
    this.session = session;
    this.sink = sink;
    this.selection = selection;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void select(Cell cell, boolean longPress) {
    submit(cell.getColumn(), cell.getRow(), (MOVE) strategy.chooseMove(cell, longPress));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void submit(int x, int y, MOVE move) {
    selection.select(x, y);
    A action = (A) session.play(move);
    // A null action leaves the board as it is: nothing reaches the sink and changed is not set,
    // though the selection was already recorded.
    if (action != null) {
      sink.execute(action, () -> session.state.changed = true);
    }
  }
}
