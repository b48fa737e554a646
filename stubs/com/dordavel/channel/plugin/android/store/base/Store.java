package com.dordavel.channel.plugin.android.store.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Channel.io's plugin class Store (relocated), which no registry serves. The base of
 * the plugin's stores: one instance of each store class ([getInstance]); [reset] clears a store's
 * states.
 */
public abstract class Store {
    private static final Map<Class<?>, Store> INSTANCES = new HashMap<>();

    public void reset() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Store> T getInstance(Class<T> type) {
        Store store = INSTANCES.get(type);
        if (store == null) {
            try {
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create store " + type.getName(), e);
            }
            INSTANCES.put(type, store);
        }
        return (T) store;
    }
}
