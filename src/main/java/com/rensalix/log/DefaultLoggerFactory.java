/*
 * Creates a new LogWriter for each request, each bound to this factory, so changing the public
 * level field later affects every logger already handed out.
 */
package com.rensalix.log;

public final class DefaultLoggerFactory implements LoggerFactory {

    /**
     * The shared factory that ProvideDefaultLoggerFactory provides.
     */
    public static final DefaultLoggerFactory DEFAULT = new DefaultLoggerFactory();

    public LogLevel level = LogLevel.DEBUG;

    @Override
    public Logger getLogger(Class<?> owner) {
        return new LogWriter(this, owner);
    }

    @Override
    public LogLevel getLevel() {
        return this.level;
    }
}
