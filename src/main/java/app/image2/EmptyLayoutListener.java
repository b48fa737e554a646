/*
 * A global-layout listener whose callback does nothing, usable where a listener is required.
 */
package app.image2;

import android.view.ViewTreeObserver;

public final class EmptyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
    }
}
