package forms

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The restart scope of UiHelpers.FormTextField: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class TextInputRestart(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val theme: TextFieldTheme?,
    private val label: String?,
    private val labelTheme: LabelTheme?,
    private val fieldState: FieldState,
    private val onValueChange: Function2<*, *, *>,
    private val keyboardOptions: KeyboardOptions?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.FormTextField(modifier, enabled, theme, label, labelTheme, fieldState, onValueChange, keyboardOptions, p_2.of(composer), updateChangedFlags(changed or 1), default)
    }
}
