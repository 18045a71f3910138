package com.rensalix.control;

/** The input handler that adds nothing of its own. */
public final class SimpleInputHandler implements InputHandler {
}
