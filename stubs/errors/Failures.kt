/**
 * Stands in for the Kotlin null-check helper R8 merged into app.pool.MultiComparator (kind 2): the
 * exception thrown when a value that must not be null is null.
 */
package errors

object Failures {
    /** The NullPointerException for a null argument. */
    @JvmStatic
    fun of(other: Any?): Throwable = NullPointerException()
}
