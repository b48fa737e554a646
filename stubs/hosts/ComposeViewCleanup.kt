package hosts

import android.view.View
import android.view.ViewGroup

/**
 * Stands in for maps-compose's render handle of a ComposeView attached to a map's [AndroidView]
 * (MapComposeViewRenderKt's startRenderingComposeView handle): [dispose] takes [view] out of
 * [container] again.
 */
class ComposeViewCleanup(private val container: ViewGroup, val view: View) {
    fun dispose() {
        container.removeView(view)
    }
}
