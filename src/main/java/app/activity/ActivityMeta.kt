package app.activity

import android.net.Uri
import android.os.Bundle

/**
 * What the marketing SDK notes of a started activity: the [uri] it was opened with and the extras
 * [bundle] of its intent, either of which may carry the traffic source of the session.
 */
data class ActivityMeta(
    val uri: Uri?,
    val bundle: Bundle?,
)
