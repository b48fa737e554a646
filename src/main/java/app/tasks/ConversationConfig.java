/*
 * Immutable snapshot of conversation display settings: a parts list, a flag, indicator state,
 * connection state, a string, file info and an int. toBuilder copies them into a mutable
 * ConfigBuilder, so a changed copy can be made while this one stays as it is.
 */
package app.tasks;

import java.util.List;

import config.ConfigBuilder;
import messaging.ConnectionState;
import messaging.FileInfo;
import state.IndicatorState;

public final class ConversationConfig {
    public final List parts;
    public final boolean listener;
    public final IndicatorState avatarList;
    public final ConnectionState conversationConfig;
    public final String next;
    public final FileInfo fetchError;
    public final int items;

    public ConversationConfig(List parts, boolean listener, IndicatorState avatarList, ConnectionState conversationConfig, String next, FileInfo fetchError, int items) {
        this.parts = parts;
        this.listener = listener;
        this.avatarList = avatarList;
        this.conversationConfig = conversationConfig;
        this.next = next;
        this.fetchError = fetchError;
        this.items = items;
    }

    public final ConfigBuilder toBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        // The list is passed by reference, so the builder and this snapshot share the same List
        // object.
        builder.parts = parts;
        builder.listener = listener;
        builder.avatarList = avatarList;
        builder.conversationConfig = conversationConfig;
        builder.next = next;
        builder.fetchError = fetchError;
        builder.items = items;
        return builder;
    }
}
