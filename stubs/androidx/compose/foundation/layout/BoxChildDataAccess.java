/*
 * Hands on to Compose foundation-layout's BoxChildDataNode (package-private there): the alignment
 * a Box child asked for with Modifier.align, as Box.kt's placeInBox reads it.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

public final class BoxChildDataAccess {
    private BoxChildDataAccess() {
    }

    /** The child's own alignment when [parentData] is a Box child's data; null otherwise. */
    public static Alignment alignmentOf(Object parentData) {
        return parentData instanceof BoxChildDataNode ? ((BoxChildDataNode) parentData).getAlignment() : null;
    }
}
