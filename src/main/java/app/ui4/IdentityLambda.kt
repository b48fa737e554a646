/*
 * A one-argument function object that hands back whatever q_2 value it receives; INSTANCE holds a
 * ready-made one with arity 1.
 */
package app.ui4

import C0.q_2
import kotlin.jvm.internal.Lambda

/**
 * Returns its receiver unchanged.
 */
class IdentityLambda(arity: Int) : Lambda<q_2>(arity), Function1<q_2, q_2> {

    override fun invoke(receiver: q_2): q_2 {
        return receiver
    }

    companion object {
        @JvmField
        val INSTANCE: IdentityLambda = IdentityLambda(1)
    }
}
