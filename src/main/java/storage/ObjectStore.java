/*
 * Saves and loads objects under string keys by encoding them with a codec into a string store. Any
 * RuntimeException from the codec or the store is logged and swallowed. In that case save reports
 * false and load returns null.
 */
package storage;

import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import codec.Codec;

public final class ObjectStore<T> {

    private final Logger logger;

    private final Codec<T> codec;

    private final StringStore store;

    public ObjectStore(LoggerFactory loggerFactory, Codec<T> codec, StringStore store) {
        logger = loggerFactory.getLogger(getClass());
        this.codec = codec;
        this.store = store;
    }

    public boolean save(String key, T data) {
        boolean saved = false;
        try {
            // saved stays false if either encode or store.save throws.
            saved = store.save(key, codec.encode(data));
        } catch (RuntimeException e) {
            logger.log("Error when storing object: %s", e);
        }
        return saved;
    }

    public T load(String key) {
        T value = null;
        try {
            // value stays null if either load or decode throws.
            value = codec.decode(store.load(key));
        } catch (RuntimeException e) {
            logger.log("Error when loading object: %s", e);
        }
        return value;
    }

}
