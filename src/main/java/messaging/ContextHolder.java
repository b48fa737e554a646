/*
 * Holds one Android Context, assigned once in the constructor and final afterwards.
 */
package messaging;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
