/**
 * Stands in for kotlinx.coroutines' flow-internal functions under their R8 name tk.b (internal to
 * the library), handing on to the served ones: [b] the NULL surrogate a flow operator keeps until a
 * first value arrives, [c] withContextUndispatched.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched

object b_2 {
    /** NULL */
    @JvmField
    val b: Any = NULL

    /** withContextUndispatched(newContext, value, countOrElement, block) */
    suspend fun c(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: H_2): Unit =
        withContextUndispatched(newContext, value, countOrElement, block)
}
