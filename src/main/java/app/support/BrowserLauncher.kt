package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens an authentication page for [BrowserTask] mode 0: as a Custom Tab built from [options] and
 * launched through [resultLauncher], so the result comes back, or in the browser.
 */
class BrowserLauncher(
    val resultLauncher: ActivityResultLauncher<Intent>,
    val options: CustomTabsIntent,
) {
    /** Set once a launch for a result has been made. */
    var launchedForResult: Boolean = false

    /** Hands [uri] to the browser; with none installed this throws ActivityNotFoundException. */
    fun openInBrowser(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
