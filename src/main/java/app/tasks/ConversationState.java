/*
 * Holds a list of items together with a hub object and the BottomMarginState they belong to; all
 * three are fixed at construction.
 */
package app.tasks;

import io.sentry.f1_2;

import java.util.ArrayList;

public final class ConversationState {
    public final ArrayList items;
    public final f1_2 hub;
    public final BottomMarginState source;

    public ConversationState(ArrayList arrayList, f1_2 hub, BottomMarginState source) {
        this.items = arrayList;
        this.hub = hub;
        this.source = source;
    }
}
