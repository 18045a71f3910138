/*
 * Maps a GameSide to a String label.
 */
package com.rensalix.labels;

import com.rensalix.serializable.side.GameSide;

public interface SideLabeler {
  String labelFor(GameSide side);
}
