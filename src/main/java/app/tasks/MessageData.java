/*
 * Immutable data for a message row: a name and a value string, enabled and expanded flags, channel
 * state, a list of items, and the avatar data and binder used to draw its avatar. It defines no
 * equality of its own, so instances compare by identity.
 */
package app.tasks;

import avatar.AvatarData;

import java.util.ArrayList;

public final class MessageData {
    public final BottomMarginState channel;
    public final AvatarData avatarSource;
    public final AvatarBinder avatarBinder;
    public final String name;
    public final String value;
    public final boolean enabled;
    public final boolean expanded;
    public final ArrayList items;

    public MessageData(
            String str, String str2, boolean z, BottomMarginState channel, ArrayList items,
            boolean z2, AvatarData avatarSource, AvatarBinder binder
    ) {
        this.name = str;
        this.value = str2;
        this.enabled = z;
        this.channel = channel;
        this.items = items;
        this.expanded = z2;
        this.avatarSource = avatarSource;
        this.avatarBinder = binder;
    }
}
