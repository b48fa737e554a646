/*
 * A reusable () -> Unit callback whose invocation does nothing.
 */
package app.menu2

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
