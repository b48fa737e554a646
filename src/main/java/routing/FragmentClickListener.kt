package routing

import android.content.DialogInterface
import account2.AccountFragment

/**
 * A dialog button of the account screen ([kind] 2: the OK of the confirmation that
 * AccountActionHandler shows before deleting the account): deletes the account through the
 * fragment's view model and closes the dialog.
 */
class FragmentClickListener(private val fragment: AccountFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> fragment.viewModel.deleteAccount()
        }
        dialog?.dismiss()
    }
}
