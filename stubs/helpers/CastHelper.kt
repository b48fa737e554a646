/**
 * Stands in for the cast check R8 moved into a static helper: a value that cannot be cast to the
 * type the caller needs ends the call with a ClassCastException.
 */
package helpers

object CastHelper {
    /** Throws the ClassCastException for [value]. */
    @JvmStatic
    fun failCast(value: Any?) {
        throw ClassCastException(value?.javaClass?.name)
    }
}
