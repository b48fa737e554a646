/*
 * A two-argument function whose kind field picks one of two bodies, with one shared companion
 * instance per kind so callers reuse SIZE_SPRING or BOTH_POST_EXIT instead of allocating.
 */
package animation

import I.K0_2
import androidx.compose.animation.EnterExitState

/**
 * Kind 0 builds the spring used for size changes; kind 1 tells whether both states are PostExit.
 */
class AnimationSpecLambda(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (this.kind) {
            // The result never depends on p1 or p2, which are only cast and read here.
            0 -> {
                (p1 as x1.j_2).a
                (p2 as x1.j_2).a
                K0_2.a
                val threshold = U1.f_2.d(1, 1)
                I.e_2.t(0.0f, 400.0f, x1.j_2(threshold), 1)
            }
            else -> {
                // Any kind other than 0 lands here; for example PostExit to PostExit gives true,
                // but Visible to PostExit gives false.
                val initial = p1 as EnterExitState
                val target = p2 as EnterExitState
                initial == target && target == EnterExitState.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val SIZE_SPRING = AnimationSpecLambda(2, 0)

        @JvmField
        val BOTH_POST_EXIT = AnimationSpecLambda(2, 1)
    }
}
