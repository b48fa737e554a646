package app.ui.callbacks

import app.links.LinkDetailsMap
import app.scopes.ResolutionScope
import app.resolution.ResolutionOptions
import app.resolution.ResolutionComponents
import app.resolution.ResolutionContext
import app.resolution.ResolutionTarget
import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry

// Case 0 builds the view holder and returns its layout node; otherwise the resolved results are copied into a list.
class ComposeViewFactory(
    val changedFlags: Int,
    val caseIndex: Int,
    val context: Any?,
    val callback: Any?,
    val state: Any?,
    val owner: Any?,
    val extra: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every non-zero caseIndex takes the resolve path; only 0 builds a view.
     */
    // Compose UI keeps ViewFactoryHolder and Owner internal; only case 0 reaches them.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (caseIndex != 0) {
            // changedFlags is passed on as a plain Int argument, here and to the view constructor.
            val results = ((context as ResolutionContext).environment.components as ResolutionComponents).resolver.resolveAll(
                callback as ResolutionTarget,
                state as ResolutionScope,
                owner as ResolutionOptions,
                changedFlags,
                extra as LinkDetailsMap
            ) as Iterable<*>
            return results.toList()
        }
        // Only layoutNode is returned; this lambda keeps no reference to the ProfileFooter itself.
        return ProfileFooter(
            context as Context,
            callback as (Context) -> View,
            state as CompositionContext,
            owner as SaveableStateRegistry?,
            changedFlags,
            extra as androidx.compose.ui.node.Owner
        ).layoutNode
    }
}
