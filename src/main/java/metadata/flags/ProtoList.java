/*
 * Wraps a list of items, with one shared EMPTY instance built from O_2.a.
 */
package metadata.flags;

import java.util.List;

import kotlin.collections.O_2;

public final class ProtoList {
    public static final ProtoList EMPTY = new ProtoList(O_2.a);
    public final List items;

    public ProtoList(List items) {
        this.items = items;
    }
}
