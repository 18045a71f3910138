package com.rensalix.play;

/**
 * The sides of a saved game. Nothing reads them, and the board screen passes none.
 */
public final class GameSides {
}
