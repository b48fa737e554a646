/*
 * Immutable holder that groups a DimensionHolder, a message repository, a formatter, a connection
 * state, an avatar binder, a parameter builder factory and a boolean, so they travel as one value.
 */
package app.tasks;

import messaging.ConnectionState;
import messaging.EventKey;
import messaging.MessageFormatter;

import params.ParameterBuilderFactory;

import storage.MessageRepository;

import java.util.UUID;

public final class ChatConfig2 {
    /**
     * Generated once when the class loads, so every instance in the process sees the same random
     * id.
     */
    public static final String sessionId = UUID.randomUUID().toString();
    /**
     * One shared EventKey built from two empty strings and created once.
     */
    public static final EventKey EMPTY_KEY = new EventKey("", "");
    public final DimensionHolder settings;
    public final MessageRepository cache;
    public final MessageFormatter formatter;
    public final ConnectionState connectionState;
    public final AvatarBinder store;
    public final ParameterBuilderFactory clock;
    public final boolean repository;

    public ChatConfig2(DimensionHolder settings, MessageRepository cache, MessageFormatter formatter, ConnectionState connectionState, AvatarBinder store, ParameterBuilderFactory clock, boolean repository) {
        this.settings = settings;
        this.cache = cache;
        this.formatter = formatter;
        this.connectionState = connectionState;
        this.store = store;
        this.clock = clock;
        this.repository = repository;
    }
}
