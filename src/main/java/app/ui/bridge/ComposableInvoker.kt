package app.ui.bridge

import C0.q_2
import app.ui.util.UiHelpers
import p0.d_2
import p0.m_2
import ui.compose.helpers.ComposeUiHelper
import x0.a_2

/**
 * Lambda that re-invokes a composable with [presenter] and [hostContent]:
 * kind 0 calls [ComposeUiHelper.ContentBox], any other kind calls [UiHelpers.CenteredBox].
 */
class ComposableInvoker(
    val presenter: q_2,
    val hostContent: a_2,
    val flags: Int,
    val mode: Int,
) : Function2<m_2, Int, Unit> {

    /**
     * changed is not used. The mask comes only from flags, and both kinds build it the same way.
     */
    override fun invoke(composer: m_2, changed: Int) {
        when (mode) {
            0 -> {
                // Kind 0
                val mask = d_2.e0(flags or 1)
                ComposeUiHelper.ContentBox(
                    presenter, hostContent, composer, mask
                )
            }
            else -> {
                // Kind 1
                val mask = d_2.e0(flags or 1)
                UiHelpers.CenteredBox(
                    presenter, hostContent, composer, mask
                )
            }
        }
    }
}
