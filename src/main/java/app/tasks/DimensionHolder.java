/*
 * Reads two pixel sizes from resources once at construction. It also sorts chat entries into three
 * groups: message entries give 2, status and header entries give 1, and anything else, null
 * included, gives 3.
 */
package app.tasks;

import messaging.Entry;
import messaging.HeaderEntry;
import messaging.MessageEntry;
import messaging.StatusEntry;

import android.content.res.Resources;

public final class DimensionHolder {
    public final int largeSize;
    public final int smallSize;

    public DimensionHolder(Resources resources) {
        this.largeSize = resources.getDimensionPixelSize(2131166435);
        this.smallSize = resources.getDimensionPixelSize(2131166436);
    }

    public static int classifyItem(Entry entry) {
        return entry instanceof MessageEntry ? 2 : ((entry instanceof StatusEntry) || (entry instanceof HeaderEntry)) ? 1 : 3;
    }
}
