/*
 * StoreLauncher whose launch() returns without opening anything.
 */
package app.store;

public final class NoOpStoreLauncher implements StoreLauncher {

    @Override
    public final void launch() {
    }
}
