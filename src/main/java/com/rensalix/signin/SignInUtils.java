/*
 * Turns activity result codes into readable names for sign-in log messages, as used by
 * ResponseError.toString.
 */
package com.rensalix.signin;

import android.app.Activity;

public final class SignInUtils {

    /**
     * Names the result codes a sign-in resolution can return; any other code is given as a number.
     */
    public static String getActivityResponseCodeString(int code) {
        switch (code) {
            case Activity.RESULT_OK:
                return "RESULT_OK";
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            default:
                // Unknown codes fall back to the number itself, so 5 gives "5".
                return String.valueOf(code);
        }
    }
}
