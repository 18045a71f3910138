/*
 * Declaration order matters: LogWriter compares by ordinal, so NONE, ranked below DEBUG,
 * suppresses output.
 */
package com.rensalix.log;

public enum LogLevel {
    NONE,

    DEBUG
}
