/**
 * Stands in for media3-ui's PlayerControlViewLayoutManager (package-private in androidx.media3.ui)
 * under the name app.product2.ClickHandler uses: [resetHideTimeout] (resetHideCallbacks) and the
 * animators that show and hide the overflow buttons. Nothing to hand on.
 */
package app.playerui

import android.animation.ValueAnimator

abstract class ControlsLayoutManager {
    abstract val overflowShowAnimator: ValueAnimator
    abstract val overflowHideAnimator: ValueAnimator

    /** Restarts the countdown that hides the controls. */
    abstract fun resetHideTimeout()
}
