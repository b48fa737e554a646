/**
 * Stands in for AndroidX Transition's Slide.CalculateSlide under the R8 name i4.r (private in the
 * library, so it has no served class to hand on to): where a sliding view sits when it is gone,
 * [b] on the x axis and [a] on the y axis, as the slide edges' classes that R8 merged into
 * app.core5.ScreenSupport and app.venn.support.AppHelpers implement them.
 */
package i4

import android.view.View
import android.view.ViewGroup

interface r {
    /** getGoneY(sceneRoot, view) */
    fun a(group: ViewGroup, view: View): Float

    /** getGoneX(sceneRoot, view) */
    fun b(group: ViewGroup, view: View): Float
}
