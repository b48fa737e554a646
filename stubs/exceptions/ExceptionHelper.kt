/**
 * Stands in for RxJava 3's Exceptions.throwIfFatal under the mangled path
 * exceptions.ExceptionHelper: rethrows the errors no stream may swallow (VirtualMachineError,
 * ThreadDeath, LinkageError). Hands on to Exceptions.
 */
package exceptions

import io.reactivex.rxjava3.exceptions.Exceptions

object ExceptionHelper {
    /** Exceptions.throwIfFatal */
    @JvmStatic
    fun rethrowFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
