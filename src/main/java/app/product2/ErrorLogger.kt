/*
 * Logs any Throwable passed in at error level through Timber.
 */
package app.product2

import timber.log.Timber

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
