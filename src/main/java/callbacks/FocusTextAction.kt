package callbacks

import androidx.compose.ui.focus.FocusState
import app.ui9.BookingFragment

/**
 * The focus callback of the booking screen's special-requests field (BookingScreenContent builds
 * it as [kind] 14 with the entered [text], null while nothing was typed): when the field gains
 * focus with nothing entered, the note is set to empty, so the field drops its resource text and
 * starts blank for typing. Guess: the body exists nowhere; this is the plainest reading of the
 * field (its value is the note, or the resource text while the note is null).
 */
class FocusTextAction(
    @Suppress("unused") private val kind: Int,
    private val text: String?,
    private val fragment: BookingFragment,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused && text == null) {
            fragment.viewModel.updateSelection("")
        }
    }
}
