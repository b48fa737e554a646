/**
 * Stands in for Kotlin's own stdlib classes under their R8 names in Ji (the app carried the stdlib
 * renamed): [n_2] the lazy() builders, [p_2]
 * NoWhenBranchMatchedException, [f_2] addSuppressed. [t_2] is the failed-result box (what
 * Result.failure holds) and [u_2] the result box itself, as the app's own state machines build and
 * read them. Hands on to kotlin.*.
 */
package Ji

/** lazy(mode, initializer) ([a]) and lazy(initializer) ([b]). */
object n_2 {
    @JvmStatic
    fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}

/** NoWhenBranchMatchedException; the int is the merged class's kind and carries nothing. */
class p_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()

/** A failed result: holds the exception [a]. */
class t_2(@JvmField val a: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is t_2 && a == other.a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Failure($a)"
}

/** A result box around [a]: a value, or a [t_2] for a failure. */
class u_2(@JvmField val a: Any?) {
    companion object {
        /** exceptionOrNull: the exception of a failed result, else null. */
        @JvmStatic
        fun a(value: Any?): Throwable? = (value as? t_2)?.a
    }
}

/** Throwable.addSuppressed. */
object f_2 {
    @JvmStatic
    fun a(error: Throwable, other: Throwable) {
        error.addSuppressed(other)
    }
}
