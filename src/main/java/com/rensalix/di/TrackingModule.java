package com.rensalix.di;

/**
 * Module for analytics tracking; no factory reads it.
 */
public final class TrackingModule {
}
