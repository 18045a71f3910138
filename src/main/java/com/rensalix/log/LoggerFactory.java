/*
 * Supplies per-class loggers and the level those loggers check before writing.
 */
package com.rensalix.log;

public interface LoggerFactory {

    public Logger getLogger(Class<?> owner);

    public LogLevel getLevel();

}
