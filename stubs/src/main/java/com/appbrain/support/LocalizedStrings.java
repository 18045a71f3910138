// Stands in for the ad SDK's translated banner texts, which the stand-in does not bundle.
package com.appbrain.support;

final class LocalizedStrings {

    static String get(int id, String language) {
        return "";
    }
}
