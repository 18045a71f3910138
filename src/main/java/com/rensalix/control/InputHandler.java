package com.rensalix.control;

/** Handler of the player's input. */
public interface InputHandler {
}
