/*
 * Base for one-shot tasks: start runs the subclass's execute, which ends by calling markDone once;
 * markDone calls each listener's onDone, then sets done under a lock. andThen wraps this task and
 * next in a new chained task.
 */
package com.rensalix.action;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class AbstractTaskChain implements Task {
  private final List<TaskListener> listeners = Lists.newArrayList();
  private boolean done = false;
  private final Object lock = new Object();

  @Override
  public final void addListener(TaskListener listener) {
    Preconditions.checkState(!done);
    listeners.add(listener);
  }

  @Override
  public final void start() {
    execute();
  }

  @Override
  public final Task andThen(Task next) {
    final Task self = this;
    return new AbstractTaskChain() {
      @Override
      protected void execute() {
        // The listener is added before start so that a task which finishes synchronously inside
        // start still notifies it.
        self.addListener(new ContinueListener(this, next));
        self.start();
      }
    };
  }

  protected abstract void execute();

  protected final void markDone() {
    Preconditions.checkState(!done);
    for (TaskListener listener : listeners) {
      listener.onDone();
    }
    synchronized (lock) {
      done = true;
      lock.notify();
    }
  }
}
