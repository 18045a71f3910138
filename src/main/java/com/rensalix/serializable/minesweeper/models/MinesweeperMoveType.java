/*
 * Move kinds. An initial-state move carries no type.
 */
package com.rensalix.serializable.minesweeper.models;

public enum MinesweeperMoveType {
    EXPLORE,
    FLAG,
    QUESTION,
    EXPLORE_ALL
}
