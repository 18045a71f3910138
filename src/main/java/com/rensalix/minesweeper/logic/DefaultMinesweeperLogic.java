/*
 * Runs a single-player Minesweeper game. applyMove dispatches on the move type and changes the
 * current BoardProgress, which stays null until the first explore has the board source build a
 * mine field from the config and the chosen cell. Each accepted move other than an initial-state
 * move pushes the state copied before it onto stateHistory and the move onto moveHistory; undo
 * pops both in step, and refused moves return null and record nothing. Queries read the current
 * BoardProgress and report an unstarted game while it is null.
 */
package com.rensalix.minesweeper.logic;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.board.BoardImpl;
import com.rensalix.board.BoardView;
import com.rensalix.board.GameBoard;
import com.rensalix.core.PlayableLogic;
import com.rensalix.minesweeper.presenter.GameBoardSource;
import com.rensalix.minesweeper.presenter.MinesweeperConfigs;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.outcome.GameOutcome;
import com.rensalix.serializable.minesweeper.models.MinesweeperBoardState;
import com.rensalix.serializable.minesweeper.models.MinesweeperConfig;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.transform.BoardTransform;
import com.rensalix.util.function.ValueSupplier;
import com.rensalix.util.collection.Stacks;

import java.util.ArrayList;
import java.util.List;

