/*
 * Logs its argument with Timber, casting it to a nullable Throwable.
 */
package account3

import timber.log.Timber

object LogErrorFunction : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        Timber.e(it as Throwable?)
    }
}
