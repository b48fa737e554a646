/*
 * Applies ThemePresets.sectionPadding to a modifier, through two shared instances that differ only
 * in mode.
 */
package account2

import theme.ThemePresets

class ConditionalModifier(private val mode: Int) : (C0.q_2, p0.m_2?, Int) -> C0.q_2 {
    override fun invoke(conditional: C0.q_2, composer: p0.m_2?, value: Int): C0.q_2 {
        val composerImpl = composer as p0.p_2
        // The branches differ only in the number passed to U, and each pairs U with p(false)
        // around the padding call.
        when (mode) {
            0 -> {
                composerImpl.U(707296234)
                val result = app.ui7.Interpolator2.applyPadding(conditional, ThemePresets.sectionPadding)
                composerImpl.p(false)
                return result
            }

            else -> {
                composerImpl.U(-590029023)
                val result = app.ui7.Interpolator2.applyPadding(conditional, ThemePresets.sectionPadding)
                composerImpl.p(false)
                return result
            }
        }
    }

    companion object {
        @JvmField
        val normalStyle = ConditionalModifier(0)

        @JvmField
        val altStyle = ConditionalModifier(1)
    }
}
