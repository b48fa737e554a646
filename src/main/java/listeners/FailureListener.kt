package listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Failure listener of a Play services task; [kind] names the caller (1: the store locator's
 * current-location request). The failure is only logged.
 */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e)
    }
}
