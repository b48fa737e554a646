package app.login

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.navigation.Dismissable
import com.dorravex.model.theme.login.LoginTheme
import io.sentry.config.a_2

class LegalTextBinder(private val text: Spanned, private val theme: LoginTheme?, private val styler: Dismissable, private val kind: Int) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Every kind binds the same way, so the value of kind does not change the result.
        when (this.kind) {
            0 -> {
                view.setText(this.text)
                // Links inside the Spanned only respond to taps once LinkMovementMethod is set.
                view.setMovementMethod(LinkMovementMethod.getInstance())
                view.setLinksClickable(true)
                a_2.k(this.styler, view, theme?.legalLabelStyle)
            }
            else -> {
                view.setText(this.text)
                view.setMovementMethod(LinkMovementMethod.getInstance())
                view.setLinksClickable(true)
                a_2.k(this.styler, view, theme?.legalLabelStyle)
            }
        }
    }
}
