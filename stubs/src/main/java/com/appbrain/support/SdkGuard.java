// Stands in for the ad SDK's usage guards; the stand-in storage needs no check.
package com.appbrain.support;

final class SdkGuard {

    static final class Storage {
        static void check() {
        }
    }
}
