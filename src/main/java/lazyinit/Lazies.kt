package lazyinit

/** Lazy holders of values the app graph already has. */
object Lazies {
    /** A [Lazy] already holding [value]. */
    @JvmStatic
    fun <T> create(value: T): Lazy<T> = lazyOf(value)
}
