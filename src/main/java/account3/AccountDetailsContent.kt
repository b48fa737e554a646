/*
 * Draws one text piece of the account details page as a StyledTextField, picked by the kind it was
 * built with. The screen classes pass it in through composableLambda. Kinds 0 and 1 sit inside a
 * top bar row and take their width from its RowScope. The other kinds ignore the scope and draw
 * with no modifier. Text comes from the theme when it has one, and otherwise from a string
 * resource or an empty string.
 */
package account3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import app.utils.AppUtils
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * Kinds 0 and 1 draw the top bar title, kind 2 the page title and the other kinds a message item.
 */
internal class AccountDetailsContent(
    private val kind: Int,
    private val theme: AccountDetailsTheme?,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The composer is asked whether the scope changed only when the caller left the
                // scope bits (0xe) unset, and this adds 4 if it changed and 2 if not; for example,
                // changed 16 with an unchanged scope gives dirty 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skips only when the masked bits are exactly 18 and the composer allows skipping,
                // so dirty 18 skips, while dirty 2 (changed 0, scope unchanged) still draws.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws unless the scope is a RowScope; weight 1 with fill true
                    // gives the title the row's remaining width.
                    val modifier = with(scope as RowScope) { Modifier.weight(1f, true) }
                    // With no theme or no title text, the field shows an empty string.
                    val text = theme?.navigationBarTheme?.title?.text ?: ""
                    UiHelpers.StyledTextField(
                        modifier, null, 0, 0, text, theme?.navigationBarTheme?.title, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 6, 31694,
                    )
                }
            }

            1 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = with(scope as RowScope) { Modifier.weight(1f, true) }
                    val text = theme?.navigationBarTheme?.title?.text ?: ""
                    UiHelpers.StyledTextField(
                        modifier, null, 0, 0, text, theme?.navigationBarTheme?.title, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 6, 31694,
                    )
                }
            }

            2 -> {
                // Skips when the masked bits are exactly 16, as with changed 16; changed 17 leaves
                // bit 1 set, so the text is drawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = theme?.title?.text
                    // The resource lookup below runs only when the theme has no title text, so it
                    // sits in its own replaceable group to keep the slots of the calls after it in
                    // place.
                    composer.startReplaceableGroup(990948104)
                    val title = text ?: AppUtils.getStringResource(composer, 2131951649)
                    composer.endReplaceableGroup()
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, title, theme?.title, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 0, 32719,
                    )
                }
            }

            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The message text always comes from a string resource; only its style comes
                    // from the theme.
                    val text = AppUtils.getStringResource(composer, 2131952191)
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, text, theme?.message, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 0, 32719,
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = AppUtils.getStringResource(composer, 2131951644)
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, text, theme?.message, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 0, 32719,
                    )
                }
            }
        }
    }
}
