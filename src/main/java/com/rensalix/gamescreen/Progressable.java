/*
 * Reports whether some work is done and a float measure of how far along it is.
 */
package com.rensalix.gamescreen;

public interface Progressable {

  boolean isDone();

  float getProgress();

}
