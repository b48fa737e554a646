/*
 * LinearSmoothScroller with two tuned modes. Mode 1 derives the per-pixel speed from screen
 * density. Mode 0 returns the same 50 ms for every scroll step whatever its distance. Other modes
 * keep the superclass behaviour.
 */
package app.tasks;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CustomSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CustomSmoothScroller(Context context, int scrollMode) {
        super(context);
        // The superclass works the scroll speed out on first use, after mode is set.
        mode = scrollMode;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // For example, at 400 dpi this gives 100/400 = 0.25 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (mode) {
            case 0:
                return 50;
            default:
                return super.calculateTimeForScrolling(i);
        }
    }
}
