/*
 * Stands in for the class androidx.lifecycle.h0's last branch (any kind above 28) works on (its
 * library class is not identified; no caller builds such a kind): a flow moved onto a dispatcher.
 */
package drawer

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** A [source] flow to run on a given context. */
class DrawerModel(private val source: Flow<Any?>) {
    /** The flow running on [context]. */
    fun combine(context: CoroutineContext): Flow<Any?> = source.flowOn(context)

    companion object {
        /** The model itself. */
        @JvmStatic
        fun resolve(model: DrawerModel): DrawerModel = model
    }
}
