/**
 * Stands in for RxJava 3's RxJavaPlugins.onError under the mangled path errors.ErrorDelivery: an
 * error that no observer can take goes to the global error handler. Hands on to RxJavaPlugins.
 */
package errors

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorDelivery {
    /** RxJavaPlugins.onError */
    @JvmStatic
    fun deliverError(error: Throwable) = RxJavaPlugins.onError(error)
}
