// Stands in for the ad SDK's tracking info of a shown ad, written out as a string.
package com.appbrain.support;

final class AdTrackingInfo {

    static final class Builder {
        private int clickId;
        private String configId;
        private String placement;

        Builder setClickId(int clickId) { this.clickId = clickId; return this; }
        Builder setConfigId(String configId) { this.configId = configId; return this; }
        Builder setPlacement(String placement) { this.placement = placement; return this; }

        @Override
        public String toString() {
            return clickId + ";" + configId + ";" + placement;
        }
    }
}
