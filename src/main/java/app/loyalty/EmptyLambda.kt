/*
 * Supplies five shared no-argument callbacks; invoke ignores the stored kind, so every instance
 * behaves alike.
 */
package app.loyalty

class EmptyLambda private constructor(private val kind: Int) : () -> Unit {

    companion object {
        // Shared no-op callbacks.
        val instance0 = EmptyLambda(0)
        val instance1 = EmptyLambda(1)
        val instance2 = EmptyLambda(2)
        val instance3 = EmptyLambda(3)
        val instance4 = EmptyLambda(4)
    }

    override fun invoke() = Unit
}
