/*
 * Declares the one action of opening a store page for the app.
 */
package app.store;

/**
 * Opens the app's page in a store.
 */
public interface StoreLauncher {

    void launch();
}
