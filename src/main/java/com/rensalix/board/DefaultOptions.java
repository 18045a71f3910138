/*
 * Holds fixed board display options: highlight shown with colour 0, frame of size 10 in use,
 * corner radius 0.
 */
package com.rensalix.board;

public final class DefaultOptions {
  public final boolean showHighlight;
  public final int highlightColor;
  public final int frameSize;
  public final int cornerRadius;
  public final boolean useFrame;

  public DefaultOptions() {
    showHighlight = true;
    highlightColor = 0;
    frameSize = 10;
    cornerRadius = 0;
    useFrame = true;
  }
}
