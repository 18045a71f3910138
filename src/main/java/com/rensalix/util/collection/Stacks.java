/*
 * Both calls remove the last element; an empty list has no such index and throws, since size minus
 * one is -1.
 */
package com.rensalix.util.collection;

import java.util.List;

/** A list used as a stack, its top at the end. */
public final class Stacks {

  public static <T> T pop(List<T> stack) {
    return stack.remove(stack.size() - 1);
  }

  public static void discardTop(List<?> stack) {
    stack.remove(stack.size() - 1);
  }
}
