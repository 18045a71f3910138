package com.rensalix.log;

/**
 * One logger per owning class, obtained from a LoggerFactory.
 */
public interface Logger {

    /**
     * Write a log with the same as {@link String#format(String, Object...)}
     */
    void log(String format, Object... args);
}
