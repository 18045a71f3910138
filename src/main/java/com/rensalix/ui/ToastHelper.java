/*
 * Holds an enabled flag that starts false; the constructor takes the activity but keeps nothing of
 * it.
 */
package com.rensalix.ui;

import android.app.Activity;

/**
 * Toasts on the activity; the app binds it with enabled off.
 */
public final class ToastHelper {
    public boolean enabled;

    public ToastHelper(Activity activity) {
    }
}
