/*
 * Provides two composable lambdas chosen by caseIdx. Index 0 casts its receiver to TopBarScope and
 * only runs the skip check. Index 1 passes a C0.q_2 receiver to U1.f_2.R between composerImpl.U
 * and composerImpl.p, then returns R's result.
 */
package app.login

import R.TopBarScope
import p0.p_2

class VennTopBarLambda(private val caseIdx: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(receiver: Any, composer: Any, changed: Any): Any {
        val flags = (changed as Number).toInt()
        val composerImpl = composer as p_2

        if (caseIdx == 0) {
            receiver as TopBarScope
            // Nothing changed and the composer may skip: jump to the end of the group
            if ((flags and 0x51) == 16 && composerImpl.B()) {
                composerImpl.O()
            }
            return Unit
        }

        val modifier = receiver as C0.q_2
        composerImpl.U(-1882658342)
        val result = U1.f_2.R(modifier, U1.f_2.F(0, composerImpl, 0, 1), false, 14)
        composerImpl.p(false)
        return result
    }
    
   companion object {
    val composeLambda0 = VennTopBarLambda(0)
    val composeLambda1 = VennTopBarLambda(1)
}
}
