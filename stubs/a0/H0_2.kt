/**
 * Stands in for the block R8 named a0.H0 that Sentry replay's persisted-value delegate runs in the
 * background when the value changes (the merged CallbackDispatcher's screen-at-start update):
 * hands the old and the new value to the delegate's change callback [onChange]. [kind] tells apart
 * the cases of the class R8 merged it into. Guess at the callback's form (old, new): the files do
 * not show it.
 */
package a0

class H0_2(
    private val previous: String?,
    private val value: String?,
    private val onChange: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as? (String?, String?) -> Any?)?.invoke(previous, value)
    }
}
