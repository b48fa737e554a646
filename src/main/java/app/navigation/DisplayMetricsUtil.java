/*
 * Converts dp values to pixels with the system display density, and keeps the screen size in
 * pixels from class load.
 */
package app.navigation;

import android.content.res.Resources;

public abstract class DisplayMetricsUtil {

    /**
     * Read once when the class loads, so a later rotation or display change is not reflected here.
     */
    public static final int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int screenHeightPx = Resources.getSystem().getDisplayMetrics().heightPixels;


    public static final int dpToPx(float dp) {
        // The cast truncates toward zero: 10.5dp at density 2.75 gives 28.875, returned as 28.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int dpToPxInt(int dp) {
        return (int)((float)dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A corner radius in dp as pixels, unrounded (CardView.setRadius takes a float). */
    public static final float radiusToPx(int radiusDp) {
        return radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }
}
