/**
 * Stands in for AndroidX Transition's TransitionManager under the R8 name i4.A, as the address
 * screen's shipping switch calls it: [a] is beginDelayedTransition, handing on to the served
 * TransitionManager.
 */
package i4

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object A_2 {
    /** TransitionManager.beginDelayedTransition(sceneRoot, transition); a null transition takes the default one. */
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
