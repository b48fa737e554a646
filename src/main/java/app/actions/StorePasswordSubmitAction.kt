package app.actions

import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import app.lock.LockViewState
import app.storepassword.LockAction

/**
 * The lock screen's call-to-action (notify me / enter): moves the focus to the form field of the
 * screen's mode, [notifyFocus] for NotifyMe and [enterFocus] for Enter. What the first commit's
 * click did is not in the tree; focusing the field to fill is the plainest reading of its
 * arguments (a guess). [kind] as the call site built it.
 */
class StorePasswordSubmitAction(
    private val uiState: LockViewState,
    private val notifyFocus: FocusRequester,
    @Suppress("unused") private val context: Context,
    private val enterFocus: FocusRequester,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (uiState.storeAccess) {
            LockAction.NotifyMe -> notifyFocus.requestFocus()
            LockAction.Enter -> enterFocus.requestFocus()
        }
    }
}
