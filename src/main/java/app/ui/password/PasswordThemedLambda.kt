/*
 * Wraps a call to a countdown-rendering composable as a (Composer, Int) function, with the target
 * chosen by kind. Kinds 0 and 1 call AppHelpers.countdownUnit with content cast to
 * StorePasswordTheme. Any other kind calls CountdownViews.renderCountdownDigit with content cast
 * to VCountdown. Every path sets bit 0 of the stored changed flags and passes them through
 * ComposeUtils.updateChangedFlags before the call.
 */
package app.ui.password

import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.vlayout.VCountdown
import countdown.CountdownViews
import app.storefront.ui.ComposeUtils
import app.venn.support.AppHelpers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

@Suppress("UNCHECKED_CAST")
public class PasswordThemedLambda(
    public val modifier: Modifier2,
    public val text: String,
    public val time: Long,
    public val content: Any,
    public val changed: Int,
    public val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 turns a stored value of 6 into 7, and a value that is already odd
                // stays the same.
                val raw = changed or 1
                val flags = ComposeUtils.updateChangedFlags(raw)
                // Guess: dates.DateViews.DateRow exists nowhere; its parameters are countdownUnit's (a date unit of the store password theme).
                AppHelpers.countdownUnit(modifier, text, time, content as StorePasswordTheme, c, flags)
            }
            1 -> {
                val raw = changed or 1
                val flags = ComposeUtils.updateChangedFlags(raw)
                AppHelpers.countdownUnit(modifier, text, time, content as StorePasswordTheme, c, flags)
            }
            else -> {
                val raw = changed or 1
                val flags = ComposeUtils.updateChangedFlags(raw)
                // If content is not a VCountdown, the cast throws ClassCastException before
                // anything is drawn.
                CountdownViews.renderCountdownDigit(modifier, text, time, content as VCountdown, c, flags)
            }
        }
    }
}
