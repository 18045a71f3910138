/*
 * Runs a scene2d action on an actor as a task. Execute fetches both from their suppliers and
 * appends a run step that calls markDone, so the task completes when the actor's action finishes.
 */
package com.rensalix.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.rensalix.util.function.ValueSupplier;

public final class ActorActionTask extends AbstractTaskChain {
  private final ValueSupplier<? extends Actor> actorSource;
  private final ValueSupplier<Action> actionSource;
  private final String description;
  private final boolean removeActorAfter;

  /**
   * Creates new instance of task.
   * @param actorSource actor to perform action to
   * @param actionSource source action to be added to the {@code actor}
   * @param description description for debug purposes
   */
  public ActorActionTask(
      ValueSupplier<? extends Actor> actorSource,
      ValueSupplier<Action> actionSource,
      String description) {
    this.actorSource = Preconditions.checkNotNull(actorSource, "actor");
    this.actionSource = Preconditions.checkNotNull(actionSource, "action");
    this.description = description;
    removeActorAfter = false;
  }

  @Override
  protected void execute() {
    // Placed after the user action in a sequence, this hook runs only once that action has
    // completed.
    RunnableAction afterListener = Actions.run(
        this::markDone
    );
    // Both suppliers are read when the task starts, not when it is constructed.
    Action action = actionSource.get();
    Actor actor = actorSource.get();
    // With a null actor nothing is scheduled, so markDone is not called and listeners are not
    // notified.
    if (actor != null) {
      Action fullAction;
      if (removeActorAfter) {
        // The actor is removed only after markDone has already run.
        fullAction = Actions.sequence(action, afterListener, Actions.removeActor());
      } else {
        fullAction = Actions.sequence(action, afterListener);
      }
      actor.addAction(fullAction);
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("description", description).toString();
  }
}
