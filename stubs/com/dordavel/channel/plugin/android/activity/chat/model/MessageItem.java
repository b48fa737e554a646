package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;

/**
 * Stand-in for Channel.io's plugin class MessageItem (relocated), which no registry serves. An
 * item of the chat list, ordered by its primary and secondary keys.
 */
public interface MessageItem {
    long getPrimaryKey();

    String getSecondaryKey();

    MessageType getType();
}
