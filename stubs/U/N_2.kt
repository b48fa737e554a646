/**
 * Stands in for Compose foundation's LazyLayoutSemanticState (internal to foundation) under its R8
 * name U.N: what a lazy list tells accessibility about its scroll: [f] scrollOffset, [b]
 * maxScrollOffset, [e] viewport, [a] contentPadding, [c] collectionInfo() and [d] scrollToItem
 * (a suspend call, here in its compiled form with the continuation).
 */
package U

import androidx.compose.ui.semantics.CollectionInfo
import kotlin.coroutines.Continuation

interface N_2 {
    /** contentPadding */
    fun a(): Int

    /** maxScrollOffset */
    fun b(): Float

    /** collectionInfo() */
    fun c(): CollectionInfo

    /** scrollToItem(index) */
    fun d(index: Int, continuation: Continuation<*>): Any?

    /** viewport */
    fun e(): Int

    /** scrollOffset */
    fun f(): Float
}
