package app.check

/**
 * Argument checks that the module helpers run on the sizes and indices they are handed.
 */
object Checks {
    /** Throws IllegalArgumentException when [value] is negative. */
    @JvmStatic
    fun verify(value: Int) {
        require(value >= 0) { "value must not be negative: $value" }
    }
}
