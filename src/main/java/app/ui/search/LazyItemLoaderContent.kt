/*
 * Renders a full-size lazy-list item with one styled text label, whose string resource depends on
 * type. invoke folds the item scope into its dirty flags, may skip through the composer, and
 * otherwise builds a layout node on the composer, sets its measure policy, locals, key hash and
 * modifier, then draws the label.
 */
package app.ui.search

import P0.C_2
import R.o_2
import R.y0
import androidx.compose.runtime.Composer
import app.ui.compose.UiHelpers
import b1.j_2
import kotlin.jvm.internal.Lambda
import p0.p_2
import theme.ThemePresets

class LazyItemLoaderContent(arity: Int, val type: Int) :
    Lambda<Unit>(arity), Function3<androidx.compose.foundation.lazy.a_2, Composer?, Int, Unit> {

    override operator fun invoke(
        items: androidx.compose.foundation.lazy.a_2,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        var dirty = changed
        // When bits 1 to 3 are all clear, the caller gave no change information for items, so
        // f(items) decides: dirty gains 4 when f returns true and 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.f(items)) 4 else 2)
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6; with changed 16 and f false, dirty is 18 and B() is
        // consulted, while f true gives 20, masked to 16, and the item is drawn.
        if ((dirty and 0x5b) == 18 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val modifier = C0.n_2.a
            val rowModifier = with(items) { modifier.fillParentMaxSize() }
            val measurePolicy = y0.b(o_2.e, C0.b_2.j, composerImpl, 6)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(rowModifier, composerImpl)
            val factory = j_2.b
            // row node holding the label
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, j_2.g, composerImpl)
            p0.d_2.Z(localMap, j_2.f, composerImpl)
            val setKeyHash = j_2.i
            if (composerImpl.O || composerImpl.K() != keyHash) {
                C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            p0.d_2.Z(materializedModifier, j_2.d, composerImpl)
            UiHelpers.StyledTextField(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                null,
                0,
                0,
                // string resource ids
                q4.r.k0(composerImpl, if (type == 0) 2131953445 else 2131953443),
                ThemePresets.lightLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                v1.i_2(3),
                false,
                null,
                composerImpl,
                262150,
                0,
                28622
            )
            composerImpl.p(true)
        }
    }

    companion object {
        @JvmField
        val Primary = LazyItemLoaderContent(3, 0)

        @JvmField
        val Secondary = LazyItemLoaderContent(3, 1)
    }
}
