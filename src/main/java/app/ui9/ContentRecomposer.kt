package app.ui9

/** Re-runs the content for [flag] on recomposition with updated change flags. */
class ContentRecomposer(@JvmField val flag: Boolean, @JvmField val changedFlags: Int) : Function2<p0.m_2, Int, Unit> {
    override fun invoke(composer: p0.m_2, changed: Int) {
        // Bit 0 is always set before the flags are passed on, so 6 becomes 7.
        val updatedFlags = p0.d_2.e0(changedFlags or 1)
        androidx.work.H_2.d(flag, composer, updatedFlags)
    }
}
