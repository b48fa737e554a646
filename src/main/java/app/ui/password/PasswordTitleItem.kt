/*
 * Renders a title label as a lazy-list item and uses the same change-flag skip test as the
 * password field item. Kinds 0 and 1 show theme.passwordTitle, and other kinds show theme.title.
 * Both branches pass the label's text, or an empty string when the label is null, together with
 * the label itself, to UiHelpers.StyledTextField.
 */
package app.ui.password

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.compose.UiHelpers
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlin.Function3 as ComposableLambda
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

@Suppress("UNCHECKED_CAST")
public class PasswordTitleItem(
    public val theme: StorePasswordTheme,
    public val kind: Int,
) : ComposableLambda<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0, 1 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x0000_0051) != 16 || !(composer as ComposerImpl).skipping) {
                    val tf: LabelTheme? = theme.passwordTitle
                    // A null label gives empty text, and the null label is still passed on as btn.
                    val txt = tf?.text ?: ""
                    val btn = theme.passwordTitle
                    UiHelpers.StyledTextField(ModifierCompanion, null, 0, 0, txt, btn, null, null, null, null, false, 0, null, false, null, composer, 262150, 0, 0x0000_7fce)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x0000_0051) != 16 || !(composer as ComposerImpl).skipping) {
                    val tf: LabelTheme? = theme.title
                    val txt = tf?.text ?: ""
                    val btn = theme.title
                    // Unlike the first branch, this call passes null instead of ModifierCompanion,
                    // and its trailing flag arguments differ (0x40000 and 0x7fcf against 262150
                    // and 0x7fce).
                    UiHelpers.StyledTextField(null, null, 0, 0, txt, btn, null, null, null, null, false, 0, null, false, null, composer, 0x0004_0000, 0, 0x0000_7fcf)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
