package app.session

import app.utils.AppUtils
import app.coroutines.Dispatcher
import app.query.EmptyQueryContext
import app.query.ContextOperation
import app.query.QueryContext
import app.query.QueryContextElement
import app.query.QueryContextKey
import app.scope.CoroutineScopeHolder

class DispatcherContext(
    dispatcher: Dispatcher,
    val coroutineScope: CoroutineScopeHolder
) : QueryContextElement {

    /**
     * The companion is the key under which this element is stored and found in a context.
     */
    companion object Key : QueryContextKey<DispatcherContext>

    override val key: QueryContextKey<*>
        get() = Key

    override fun fold(initial: QueryContext): Any {
        return ContextOperation.invoke(initial, this)
    }

    override fun minusKey(key: QueryContextKey<*>): QueryContext {
        return AppUtils.removeKeyElement(this, key)
    }

    override fun get(key: QueryContextKey<*>): QueryContextElement? {
        return AppUtils.ifKeyMatches(this, key)
    }

    override fun plus(context: QueryContext): QueryContext {
        // Adding the empty context changes nothing, so this element is returned as it is.
        return if (context == EmptyQueryContext) {
            this
        } else {
            // Otherwise the other context's elements are folded in, starting from this element.
            context.fold(this) as QueryContext
        }
    }
}
