package com.rensalix.helper;

/** Helper the board view factory is built with. */
public final class BoardHelper {
}
