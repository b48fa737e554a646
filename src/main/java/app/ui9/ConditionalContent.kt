package app.ui9

class ConditionalContent(@JvmField val showContent: Boolean) : Function2<p0.m_2, Int, Unit> {
    override fun invoke(composer: p0.m_2, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer is skipping
        if (changed and 0xb == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else if (showContent) {
            val icon: P0.f_2 = android.support.v4.media.session.b_2.q()
            val tint: Long = J0.v_2.e
            val padded = androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 16f)
            f0.a1_2.b(icon, padded, tint, composer, 3504, 0)
        }
    }
}
