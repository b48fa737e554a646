/*
 * Handles results for the business-details fragment. In mode 0 it logs a failed registration,
 * stops the save button's loading state and calls b_2.M with an error title and description. In
 * other modes it stores a picked coordinate pair and redisplays it.
 */
package app.settings

import android.support.v4.media.session.b_2
import com.dorravex.android.R
import timber.log.Timber

class RegistrationResultHandler(private val fragment:
BusinessDetailsFragment, private val viewId: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (viewId) {
            // registration request failed
            0 -> {
                Timber.e(value as Throwable)
                fragment.binding.saveButton.setIsLoadingSafely(false)
                b_2.M(R.string.error_profile_error_title,
                    R.string.error_profile_error_desc, fragment)
            }
            // picked branch coordinates
            else -> {
                // Expects a Pair of Numbers with latitude first; any other shape throws
                // ClassCastException.
                val pair = value as Pair<*, *>
                fragment.branchLatitude = (pair.first as Number).toDouble()
                fragment.branchLongitude = (pair.second as Number).toDouble()
                fragment.showCoordinates()
            }
        }
    }

}
