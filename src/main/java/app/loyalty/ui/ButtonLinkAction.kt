/*
 * A no-argument click callback that hands the fixed-width button's link, which may be null, to
 * onLinkClick whatever the variant.
 */
package app.loyalty.ui

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VFixedWidthButton

internal class ButtonLinkAction(
    private val onLinkClick: (LinkConfig?) -> Unit,
    private val button: VFixedWidthButton,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> onLinkClick(button.link)
            else -> onLinkClick(button.link)
        }
    }
}
