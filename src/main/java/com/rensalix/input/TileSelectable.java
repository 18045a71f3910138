package com.rensalix.input;

/**
 * Marker interface for tile selections.
 */
public interface TileSelectable {}
