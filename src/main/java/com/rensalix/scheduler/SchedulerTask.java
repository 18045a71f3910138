/*
 * Per-tick work for the scheduler.
 */
package com.rensalix.scheduler;

/** Work the scheduler runs on every tick, given the tick's delta in seconds. */
public interface SchedulerTask {
  void run(float delta);

  /** The session's task: ticks the game of the state. */
  static SchedulerTask create(SchedulerState state) {
    // Bound to the state's game when created; each run calls that game's tick with the delta.
    return state.game::tick;
  }
}
