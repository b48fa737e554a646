/**
 * Stands in for RxJava 2's ObservableError (what Observable.error builds) under the relocated path
 * app.reactive.operators, in the two-argument form the relocated callers construct it with: the
 * second argument is R8's constructor marker and carries nothing. Hands on to the served class.
 */
package app.reactive.operators

import java.util.concurrent.Callable

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ObservableError(errorSupplier: Callable<out Throwable>, marker: Int): io.reactivex.Observable<Any?> =
    io.reactivex.internal.operators.observable.ObservableError(errorSupplier)
