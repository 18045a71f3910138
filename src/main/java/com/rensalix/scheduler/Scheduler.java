/*
 * Keeps a game clock advanced by tick, and two kinds of work: tasks run on every tick, and
 * one-shot runnables run on the first tick at which the clock reaches their due time.
 */
package com.rensalix.scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the registered tasks on every tick and each scheduled runnable once its delay has passed.
 * The game ticks it every frame with the frame's delta in seconds.
 */
public final class Scheduler {
  private final List<SchedulerTask> tasks = new ArrayList<>();
  private final List<Runnable> runnables = new ArrayList<>();
  /**
   * Parallel to runnables: entry i is the due time of runnable i, in clock seconds.
   */
  private final List<Float> dueTimes = new ArrayList<>();
  private float time;

  public void schedule(Runnable runnable, float seconds) {
    runnables.add(runnable);
    // The due time is absolute: scheduling 0.5 s when time is 2.0 stores 2.5.
    dueTimes.add(time + seconds);
  }

  public void register(SchedulerTask task) {
    tasks.add(task);
  }

  public void tick(float delta) {
    time += delta;
    for (SchedulerTask task : tasks) {
      task.run(delta);
    }
    // A runnable may schedule another one, which then waits at least for the next tick.
    for (int i = 0; i < runnables.size(); ) {
      if (dueTimes.get(i) <= time) {
        dueTimes.remove(i);
        runnables.remove(i).run();
      } else {
        i++;
      }
    }
  }
}
