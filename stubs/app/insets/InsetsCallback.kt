/**
 * Stands in for the window insets library's insets animation callback (relocated into app.insets
 * under the name the files use): while an insets animation runs (the keyboard opening or closing)
 * it marks [windowInsets] as animating and stores the insets of each frame.
 */
package app.insets

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsCallback(
    private val windowInsets: PagingSourceFactory,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        windowInsets.animationInProgress.value = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        windowInsets.insets.value = insets
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        windowInsets.animationInProgress.value = false
    }
}
