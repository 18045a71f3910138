/*
 * An empty final class that implements TileSelectable and holds no state.
 */
package com.rensalix.input;

public final class TileSelection implements TileSelectable {}
