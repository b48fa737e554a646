package app.fragment

import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import foundation.TopBarScope
import resources.Texts
import runtime.CompositionHost
import runtime.CompositionHostImpl
import ui.Labels
import uicore.ModifierRoot

/**
 * EMPTY and LABEL are shared instances. Any nonzero kind renders the label.
 */
class VennTopBarContent(private val kind: Int) : (TopBarScope, CompositionHost, Int) -> Unit {

    companion object {
        @JvmField
        val EMPTY = VennTopBarContent(0)

        @JvmField
        val LABEL = VennTopBarContent(1)
    }

    override fun invoke(innerPadding: TopBarScope, composer: CompositionHost, changedSecond: Int) {
        when (kind) {
            0 -> emptyTopBarContent(innerPadding, composer, changedSecond)
            else -> labelTopBarContent(innerPadding, composer, changedSecond)
        }
    }

    private fun emptyTopBarContent(innerPadding: TopBarScope, composer: CompositionHost, changedSecond: Int) {
        // Skipping needs both the masked flags to equal 16 and the composer to allow skipping.
        // Either way, nothing is emitted.
        if ((changedSecond and 0x51) == 16) {
            val impl = composer as CompositionHostImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
    }

    private fun labelTopBarContent(innerPadding: TopBarScope, composer: CompositionHost, changedSecond: Int) {
        // Unless that same skip condition holds, the label is always emitted.
        if ((changedSecond and 0x51) == 16 && (composer as CompositionHostImpl).isSkipping()) {
            (composer as CompositionHostImpl).skipToGroupEnd()
        } else {
            // The label shows a localized string resource, centred, in bold size 14 black.
            Labels.Label(
                c_2.c(ModifierRoot.INSTANCE, 1.0f),
                null,
                0,
                0,
                Texts.localizedString(composer, 2131953430),
                LabelTheme(
                    textAlign = LabelAlignment.Center,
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
