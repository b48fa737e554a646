/*
 * Stands in for Compose runtime's precondition helper (throwIllegalStateException) under the name
 * checks.Failures: a failed check throws IllegalStateException with its message.
 */
package checks

object Failures {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
