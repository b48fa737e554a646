package com.dordavel.channel.plugin.android.store.base;

import com.dordavel.channel.plugin.android.store.BotStore;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.UserChatProfileDataStore;
import com.dordavel.channel.plugin.android.store.UserStore;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Channel.io's plugin class Store (relocated), which no registry serves. The base of
 * the plugin's stores: one instance of each store class ([getInstance]); [reset] clears a store's
 * states. The store classes the app uses are built here by their constructors ([create]).
 */
public abstract class Store {
    private static final Map<Class<?>, Store> INSTANCES = new HashMap<>();

    public void reset() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Store> T getInstance(Class<T> type) {
        Store store = INSTANCES.get(type);
        if (store == null) {
            store = create(type);
            INSTANCES.put(type, store);
        }
        return (T) store;
    }

    private static Store create(Class<?> type) {
        if (type == ChannelStore.class) return new ChannelStore();
        if (type == BotStore.class) return new BotStore();
        if (type == UserStore.class) return new UserStore();
        if (type == UserChatProfileDataStore.class) return new UserChatProfileDataStore();
        throw new IllegalStateException("Cannot create store " + type.getName());
    }
}
