package validation

/** Argument checks for the SDK set-up in MainApplication. */
object Validation {
    /** Throws when [value] is empty, naming the argument. */
    fun requireNotEmpty(value: String, name: String) {
        require(value.isNotEmpty()) { "Argument '$name' cannot be empty" }
    }
}
