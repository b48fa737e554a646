/*
 * Int callback that ignores its argument, for use where a handler is required.
 */
package app.basket2

public object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
