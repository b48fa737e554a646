package app.focus

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.compose.foundation.lazy.LazyListItemInfo as ItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as GridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as GridItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import kotlin.jvm.internal.Lambda

/**
 * One-argument function that applies an operation, selected by [caseIndex], using [argument].
 */
class ParameterizedFunction(
    val argument: Int,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * - 0, 3: moves focus from the given target in the direction [argument]
     * - 1, 2: the item's index relative to [argument]
     * - 4, 5: an item span built from [argument]
     * - otherwise: a fragment container view with id [argument]
     */
    override fun invoke(context: Any?): Any? {
        when (caseIndex) {
            // A null result from moveFocus becomes false.
            0 -> return FocusCheck.moveFocus(
                context as Focusable,
                argument
            ) ?: false
            // Example: index 7 with argument 3 gives 4.
            1 -> return (context as GridItemInfo).index - argument
            2 -> return (context as ItemInfo).index - argument
            3 -> return FocusCheck.moveFocus(
                context as Focusable,
                argument
            ) ?: false
            4, 5 -> {
                // The scope is cast only to check its type; the span depends on argument alone.
                context as GridItemScope
                return GridItemSpan(argument)
            }
            else -> {
                // Any index from 6 up, or negative, builds a view; argument becomes its id.
                val safeContext = (context as Context)
                val resultView: View = FragmentContainerView(safeContext)
                resultView.id = argument
                return resultView
            }
        }
    }
}
