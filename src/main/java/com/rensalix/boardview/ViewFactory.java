/*
 * Creates a view holder bound to the given viewport.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.utils.viewport.Viewport;

public interface ViewFactory {
  ViewHolder create(Viewport viewport);
}
