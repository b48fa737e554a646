package app.flags

/** Hands out one flag value; the implementer picks which. */
interface FlagSupplier {
    fun supply(): Any
}
