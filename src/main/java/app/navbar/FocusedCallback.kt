/*
 * Focus listener that forwards only gained focus to the search callbacks as onFocused(true);
 * losing focus calls nothing, and both kind values behave the same.
 */
package app.navbar

import androidx.compose.ui.focus.FocusState
import app.plp.search.SearchCallbacks

class FocusedCallback(
    val onFocused: SearchCallbacks,
    val kind: Int
) : Function1<FocusState, Unit>  {
    override fun invoke(
        eventInfo: FocusState
    ) {
        when (kind) {
            0 -> {
                if (eventInfo.isFocused) {
                    onFocused(true)
                }
            }
            else -> {
                if (eventInfo.isFocused) {
                    onFocused(true)
                }
            }
        }
    }
}
