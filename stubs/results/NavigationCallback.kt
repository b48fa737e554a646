// Stand-in for kotlin.Result under the R8 name that the app's Java coroutine lambdas use (the
// boxed result a collector is handed); Kotlin hands those lambdas its own kotlin.Result box, which
// of() turns into this form.
package results

class NavigationCallback(@JvmField val value: Any?) {
    companion object {
        /** The boxed result [boxed] (a kotlin.Result or this form) in this form. */
        @JvmStatic
        fun of(boxed: Any?): NavigationCallback {
            if (boxed is NavigationCallback) return boxed
            val result = boxed as Result<*>
            return NavigationCallback(result.exceptionOrNull()?.let(::ResultFailure) ?: result.getOrNull())
        }

        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? ResultFailure)?.exception
    }
}
