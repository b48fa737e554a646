/*
 * Puts spanned legal text into a TextView and makes its links respond to taps. It then applies the
 * theme's legal label style through the styler, which is cast to AppFontProvider.
 */
package app.login

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.navigation.Dismissable
import com.dorravex.model.theme.login.LoginTheme
import app.navigation.bindLabel
import app.ui9.AppFontProvider

class LegalTextBinder(private val text: Spanned, private val theme: LoginTheme?, private val styler: Dismissable, private val kind: Int) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Both branches run the same steps, so every kind value gives the same binding.
        when (this.kind) {
            0 -> {
                view.setText(this.text)
                // LinkMovementMethod makes the URL spans in the text react to taps. Without it the
                // links would still show but could not be clicked.
                view.setMovementMethod(LinkMovementMethod.getInstance())
                view.setLinksClickable(true)
                // A null theme passes a null style to bindLabel. The cast throws if the styler is
                // not an AppFontProvider.
                bindLabel(this.styler as AppFontProvider, view, theme?.legalLabelStyle)
            }
            else -> {
                view.setText(this.text)
                view.setMovementMethod(LinkMovementMethod.getInstance())
                view.setLinksClickable(true)
                bindLabel(this.styler as AppFontProvider, view, theme?.legalLabelStyle)
            }
        }
    }
}
