/*
 * Exposes its scaled view group alongside the screen lifecycle methods.
 */
package com.rensalix.boardview;

import com.rensalix.screen2.ScreenLifecycle;
import com.rensalix.ui.dialog.ScaledGroup;

/*
 * Holds a view.
 */
public interface ViewHolder extends ScreenLifecycle {
  ScaledGroup getView();
}
