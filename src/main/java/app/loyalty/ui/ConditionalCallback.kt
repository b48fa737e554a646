/*
 * Wraps a callback so that invoking it runs the callback only when enabled is true.
 */
package app.loyalty.ui

class ConditionalCallback(
    private val enabled: Boolean,
    private val kind: Int,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            callback()
        }
    }
}
