package hosts

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

/**
 * Stands in for maps-compose's NoDrawContainerView (package-private in the served library): the
 * view a map keeps its info-window ComposeViews in, so that they compose and measure without
 * being laid out or drawn on the map.
 */
class AndroidView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun dispatchDraw(canvas: Canvas) {}
}
