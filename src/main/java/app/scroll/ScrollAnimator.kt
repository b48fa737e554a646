package app.scroll

import android.view.View
import android.widget.ListView

/**
 * Scrolls [listView] by itself while a drag holds near its edge: app.tasks.TaskRunner kind 27 takes
 * one step per animation frame along [ramp] while [animating]. [needsReset] restarts the ramp on the
 * next frame, and [needsCancel] sends one cancel event to end the touch in progress first.
 */
class ScrollAnimator(val listView: ListView, val ramp: ViewHelper) {
    /** The view the steps are posted on and the cancel event is sent to. */
    val view: View
        get() = listView

    var animating: Boolean = false
    var needsReset: Boolean = false
    var needsCancel: Boolean = false

    /** Whether the list can still scroll the way the ramp is going. */
    fun canScroll(): Boolean {
        val direction = when {
            ramp.speedFactor > 0.0f -> 1
            ramp.speedFactor < 0.0f -> -1
            else -> 0
        }
        return direction != 0 && listView.canScrollList(direction)
    }
}
