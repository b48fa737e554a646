/*
 * Apollo execution-context element that carries a coroutine scope under its own Key, so the scope
 * can be looked up from a combined ExecutionContext. fold applies the operation to this single
 * element. plus returns this element itself when combined with the empty context, and otherwise
 * defers to the interface's default merging.
 */
package app.session

import com.apollographql.apollo.api.ExecutionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DispatcherContext(
    dispatcher: CoroutineDispatcher,
    val coroutineScope: CoroutineScope
) : ExecutionContext.Element {

    companion object Key : ExecutionContext.Key<DispatcherContext>

    override val key: ExecutionContext.Key<*>
        get() = Key

    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R {
        return operation.invoke(initial, this)
    }

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext {
        return super.minusKey(key)
    }

    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? {
        return super.get(key)
    }

    override fun plus(context: ExecutionContext): ExecutionContext {
        return if (context == ExecutionContext.Empty) {
            this
        } else {
            super.plus(context)
        }
    }
}
