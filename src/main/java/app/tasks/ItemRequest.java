/*
 * Immutable bundle for building a list row: channel state, two strings, a flag, avatar data, and
 * the AvatarBinder that draws the avatar. It defines no equality of its own, so instances compare
 * by identity.
 */
package app.tasks;

import avatar.AvatarData;

public final class ItemRequest {
    public final BottomMarginState channel;
    public final String text;
    public final String subtitle;
    public final boolean flag;
    public final AvatarData source;
    public final AvatarBinder binder;

    public ItemRequest(BottomMarginState channel, String text, String subtitle, boolean flag, AvatarData source, AvatarBinder binder) {
        this.channel = channel;
        this.text = text;
        this.subtitle = subtitle;
        this.flag = flag;
        this.source = source;
        this.binder = binder;
    }
}
