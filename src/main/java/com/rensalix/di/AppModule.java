/*
 * Supplies a side labeler that labels each side by its name(), and a raw SerializedCodec that is
 * created new on every call.
 */
package com.rensalix.di;

import codec.Codec;
import codec.SerializedCodec;

import com.rensalix.labels.SideLabeler;
import com.rensalix.serializable.side.GameSide;

/**
 * Module of the game-side factories. Only the side labels and the saved-state codec are built
 * here; the other factories build their values themselves.
 */
public final class AppModule {
  SideLabeler provideSideLabeler() {
    return GameSide::name;
  }

  Codec provideCodec() {
    return new SerializedCodec();
  }
}
