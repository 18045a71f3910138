/*
 * Runs EventTracker.sendPendingEvents as a BackgroundTask. In onPostExecute it then schedules the
 * next send through SendScheduler and runs the supplied runnable.
 */
package com.appbrain.support;

import com.appbrain.common.BackgroundTask;

final class SendEventsTask extends BackgroundTask {
    final EventTracker eventTracker;
    final long delay;
    final Runnable runnable;

    SendEventsTask(EventTracker eventTracker, long delay, Runnable runnable) {
        this.eventTracker = eventTracker;
        this.delay = delay;
        this.runnable = runnable;
    }

    @Override
    protected final Object doInBackground() {
        return eventTracker.sendPendingEvents();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        // After a failed send, an out-of-range delay falls back to the default one
        long delay = this.delay;
        // Example: a failed send with delay -1 schedules 0x6ddd0, while a successful one passes -1
        // through unchanged.
        SendScheduler.scheduleIn(!success && (delay < 0 || delay > 0x6ddd0) ? 0x6ddd0 : delay);
        runnable.run();
    }
}
