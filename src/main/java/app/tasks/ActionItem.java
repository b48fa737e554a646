/*
 * Immutable pair of a text label and the click listener to run for it; both are set once in the
 * constructor.
 */
package app.tasks;

import android.view.View;

public final class ActionItem {
    public final String label;
    public final View.OnClickListener listener;

    public ActionItem(String label, View.OnClickListener onClickListener) {
        this.label = label;
        this.listener = onClickListener;
    }
}
