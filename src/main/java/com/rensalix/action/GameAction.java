package com.rensalix.action;

/** What a move does on the board, as the rules hand it to the view. */
public interface GameAction {
}
