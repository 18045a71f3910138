/*
 * Integer codes for who controls a side: human, computer or network.
 */
package com.rensalix.player;

/** Who plays a side; 0 means none. */
public final class PlayerType {
  public static final int HUMAN = 1;
  public static final int AI = 2;
  public static final int NETWORK = 3;
}
