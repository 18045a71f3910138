package com.rensalix.game.result;

/** A match update already applied to the running game. */
public final class HandledResult {
}
