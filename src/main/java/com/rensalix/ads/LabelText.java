/*
 * Wraps one app id; isEnabled is false for an empty id and throws NullPointerException for a null
 * one.
 */
package com.rensalix.ads;

/**
 * The StartApp ad SDK's app id; StartApp is on only when an id is given.
 */
public final class LabelText {

    public final String appId;

    public LabelText(String appId) {
        this.appId = appId;
    }

    public boolean isEnabled() {
        return !appId.isEmpty();
    }
}
