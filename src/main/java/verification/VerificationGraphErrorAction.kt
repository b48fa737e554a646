package verification

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the OTP screen's state collector (SwitchingCollector mode 2) for a GraphQL error of
 * the verification: the toast the login screen shows for one (ShowResourceToast's string, read
 * through [context], as no login screen is at hand).
 */
class VerificationGraphErrorAction(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, context.getText(R.string.email_sent_description), Toast.LENGTH_SHORT).show()
    }
}
