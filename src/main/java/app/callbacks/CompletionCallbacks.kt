package app.callbacks

import android.content.DialogInterface
import app.settings.SettingsFragment

/**
 * Completion handler of a settings job. Kind 25 follows the store location switch: once the job
 * has finished, the confirmation dialog is dismissed and the router is refreshed, as the other
 * two settings choices do at once.
 */
class CompletionCallbacks(val kind: Int, val dialog: DialogInterface, val fragment: SettingsFragment) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dialog.dismiss()
        fragment.router.refresh()
    }
}
