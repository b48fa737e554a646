package effects

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.DisposableEffectScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.ui9.GlobalLayoutDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * One-argument lambda over three captured values, told apart by [kind]: 3 is the booking sheet's
 * DisposableEffect on the host view (while composed, every global layout of the view, such as the
 * keyboard opening, brings the special-requests field into view; disposing removes the listener);
 * 25 constrains the cart cell's header between the image's end barrier and the badges' start
 * barrier, from the image's top barrier.
 */
class CaptureLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val view = first as View
            val listener = GlobalLayoutDispatcher(0, second as CoroutineScope, third as BringIntoViewRequester)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            (p1 as DisposableEffectScope).onDispose {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        else -> {
            val scope = p1 as ConstrainScope
            scope.top.linkTo(first as ConstraintLayoutBaseScope.HorizontalAnchor)
            scope.end.linkTo(second as ConstraintLayoutBaseScope.VerticalAnchor)
            scope.start.linkTo(third as ConstraintLayoutBaseScope.VerticalAnchor)
            scope.width = Dimension.fillToConstraints
            Unit
        }
    }
}
