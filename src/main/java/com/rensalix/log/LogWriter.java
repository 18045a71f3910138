/*
 * Writes one formatted line, prefixed with level, wall-clock time and thread name and tagged with
 * the owner class, only while the factory's current level allows it. It goes to the libGDX
 * application log when one exists and to standard output otherwise.
 */
package com.rensalix.log;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogWriter implements Logger {

    private final LoggerFactory factory;

    private final Class<?> owner;

    // A DateFormat is not thread-safe, so each thread formats with its own.
    private static final ThreadLocal<DateFormat> timeFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm:ss"));

    public LogWriter(LoggerFactory factory, Class<?> owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public void log(String format, Object... args) {
        // DEBUG is the last constant, so this passes only when the factory level is DEBUG itself;
        // NONE skips all work.
        if (factory.getLevel().compareTo(LogLevel.DEBUG) >= 0) {
            LogLevel level = LogLevel.DEBUG;
            // A RuntimeException thrown while formatting or writing, such as one from a bad format
            // string, is swallowed here rather than reaching the caller.
            try {
                if (Gdx.app != null) {
                    final String msg = String.format("[%s] [%s] [Thread=%s]: ", level, timeFormat.get().format(new Date()),
                            Thread.currentThread().getName()) + String.format(format, args);

                    Gdx.app.log(owner.getName(), msg);
                } else {
                    System.out.printf("[%s] [%s] [%s] [Thread=%s]: ", owner.getName(), level, timeFormat.get().format(new Date()),
                            Thread.currentThread().getName());

                    System.out.printf(format, args);
                    System.out.println();
                }
            }
            catch(RuntimeException ignore){ }

        }
    }

}
