package transitions

import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.Transition

/**
 * Stands in for androidx.transition's translation listener (private to the library): added to
 * both a transition and its translation animator, it puts the moving view back at its original
 * translation when the transition ends. [viewInHierarchy] is the view the transition captured.
 */
class TranslationListener(
    private val movingView: View,
    private val viewInHierarchy: View,
    private val originalX: Float,
    private val originalY: Float,
) : AnimatorListenerAdapter(), Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
        movingView.translationX = originalX
        movingView.translationY = originalY
        transition.removeListener(this)
    }

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
