/*
 * Abstract module type whose only variant, Default, adds no members of its own.
 */
package com.rensalix.di;

/**
 * Module for the game services; Default is the one AndroidLauncher falls back to.
 */
public abstract class ServiceModule {
  public static final class Default extends ServiceModule {
  }
}
