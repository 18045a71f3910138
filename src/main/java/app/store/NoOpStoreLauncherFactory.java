/*
 * Dagger factory for NoOpStoreLauncher. getInstance() always hands out the same factory, while
 * each get() call still builds a fresh launcher.
 */
package app.store;

import dagger.internal.Factory;

public final class NoOpStoreLauncherFactory implements Factory {

    private static final NoOpStoreLauncherFactory INSTANCE = new NoOpStoreLauncherFactory();


    @Override
    public final Object get() {
        return new NoOpStoreLauncher();
    }

    public static Factory<NoOpStoreLauncher> getInstance() {
        return INSTANCE;
    }
}
