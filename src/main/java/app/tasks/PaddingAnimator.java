/*
 * Animator listener that drives a RecyclerView's top padding from an integer ValueAnimator. The
 * left, right and bottom padding stay at the values the view had when the listener was created.
 */
package app.tasks;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class PaddingAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final RecyclerView recycler;
    public final int initialPaddingBottom;
    public final int initialPaddingLeft;
    public final int initialPaddingRight;

    public PaddingAnimator(RecyclerView recycler, ValueAnimator animator) {
        this.recycler = recycler;
        this.animator = animator;
        this.initialPaddingLeft = recycler.getPaddingLeft();
        this.initialPaddingRight = recycler.getPaddingRight();
        this.initialPaddingBottom = recycler.getPaddingBottom();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is read from the stored animator rather than the argument, so the listener
        // belongs on that same animator, and its values must be Integers or the cast fails.
        // Example: animating from 0 to 120 moves the top padding from 0 to 120 pixels while the
        // other sides stay fixed.
        this.recycler.setPadding(this.initialPaddingLeft, ((Integer) this.animator.getAnimatedValue()).intValue(),
                this.initialPaddingRight, this.initialPaddingBottom);
    }
}
