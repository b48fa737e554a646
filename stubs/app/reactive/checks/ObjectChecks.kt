/**
 * Stands in for RxJava 2's ObjectHelper under the relocated path app.reactive.checks: only
 * requireNonNull, handing on to io.reactivex.internal.functions.ObjectHelper.
 */
package app.reactive.checks

import io.reactivex.internal.functions.ObjectHelper

object ObjectChecks {
    /** [value] itself; a NullPointerException with [message] when it is null. */
    fun <T> requireNonNull(value: T, message: String): T = ObjectHelper.requireNonNull(value, message)
}
