package fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content view can be built afresh: the dialog button handler's default
 * kind installs a new [createContentView] in the dialog and puts the state kept in [pendingState]
 * back on it with [applyState].
 */
abstract class ContentDialogFragment : DialogFragment() {
    /** The state to put back on the next content view; null when there is none. */
    var pendingState: Bundle? = null

    /** Builds the dialog's content view; [restoring] is true when it replaces a shown one. */
    abstract fun createContentView(restoring: Boolean): View

    /** Puts [state] back on the current content view. */
    abstract fun applyState(state: Bundle)
}
