/**
 * Stands in for a library's result type under the mangled path outcome.Outcome (what
 * ComposeUiHelper's getOrNull and asFlow read): a success holding a value, or a failure holding
 * its error. Only the members read.
 */
package outcome

sealed class Outcome {
    /** A result that holds [value]. */
    class Success(@JvmField val value: Any?) : Outcome()

    /** A result that failed with [error]. */
    class Failure(@JvmField val error: Throwable) : Outcome()
}
