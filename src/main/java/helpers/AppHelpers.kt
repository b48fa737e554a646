package helpers

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The small helpers app.util.AppUtils calls: a debug log line, and a string resource read in
 * composition.
 */
object AppHelpers {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @Composable
    @JvmStatic
    fun localizedString(id: Int): String = stringResource(id)
}
