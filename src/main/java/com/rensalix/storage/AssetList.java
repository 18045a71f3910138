/*
 * Holds the varargs array as given, without a copy, so the names keep their order.
 */
package com.rensalix.storage;

/**
 * The assets copied to internal storage at start; each name is both the asset path and the file
 * name.
 */
public final class AssetList {

    public final String[] names;

    public AssetList(String... names) {
        this.names = names;
    }
}
