// Stands in for the ad SDK's source of an ad click: the request it is given.
package com.appbrain.support;

import com.appbrain.AdClickRequest;

final class AdRequestSource {

    final AdClickRequest request;

    AdRequestSource(AdClickRequest request) {
        this.request = request;
    }
}
