/*
 * Empty marker type serving as the upper bound for bus and handler type parameters.
 */
package com.rensalix.event;

public interface Event {

}
