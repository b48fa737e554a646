/*
 * Supplies nine fixed content blocks, each picked by caseIndex, that each hand a single icon to
 * f0.a1_2.a. invoke first runs the composer skip check and returns early if it passes. Otherwise
 * indices 0 to 6 each read a different icon getter from the ResourceProvider found under
 * LocalResourceProvider. Index 7 emits nothing, and any other index loads R.drawable.ic_arrow_back
 * through io.sentry.config.a_2.I. The only state is the immutable index, so the companion
 * instances can be shared.
 */
package app.login

import app.theme.LocalResourceProvider
import app.theme.cell.ResourceProvider
import com.dorravex.android.R
import p0.m_2
import p0.p_2

class ScreenContentLambda2(private val caseIndex: Int) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // A composer that is not a p_2 makes this cast throw ClassCastException.
        val comp = composer as p_2

        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && comp.B()) {
            comp.O()
            return
        }

        when (caseIndex) {
            0 -> {
                // The lookup is cast to ResourceProvider, and a null icon from any getter below
                // skips the call entirely through ?.let.
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.closeIcon(comp)?.let {
                    // Cases 0, 2, 3 and 4 pass a 24f modifier built from C0.n_2.a with trailing
                    // arguments 440 and 8.
                    f0.a1_2.a(it, null, androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 24f), 0L, comp, 440, 8)
                }
            }
            1 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.checkIcon(comp)?.let {
                    // Cases 1, 5 and 6 pass no modifier, and their trailing arguments change to 56
                    // and 12 to match.
                    f0.a1_2.a(it, null, null, 0L, comp, 56, 12)
                }
            }
            2 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.visibilityIcon(comp)?.let {
                    f0.a1_2.a(it, null, androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 24f), 0L, comp, 440, 8)
                }
            }
            3 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.visibilityOffIcon(comp)?.let {
                    f0.a1_2.a(it, null, androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 24f), 0L, comp, 440, 8)
                }
            }
            4 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.errorIcon(comp)?.let {
                    f0.a1_2.a(it, null, androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 24f), 0L, comp, 440, 8)
                }
            }
            5 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.backIcon(comp)?.let {
                    f0.a1_2.a(it, null, null, 0L, comp, 56, 12)
                }
            }
            6 -> {
                val resources = comp.k(LocalResourceProvider) as ResourceProvider
                resources.infoIcon(comp)?.let {
                    f0.a1_2.a(it, null, null, 0L, comp, 56, 12)
                }
            }
            // Index 7 (contentLambda8) emits nothing, so invoking it does only the skip check.
            7 -> {
                // No action needed
            }
            else -> {
                // Default case (caseIndex == 8)
                f0.a1_2.a(
                    io.sentry.config.a_2.I(R.drawable.ic_arrow_back, composer, 6),
                    null,
                    null,
                    J0.v_2.b,
                    composer,
                    3128,
                    4
                )
            }
        }
    }
    
    /**
     * Callers reuse these fixed instances instead of allocating a lambda per call; contentLambda9
     * (index 8), like any index above 7, falls to the else branch.
     */
    companion object {
        /**
         * Index 0 is the close icon, index 5 the back icon and index 6 the info icon, each
         * matching its branch above.
         */
        @JvmField val contentLambda1 = ScreenContentLambda2(0)
        @JvmField val contentLambda2 = ScreenContentLambda2(1)
        @JvmField val contentLambda3 = ScreenContentLambda2(2)
        @JvmField val contentLambda4 = ScreenContentLambda2(3)
        @JvmField val contentLambda5 = ScreenContentLambda2(4)
        @JvmField val contentLambda6 = ScreenContentLambda2(5)
        @JvmField val contentLambda7 = ScreenContentLambda2(6)
        @JvmField val contentLambda8 = ScreenContentLambda2(7)
        @JvmField val contentLambda9 = ScreenContentLambda2(8)
    }
}
