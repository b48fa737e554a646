/*
 * Runnable posted by LayoutChangeAction type 1. It sets the RecyclerView's bottom padding to the
 * input box's current height and keeps the other three paddings. It then scrolls by the old top
 * minus the new top it was built with.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.InputBox;

import app.compose.lambdas.ScrollState;

public final class PaddingUpdater implements Runnable {
    public final LayoutChangeAction parent;
    public final int previousOffset;
    public final int targetOffset;

    public PaddingUpdater(LayoutChangeAction layoutChangeAction, int i, int i2) {
        this.parent = layoutChangeAction;
        this.previousOffset = i;
        this.targetOffset = i2;
    }

    @Override
    public final void run() {
        int paddingLeft = ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).getPaddingLeft();
        int paddingRight = ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).getPaddingRight();
        int paddingTop = ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).getPaddingTop();
        int height = ((InputBox) this.parent.payload).getHeight();
        // Acts only when the height differs, so layouts that leave the box's height unchanged
        // cause no padding change and no scroll. For example, old top 500 and new top 420 scroll
        // by 80 pixels.
        if (height != ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).getPaddingBottom()) {
            ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).setPadding(paddingLeft, paddingTop, paddingRight, height);
            ((RecyclerView) ((ScrollState) this.parent.target).recyclerView).scrollBy(0, this.previousOffset - this.targetOffset);
        }
    }
}
