/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Two adapters
 * compare equal when their wrapped functions are equal, so an observer built around the same
 * function counts as the same observer.
 */
package app.wishlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) =
        function.invoke(value)

    override fun getFunctionDelegate(): Function<*> =
        this.function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>
            || other !is FunctionAdapter
        ) {
            return false
        }
        return this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int =
        this.function.hashCode()
}
