package com.rensalix.util.identity;

/**
 * An object identified by an integer id.
 */
public interface Identifiable {

    /**
     * @return The id identifier of the object.
     */
    int getId();

    /**
     * Creates {@link Identifiable} objects from their id.
     *
     * @param <TYPE> the type of the created objects
     */
    interface Factory<TYPE extends Identifiable> {

        /**
         * @return The {@link Identifiable} object with the given id.
         */
        TYPE create(int id);

    }

}
