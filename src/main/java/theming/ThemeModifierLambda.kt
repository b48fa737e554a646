package theming

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.sdk.util.SdkHelpers
import app.ui7.Interpolator2
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.Padding

/**
 * A modifier step that a theme value gives, one class for several: kind 2 pads by a [Padding];
 * kind 5 fills with the background colour of an account header's login prompt. Any other kind
 * leaves the modifier as it is.
 */
class ThemeModifierLambda(
    private val value: Any?,
    private val kind: Int,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        when (kind) {
            2 -> Interpolator2.applyPadding(modifier, value as Padding?)
            5 -> {
                val color = (value as AccountThemeHeader).loginSignupPrompt?.backgroundColor?.color
                modifier.background(Color(SdkHelpers.parseColor(0, color)))
            }
            else -> modifier
        }
}
