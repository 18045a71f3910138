/*
 * Holds the two ad unit ids. isDisabled checks only the banner id, so an empty banner id turns ads
 * off whatever the interstitial id is, and a null banner id throws NullPointerException.
 */
package com.rensalix.ads;

/**
 * The ad units of the banner and the interstitial. Without a banner unit the banner is off.
 */
public final class AdConfig {

    public final String bannerUnitId;
    public final String interstitialUnitId;

    public AdConfig(String bannerUnitId, String interstitialUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
    }

    public boolean isDisabled() {
        return bannerUnitId.isEmpty();
    }
}
