/*
 * Forwards a tap on a text box to the link handler with the box's link, which may be null.
 */
package app.loyalty.ui

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VTextBox

internal class TextBoxLinkClick(private val onLinkClick: (LinkConfig?) -> Unit, private val textBox: VTextBox) : Function0<Unit> {
    override fun invoke() { val link = textBox.link; onLinkClick(link) }
}
