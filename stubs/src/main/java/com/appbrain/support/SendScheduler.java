// Stands in for the ad SDK's send scheduler: no send is scheduled, since the ad server refuses.
package com.appbrain.support;

final class SendScheduler {

    static void scheduleIn(long delay) {
    }
}
