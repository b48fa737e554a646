/*
 * Exposes FocusFunction1.disableDispatch as its function delegate and bases equality and hashing
 * on it.
 */
package app.focus

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter whose function delegate is [FocusFunction1.disableDispatch].
 */
class FocusFunctionAdapter : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return FocusFunction1.disableDispatch
    }

    /**
     * Equal to another [FocusFunctionAdapter] whose function delegate equals
     * [FocusFunction1.disableDispatch].
     */
    override fun equals(other: Any?): Boolean {
        var equal = false
        // Since the class is final and always returns the same delegate, any two
        // FocusFunctionAdapter instances are equal and share a hash; anything else is unequal.
        if (other is FocusFunctionAdapter && other is FunctionAdapter) {
            val delegate: Any? = other.getFunctionDelegate()
            equal = FocusFunction1.disableDispatch == delegate
        }
        return equal
    }

    override fun hashCode(): Int {
        return FocusFunction1.disableDispatch.hashCode()
    }
}
