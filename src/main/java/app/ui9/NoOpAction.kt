/*
 * A zero-argument function that does nothing, shared through the NO_OP instance.
 */
package app.ui9

internal class NoOpAction : () -> Unit {
    override fun invoke() {}
    companion object {
        val NO_OP: () -> Unit = NoOpAction()
    }
}