public final class DefaultMinesweeperLogic
    implements MinesweeperLogic, PlayableLogic<Cell> {

  private final GameBoardSource source;

  /**
   * Holds the state before each recorded non-initial move; the first explore stores null, since no
   * board existed yet.
   */
  private final List<BoardProgress> stateHistory;

  /**
   * Also holds initial-state moves, so it runs one entry ahead of stateHistory for each of them.
   */
  private final List<MinesweeperPieceMove> moveHistory;

  private MinesweeperConfig config;

  private int undoCount;

  /**
   * Null means not started; the first explore or an initial-state move sets it, and reset or
   * undoing the first move clears it.
   */
  private BoardProgress boardState;

  private Cell explodedCell;

  @Override
  public final void makeMove(PieceMove move) {
    applyMove((MinesweeperPieceMove) move);
  }

  public DefaultMinesweeperLogic(GameBoardSource source) {
    this.source = source;
    this.stateHistory = new ArrayList<>();
    this.moveHistory = new ArrayList<>();
    this.config = MinesweeperConfigs.beginnerConfig();
  }

  @Override
  public final void setConfig(MinesweeperConfig config) {
    // Only stored: the board in play keeps its mine field, while getRemainingMines and
    // getBoardView read the new config at once and the next board is built from it.
    this.config = config;
  }

  @Override
  public final MoveResult applyMove(MinesweeperPieceMove move) {
    MoveResult result = null;
    // Copied before any change, so a refused move drops it and an accepted one pushes it for undo;
    // null before the game starts.
    BoardProgress previousState =
        boardState != null ? new BoardProgress(boardState) : null;

    // An initial-state move replaces the board; only moveHistory records it, so a replayed move
    // list keeps its mine field.
    if (move.isInitialState()) {
      boardState = new BoardProgress(move.getInitialState());
      moveHistory.add(move);
      result = new NoChangeResult();
    } else {
      Cell cell = move.getCell();
      switch (move.getType()) {
        case FLAG:
          // Before the first explore, or on a revealed cell, a flag is refused: result stays null
          // and nothing is recorded.
          if (boardState != null && !boardState.isRevealed(cell)) {
            if (boardState.isQuestioned(cell)) {
              boardState.unquestion(cell);
              boardState.flag(cell);

              result = new CellMoveResult(TileKind.FLAG, cell, false /* toggledOff */);
            } else if (boardState.isFlagged(cell)) {
              boardState.unflag(cell);

              result = new CellMoveResult(TileKind.FLAG, cell, true /* toggledOff */);
            } else {
              // A new flag is refused once the flags reach the mine count; with 10 mines, an 11th
              // flag returns null. Turning a question mark into a flag above is not limited by
              // this count.
              if (getRemainingMines() > 0) {
                boardState.flag(cell);

                result = new CellMoveResult(TileKind.FLAG, cell, false /* toggledOff */);
              }
            }
          }
          break;

        case QUESTION:
          // The marks cycle as flag to question, question to plain, and plain to question. Like a
          // flag, a question mark is refused before the first explore.
          if (boardState != null && !boardState.isRevealed(cell)) {
            if (boardState.isFlagged(cell)) {
              boardState.unflag(cell);
              boardState.question(cell);

              result = new CellMoveResult(TileKind.QUESTION, cell, false /* toggledOff */);
            } else if (boardState.isQuestioned(cell)) {
              boardState.unquestion(cell);

              result = new CellMoveResult(TileKind.QUESTION, cell, true /* toggledOff */);
            } else {
              boardState.question(cell);

              result = new CellMoveResult(TileKind.QUESTION, cell, false /* toggledOff */);
            }
          }
          break;

        case EXPLORE:
          if (boardState == null) {
            // Initialize mine field if first move
            MinesweeperBoardState initialState = source.createBoard(config, cell);
            moveHistory.add(MinesweeperPieceMove.initialState(initialState));
            boardState = new BoardProgress(initialState);
          }

          // A marked cell must be unmarked before it can be explored; result stays null here, so
          // nothing is recorded.
          if (boardState.isFlagged(cell) || boardState.isQuestioned(cell)) {
            // Ignore if flagged or questioned
          } else if (!boardState.isRevealed(cell)) {
            if (!boardState.isMine(cell)) {
              List<Cell> cellsRevealed = floodReveal(cell);
              markWonIfSolved();
              result = new RevealResult(cellsRevealed, null /* trigger */);
            } else {
              // Revealed mine
              result = new RevealResult(ImmutableList.of(), cell);
              // The mine itself is never revealed; getBoardView shows it as MINE through the lost
              // outcome.
              explodedCell = cell;
              boardState.markLost();
            }
          } else {
            // Auto-reveal neighbours if adjacent mines = no. of flags on adjacent tiles.
            if (boardState.isNumbered(cell)) {
              // Chording example: on a revealed 2 with exactly two flagged neighbours, the other
              // neighbours are opened; with one or three flags nothing happens and the move goes
              // unrecorded.
              int numFlagged = 0;
              for (BoardTransform direction : BoardTransform.ALL) {
                Cell adjacentCell = cell.apply(direction);
                if (boardState.board.dimension.isValid(adjacentCell) &&
                    boardState.isFlagged(adjacentCell)) {
                  numFlagged++;
                }
              }

              if (numFlagged == boardState.getAdjacentMines(cell)) {
                List<Cell> cellsRevealed = new ArrayList<>();
                Dimension dimension = boardState.board.dimension;
                for (BoardTransform direction : BoardTransform.ALL) {
                  Cell adjacentCell = cell.apply(direction);
                  // Any unflagged mine neighbour, questioned ones included, loses the game; the
                  // first one in BoardTransform.ALL order becomes the exploded cell.
                  if (dimension.isValid(adjacentCell) &&
                      !boardState.isFlagged(adjacentCell) &&
                      boardState.isMine(adjacentCell)) {
                    explodedCell = adjacentCell;
                    result = new RevealResult(ImmutableList.of(), adjacentCell);
                    boardState.markLost();
                    break;
                  }
                }

                if (result == null) {
                  for (BoardTransform direction : BoardTransform.ALL) {
                    Cell adjacentCell = cell.apply(direction);
                    // Revealed state is checked as each neighbour is reached, so a cell already
                    // opened by an earlier neighbour's flood is skipped and floodReveal's
                    // preconditions hold.
                    if (dimension.isValid(adjacentCell) && !boardState.isRevealed(adjacentCell) &&
                        !boardState.isFlagged(adjacentCell) && !boardState.isQuestioned(adjacentCell)) {
                      cellsRevealed.addAll(floodReveal(adjacentCell));
                    }
                  }
                  // If every neighbour was already open or marked, result stays null and the chord
                  // is not recorded.
                  if (!cellsRevealed.isEmpty()) {
                    markWonIfSolved();
                    result = new RevealResult(cellsRevealed, null /* trigger */);
                  }
                }
              }
            }
          }

          break;

        case EXPLORE_ALL:
          result = autoExploreAll();
          break;
      }

      if (result != null) {
        // Undo restores this pre-move copy, so undoing a losing move brings back the outcome from
        // before the loss and play can go on.
        stateHistory.add(previousState);
        moveHistory.add(move);
      }
    }
    return result;
  }

  /**
   * Once no mines are left to flag, reveals every remaining safe cell and wins, unless some mine
   * is not flagged, in which case the game is lost.
   */
  private MoveResult autoExploreAll() {
    MoveResult result = null;
    // Runs only once flags reach the mine count: with 10 mines, 10 flags go on and 9 return null.
    // Flags made from question marks can push the count below zero, which also passes.
    if (getRemainingMines() <= 0) {
      for (Cell cell : boardState.board.dimension) {
        // The loss result carries no trigger cell; only explodedCell records which mine was found
        // first.
        if (!boardState.isFlagged(cell) && boardState.isMine(cell)) {
          // Exploded
          explodedCell = cell;
          boardState.markLost();

          return new RevealResult(ImmutableList.of(), null /* trigger */);
        }
      }

      // Safe cells are revealed one by one with no flood, so the result lists no cells.
      for (Cell cell : boardState.board.dimension) {
        if (!boardState.isRevealed(cell) && !boardState.isMine(cell)) {
          boardState.reveal(cell);
        }
      }

      boardState.markWon();

      result = new RevealResult(ImmutableList.of(), null /* trigger */);
    }
    return result;
  }

  private List<Cell> floodReveal(Cell cell) {
    List<Cell> cellsRevealed;

    // A numbered cell is opened alone; only a cleared cell starts a flood.
    if (boardState.isNumbered(cell)) {
      boardState.reveal(cell);
      cellsRevealed = ImmutableList.of(cell);
    } else {
      List<Cell> queue = new ArrayList<>();
      cellsRevealed = new ArrayList<>();
      queue.add(cell);
      // ptr indexes the last queued cell, so cells queued during the loop extend it. Example: a
      // cleared cell whose only new neighbours are B (cleared) and C (numbered) sets ptr to 2; B
      // then queues its own neighbours, while C is revealed but not expanded.
      int ptr = 0;
      Preconditions.checkState(!boardState.isRevealed(cell));
      Preconditions.checkState(boardState.isCleared(cell));
      boardState.reveal(cell);
      cellsRevealed.add(cell);

      for (int i = 0; i <= ptr; i++) {
        Cell toExplore = queue.get(i);
        Preconditions.checkState(boardState.isRevealed(toExplore));
        if (boardState.isCleared(toExplore)) {
          Dimension dimension = boardState.board.dimension;
          for (BoardTransform direction : BoardTransform.ALL) {
            Cell adjacentCell = toExplore.apply(direction);
            if (!dimension.isValid(adjacentCell)) continue;
            if (boardState.isRevealed(adjacentCell)) continue;
            if (boardState.isFlagged(adjacentCell)) continue;
            if (boardState.isQuestioned(adjacentCell)) continue;

            // Revealing a cell as it is queued keeps it from being queued twice, and marked cells
            // stop the flood. Neighbours of a cleared cell get no mine test, relying on its zero
            // adjacent count.
            ptr++;
            boardState.reveal(adjacentCell);
            cellsRevealed.add(adjacentCell);
            queue.add(adjacentCell);
          }
        }
      }
    }

    return cellsRevealed;
  }

  /**
   * Solved means every cell is revealed or a mine, flags aside; on a 3x3 board with one mine,
   * revealing the eighth safe cell wins.
   */
  private void markWonIfSolved() {
    boolean solved = true;
    for (Cell cell : boardState.board.dimension) {
      if (!(boardState.isRevealed(cell) || boardState.isMine(cell))) {
        solved = false;
        break;
      }
    }

    if (solved) {
      boardState.markWon();
    }
  }

  @Override
  public final GameSide getCurrentSide() {
    // Only one side plays; a win is recorded as FIRST and a loss as SECOND.
    return GameSide.FIRST;
  }

  @Override
  public final List<MinesweeperPieceMove> getMoves() {
    return moveHistory;
  }

  @Override
  public final boolean undo() {
    if (!stateHistory.isEmpty()) {
      // Stacks.pop and Stacks.discardTop act on the two histories in step, since each recorded
      // move added one entry to each.
      boardState = Stacks.pop(stateHistory);
      Stacks.discardTop(moveHistory);
      if (stateHistory.isEmpty()) {
        // Undoing the first move also drops the initial-state move: the game is not started.
        boardState = null;
        moveHistory.clear();
      }
      explodedCell = null;
      undoCount++;

      return true;
    }
    return false;
  }

  @Override
  public final void initialize() {
    reset();
  }

  @Override
  public final MinesweeperConfig getConfig() {
    return config;
  }

  @Override
  public final ValueSupplier<Dimension> dimensionSupplier() {
    return () -> config.getDimension();
  }

  @Override
  public final GameOutcome getState() {
    return getOutcome();
  }

  @Override
  public final void reset() {
    boardState = null;
    undoCount = 0;
    stateHistory.clear();
    moveHistory.clear();
    explodedCell = null;
  }

  @Override
  public final GameOutcome getOutcome() {
    return boardState == null ? GameOutcome.empty() : boardState.outcome;
  }

  @Override
  public final BoardView<TileKind, Cell, Dimension> getBoardView() {
    // The snapshot takes its size from config, not from the board in play.
    Dimension dimension = this.config.getDimension();
    GameBoard snapshot =
        new BoardImpl<>(new TileKind.TileKindFactory(), dimension);

    if (boardState != null) {
      for (Cell position : dimension) {
        TileKind tile = null;
        // Branches are tried in order: a revealed cell shows its digit, or nothing for zero; after
        // a loss every unrevealed mine shows as MINE, flagged or not; after a win unrevealed mines
        // show as flags; flags show only while not lost, so after a loss a flag on a safe cell
        // vanishes; question marks come last.
        if (boardState.isRevealed(position)) {
          int adjacentMines = boardState.getAdjacentMines(position);
          if (adjacentMines > 0) {
            tile = TileKind.ofDigit(adjacentMines);
          }
        } else if (boardState.isLost() && boardState.isMine(position)) {
          tile = TileKind.MINE;
        } else if (boardState.isWon() && boardState.isMine(position)) {
          tile = TileKind.FLAG;
        } else if (!boardState.isLost() && boardState.isFlagged(position)) {
          tile = TileKind.FLAG;
        } else if (boardState.isQuestioned(position)) {
          tile = TileKind.QUESTION;
        }

        if (tile != null) {
          snapshot.put(position, tile);
        }
      }
    }
    return snapshot;
  }

  @Override
  public final boolean canUndo() {
    return !moveHistory.isEmpty();
  }

  @Override
  public final int getRemainingMines() {
    int remainingMines = 0;
    // Before the first explore the full configured count is returned, and after a win the count is
    // 0.
    if (boardState == null) {
      remainingMines = config.getNumMines();
    } else if (!boardState.isWon()) {
      int numFlagged = 0;
      for (Cell cell : boardState.board.dimension) {
        if (boardState.isFlagged(cell)) numFlagged++;
      }

      // With 10 mines and 4 flags this gives 6; it can go negative when question marks are turned
      // into flags.
      remainingMines = config.getNumMines() - numFlagged;
    }
    return remainingMines;
  }

  @Override
  public final int getUndoCount() {
    return undoCount;
  }

  @Override
  public final boolean isLost() {
    return boardState == null ? false : boardState.isLost();
  }

  @Override
  public final boolean isRevealed(Cell cell) {
    return boardState == null ? false : boardState.isRevealed(cell);
  }

  @Override
  public final boolean isNotStarted() {
    return boardState == null;
  }

  @Override
  public final boolean isQuestioned(Cell cell) {
    return boardState == null ? false : boardState.isQuestioned(cell);
  }

  @Override
  public final boolean isFlagged(Cell cell) {
    return boardState == null ? false : boardState.isFlagged(cell);
  }

  @Override
  public final boolean isMine(Cell cell) {
    return boardState == null ? false : boardState.isMine(cell);
  }

  @Override
  public final Cell getExplodedCell() {
    return explodedCell;
  }
}
