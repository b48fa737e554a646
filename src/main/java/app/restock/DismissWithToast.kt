/*
 * Reports the result of a restock request as a function object: kind 0 shows the success toast,
 * any other kind shows the error toast, and the fragment is dismissed either way.
 */
package app.restock

import android.content.Context
import android.widget.Toast
import app.R

// Shows the toast selected by [kind] and dismisses the fragment.
class DismissWithToast(
    private val context: Context,
    private val fragment: RestockNotifyFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                Toast.makeText(context, R.string.notify_me_ok, Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
            else -> {
                Toast.makeText(context, R.string.notify_me_error, Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
        }
    }
}
