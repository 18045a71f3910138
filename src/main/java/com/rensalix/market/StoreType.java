/*
 * Names the app store a build targets: Google Play or Amazon.
 */
package com.rensalix.market;

/**
 * The store the app is built for.
 */
public enum StoreType {
    GOOGLE_PLAY,
    AMAZON
}
