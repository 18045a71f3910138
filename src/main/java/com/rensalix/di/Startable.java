/*
 * Single-method interface for objects that can be told to begin their work.
 */
package com.rensalix.di;

public interface Startable {
  void start();
}
