/*
 * Result returned for an accepted initial-state move, which changes no tile.
 */
package com.rensalix.minesweeper.logic;

final class NoChangeResult implements MoveResult {
}
