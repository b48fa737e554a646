/**
 * Stands in for RxJava 2's Functions.JustValue under the relocated path app.functions (R8 merged
 * its callables into one class with a kind): a Callable that returns [value] every time, as
 * Observable.error(Throwable) wraps its error. Only the callable form is called.
 */
package app.functions

import java.util.concurrent.Callable

class ValueSupplier<T>(private val value: T, @Suppress("unused") private val kind: Int) : Callable<T> {
    override fun call(): T = value
}
