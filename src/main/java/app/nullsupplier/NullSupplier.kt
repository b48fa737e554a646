/*
 * A singleton no-argument function that returns null on every call.
 */
package app.nullsupplier

object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
