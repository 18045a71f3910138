/*
 * Draws a number from 0 to 99 on each call, so 0 or less is never true and 100 or more is always
 * true.
 */
package com.rensalix.util;

import java.util.concurrent.ThreadLocalRandom;

public final class Probability {

  /**
   * True with the given chance in percent: 30 is true about 3 times in 10.
   */
  public static boolean chance(int percent) {
    return ThreadLocalRandom.current().nextInt(100) < percent;
  }
}
