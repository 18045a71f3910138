package com.rensalix.board;

public final class DefaultOptions {
  public final boolean autoStart;
  public final int startIndex;
  public final int limit;
  public final int offset;
  public final boolean loop;

  /**
   * The only constructor; every option is fixed to these values.
   */
  public DefaultOptions() {
    autoStart = true;
    startIndex = 0;
    limit = 10;
    offset = 0;
    loop = true;
  }
}
