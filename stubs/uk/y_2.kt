/**
 * Stands in for kotlinx.coroutines' thread-context functions under their R8 name uk.y (internal to
 * the library), handing on to the served one: [b] is threadContextElements.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package uk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.threadContextElements

object y_2 {
    /** threadContextElements(context) */
    fun b(context: CoroutineContext): Any = threadContextElements(context)
}
