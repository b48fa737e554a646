/*
 * Stands in for androidx.core's Preconditions under the mangled path util.Checks: [checkNotNull]
 * as emoji2's listener dispatch calls it, handed on to the served Preconditions.
 */
package util

import androidx.core.util.Preconditions

object Checks {
    /** Preconditions.checkNotNull(reference, errorMessage): [reference], or a NullPointerException. */
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: Any): T = Preconditions.checkNotNull(reference, errorMessage)
}
