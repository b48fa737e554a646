package app.common

import timber.log.Timber

/**
 * A flow's error action (home.ScreenContentLambda kind 0 collects the home lists with it): the
 * error is logged and the flow ends, so the screen keeps what it last showed. Built as its
 * compiled form (collector, error, continuation); [arity] and [kind] as the call site made it.
 */
class ErrorHandlerLambda(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        Timber.e(error as Throwable)
        return Unit
    }
}
