/*
 * A shared do-nothing action for any place expecting a () -> Unit.
 */
package app.ui4

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
