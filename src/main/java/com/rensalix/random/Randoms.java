/*
 * Picks a random element of a list.
 */
package com.rensalix.random;

import java.util.List;
import java.util.Random;

/** Random choices. */
public final class Randoms {

  /**
   * Uniform pick; an empty list makes nextInt throw IllegalArgumentException.
   */
  public static <T> T pick(List<T> items, Random random) {
    return items.get(random.nextInt(items.size()));
  }
}
