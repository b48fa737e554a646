/**
 * Stands in for ExoPlayer 2's StyledPlayerControlViewLayoutManager (package-private in
 * com.google.android.exoplayer2.ui, its animators private) under the name listeners.ClickListener
 * uses: [resetHideTimeout] (resetHideCallbacks) and the animators that show and hide the overflow
 * buttons. Nothing to hand on.
 */
package app.legacyplayerui

import android.animation.ValueAnimator

abstract class LegacyControlsLayoutManager {
    abstract val overflowShowAnimator: ValueAnimator
    abstract val overflowHideAnimator: ValueAnimator

    /** Restarts the countdown that hides the controls. */
    abstract fun resetHideTimeout()
}
