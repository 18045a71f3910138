// Stands in for the ad SDK's ad-placement constants (com.appbrain a_2).
package com.appbrain;

public enum a_2 {
    e
}
