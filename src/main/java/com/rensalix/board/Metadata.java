package com.rensalix.board;

import com.rensalix.boardview.RepeatCount;

public final class Metadata {
  /**
   * Every field is final and null, so instances carry no data.
   */
  public final RepeatCount info = null;
  public final String title = null;
  public final String subtitle = null;
}
