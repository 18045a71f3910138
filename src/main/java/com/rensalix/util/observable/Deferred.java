package com.rensalix.util.observable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.util.function.ValueConsumer;

import java.util.List;

/**
 * A Deferred object holds a value that is set once. Consumers registered before the
 * value is set are called when it is set.
 *
 * @param <T> the type of the value.
 */
public final class Deferred<T> {

  interface Callback<T> {

    void call(T value);

  }

  private List<Callback<T>> listeners = Lists.newArrayList();

  private T value = null;

  /**
   * Sets the value and notifies the waiting listeners. The value must be non-null and
   * may only be set once.
   *
   * @param value the value
   */
  public void set(T value) {
    // The condition covers both rules: a non-null argument and no earlier value.
    Preconditions.checkState(value != null && this.value == null);
    this.value = value;
    // Listeners remain in the list after this loop; a whenSet call after set invokes its consumer
    // directly instead.
    for (Callback<T> listener : listeners) {
      listener.call(this.value);
    }
  }

  /**
   * @return Retrieves the value, which must have been set.
   */
  public T get() {
    Preconditions.checkNotNull(value);
    return value;
  }

  /**
   * Calls the consumer with the value now if it is set, or once it is set.
   *
   * @param consumer the consumer
   */
  public void whenSet(ValueConsumer<T> consumer) {
    // A null value means not yet set, which is why set refuses null.
    if (value != null) {
      consumer.accept(get());
    } else {
      listeners.add(consumer::accept);
    }
  }

}
