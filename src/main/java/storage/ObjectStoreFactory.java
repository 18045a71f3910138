/*
 * Builds a new ObjectStore on each get call, taking the logger factory, codec and string store
 * from their providers at call time. The shared type parameter keeps the codec provider matched to
 * the store's object type.
 */
package storage;

import com.rensalix.log.LoggerFactory;

import codec.Codec;

import javax.inject.Provider;

public final class ObjectStoreFactory<T> implements dagger.internal.Factory<ObjectStore<T>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;

    private final Provider<Codec<T>> codecProvider;

    private final Provider<StringStore> storeProvider;

    public ObjectStoreFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<Codec<T>> codecProvider,
            Provider<StringStore> storeProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.codecProvider = codecProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ObjectStore<T> get() {
        return new ObjectStore<T>(
                loggerFactoryProvider.get(), codecProvider.get(), storeProvider.get());
    }

}
