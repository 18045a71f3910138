/*
 * Dagger factory that builds a new EventErrorReporter on each get call, fetching the event bus
 * from its provider at that moment rather than at construction.
 */
package com.rensalix.error;

import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventErrorReporterProvider implements Factory<EventErrorReporter> {

  private final Provider<EventBus<TypedEvent>> eventBusProvider;

  @Override
  public final EventErrorReporter get() {
    return new EventErrorReporter(this.eventBusProvider.get());
  }

  public EventErrorReporterProvider(final Provider<EventBus<TypedEvent>> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }
}
