// Stands in for the ad SDK's ad ids (com.appbrain.AdId).
package com.appbrain;

public enum AdId {
    e
}
