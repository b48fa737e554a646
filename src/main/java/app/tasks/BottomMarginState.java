/*
 * Holds two visibilities and a bottom margin and applies them together. One optional view gets
 * shownVisibility and another gets hiddenVisibility. The main view's RecyclerView margin is then
 * set and a layout is requested. Equality compares all three values.
 */
package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomMarginState {
    public final int shownVisibility;
    public final int bottomMargin;
    public final int hiddenVisibility;

    public BottomMarginState(int i, int i2, int i3) {
        this.shownVisibility = i;
        this.bottomMargin = i2;
        this.hiddenVisibility = i3;
    }

    /**
     * view's layout params must be RecyclerView.LayoutParams or the cast throws; a null view2 or view3 is skipped.
     */
    public final void applyTo(View view, View view2, View view3) {
        if (view2 != null) {
            view2.setVisibility(this.shownVisibility);
        }
        if (view3 != null) {
            view3.setVisibility(this.hiddenVisibility);
        }
        ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin = this.bottomMargin;
        // Changing the layout params alone does not lay the view out again; requestLayout makes
        // the new margin take effect.
        view.requestLayout();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BottomMarginState.class != obj.getClass()) {
            return false;
        }
        BottomMarginState bottomMarginState = (BottomMarginState) obj;
        return this.shownVisibility == bottomMarginState.shownVisibility && this.bottomMargin == bottomMarginState.bottomMargin && this.hiddenVisibility == bottomMarginState.hiddenVisibility;
    }

    @Override
    public final int hashCode() {
        // hiddenVisibility is left out of the hash. This still agrees with equals, because equal
        // objects share the two hashed values. For example, (0, 8, 4) hashes to 0*31+8 = 8.
        return (this.shownVisibility * 31) + this.bottomMargin;
    }
}
