/*
 * Handles the outcome of an account update for AccountDetailsFragment, and the action code picks
 * the branch: 0 stops the save button's loading state and shows a short toast, 1 logs the error,
 * stops loading and shows an alert, and any other code shows the email-sent alert.
 */
package account3

import android.widget.Toast
import com.dorravex.android.R
import timber.log.Timber

class AccountDetailsCallback(val fragment: AccountDetailsFragment, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (this.action) {
            0 -> {
                this.fragment.binding.saveButton.setIsLoadingSafely(false)

                Toast.makeText(
                    this.fragment.context,
                    R.string.account_updated,
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                // The argument is cast to Throwable?, so a non-throwable value fails here with a
                // cast exception.
                Timber.e(it as Throwable?)
                this.fragment.binding.saveButton.setIsLoadingSafely(false)
                android.support.v4.media.session.b_2.M(
                    R.string.qf_alert_title,
                    R.string.qf_alert_default_error,
                    this.fragment
                )
            }
            else -> {
                android.support.v4.media.session.b_2.M(
                    R.string.email_sent_title,
                    R.string.email_sent_description,
                    this.fragment
                )
            }
        }
    }
}
