package Ae

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager

/**
 * The content of AppUiUtils.loginScreen's AnimatedVisibility shown in signup mode: the
 * signup-only fields of [uiState] with [onValueChange] and [focusManager]. Nothing in the tree
 * tells which fields it lays out, and no live caller composes the login screen (only its restart
 * scope calls it), so it draws nothing. [kind] tells apart the cases of the class R8 merged it into
 * (this one's is 3).
 */
class f_2(
    private val uiState: Any?,
    private val onValueChange: Function1<*, *>,
    private val focusManager: FocusManager,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
