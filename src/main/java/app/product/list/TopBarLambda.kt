package app.product.list

import R.A0_2
import p0.m_2
import p0.p_2

/**
 * One instance serves every call because this lambda keeps no state.
 */
internal class TopBarLambda : Function3<A0_2, m_2, Int, Unit> {
    override fun invoke(
        topBar: A0_2,
        composer: m_2,
        unchanged: Int,
    ) {
        // Empty content: it only skips to the group end when nothing changed
        if ((unchanged and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.B()) {
                composerImpl.O()
            }
        }
        return Unit
    }

    companion object {
        val instance = TopBarLambda()
    }
}
