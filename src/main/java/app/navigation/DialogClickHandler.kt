/*
 * Dispatches a dialog click by type: types 0 and 1 dismiss the dialog and invoke fragment as a
 * function, type 2 dismisses and requests an account view-model refresh, and any other type
 * rebuilds a content dialog's view and reapplies any pending state.
 */
package app.navigation

import app.menu2.AccountViewModel.Companion.requestRefresh
import account2.AccountFragment
import android.content.DialogInterface
import fragments.ContentDialogFragment

/** Dialog button handler whose action is chosen by [type]. */
class DialogClickHandler(
    private val fragment: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (type) {
            0 -> (fragment as (() -> Unit)).apply {
                // Unlike type 1, a null dialog here throws before the action runs.
                di!!.dismiss()
                invoke()
            }
            1 -> (fragment as (() -> Unit)).apply {
                di?.dismiss()
                invoke()
            }
            2 -> (fragment as AccountFragment).apply {
                di?.dismiss()
                requestRefresh(viewModel)
            }

            else -> (fragment as ContentDialogFragment).apply {
                val view = createContentView(false)
                dialog?.setContentView(view)
                pendingState?.let { applyState(it) }
            }
        }
    }
}
