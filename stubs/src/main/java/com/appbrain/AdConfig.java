// Stands in for the ad SDK's ad configuration, named by its id.
package com.appbrain;

public final class AdConfig {
    public String id;
}
