/*
 * Holds board metadata fields, a tile repeat count and two image names, each a final field set to
 * null.
 */
package com.rensalix.board;

import com.rensalix.boardview.RepeatCount;

public final class Metadata {
  public final RepeatCount tileIndex = null;
  public final String backgroundImage = null;
  public final String overlayImage = null;
}
