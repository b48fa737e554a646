/*
 * Provides top-bar content lambdas. EMPTY draws nothing, and LABEL draws a bold, size-14, black,
 * centred label. invoke dispatches on kind, and any kind other than 0 draws the label.
 */
package app.fragment

import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import R.TopBarScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import p0.p_2

class VennTopBarContent(private val kind: Int) : (TopBarScope, Composer, Int) -> Unit {

    companion object {
        @JvmField
        val EMPTY = VennTopBarContent(0)

        @JvmField
        val LABEL = VennTopBarContent(1)
    }

    override fun invoke(innerPadding: TopBarScope, composer: Composer, changedSecond: Int) {
        when (kind) {
            0 -> emptyTopBarContent(innerPadding, composer, changedSecond)
            else -> labelTopBarContent(innerPadding, composer, changedSecond)
        }
    }

    private fun emptyTopBarContent(innerPadding: TopBarScope, composer: Composer, changedSecond: Int) {
        // With changedSecond masked by 0x51 equal to 16 and a skipping composer, this calls
        // skipToGroupEnd. In every other case it emits nothing, so both paths leave the bar empty.
        if ((changedSecond and 0x51) == 16) {
            val impl = composer as p_2
            if (impl.skipping) {
                impl.skipToGroupEnd()
            }
        }
    }

    private fun labelTopBarContent(innerPadding: TopBarScope, composer: Composer, changedSecond: Int) {
        // This uses the same skip test as the empty variant. Otherwise LabelText gets
        // c_2.c(Modifier, 1.0f) as its modifier, and innerPadding is not passed on.
        if ((changedSecond and 0x51) == 16 && (composer as p_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            UiHelpers.LabelText(
                c_2.c(Modifier, 1.0f),
                null,
                0,
                0,
                q4.r.k0(composer, 2131953430),
                LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = TextStyle("bold", 14, "#000000")
                ),
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                composer,
                262150,
                0,
                8142
            )
        }
    }
}
