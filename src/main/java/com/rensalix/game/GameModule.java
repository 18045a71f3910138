package com.rensalix.game;

/** The module of the game's bindings that the launcher hands to the component builder. */
public final class GameModule {
}
