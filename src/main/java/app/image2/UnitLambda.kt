/*
 * A zero-argument lambda that does nothing, shared through instance.
 */
package app.image2

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val instance = UnitLambda(0)
    }
}
