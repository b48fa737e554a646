/*
 * Stands in for Guava's CollectPreconditions (package-private in the served guava) under the name
 * the files use: the size check ImmutableMap.builderWithExpectedSize makes.
 */
package collect

/** Guava's collection argument checks. */
object Checks {
    /** Throws IllegalArgumentException when [value] is negative, as Guava's checkNonnegative. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }
}
