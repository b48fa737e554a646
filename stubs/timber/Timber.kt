/**
 * Stands in for timber.log.Timber under the names that the shrunk build gives its logging calls
 * (a, b, c, d, also on a tagged tree), handing each on to the served Timber 5.0.1. From the call
 * sites: a is a debug line (d), b a warning (w), c an error with only its Throwable (e), d an error
 * with a Throwable and a message (e); e and tag are Timber's own.
 */
package timber.log.r8

object Timber {
    @JvmStatic fun a(message: String?, vararg args: Any?) = timber.log.Timber.d(message, *args)
    @JvmStatic fun b(message: String?, vararg args: Any?) = timber.log.Timber.w(message, *args)
    @JvmStatic fun c(t: Throwable?) = timber.log.Timber.e(t)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = timber.log.Timber.e(t, message, *args)
    @JvmStatic fun e(message: String?, vararg args: Any?) = timber.log.Timber.e(message, *args)
    @JvmStatic fun e(t: Throwable?) = timber.log.Timber.e(t)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = timber.log.Timber.e(t, message, *args)
    @JvmStatic fun tag(tag: String): Tree = Tree(timber.log.Timber.tag(tag))

    /** A tagged tree, with the same shrunk names as [Timber]. */
    class Tree(private val tree: timber.log.Timber.Tree) {
        fun a(message: String?, vararg args: Any?) = tree.d(message, *args)
        fun b(message: String?, vararg args: Any?) = tree.w(message, *args)
        fun c(t: Throwable?) = tree.e(t)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = tree.e(t, message, *args)
        fun e(message: String?, vararg args: Any?) = tree.e(message, *args)
    }
}
