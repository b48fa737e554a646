/**
 * Stands in for Compose Material 3's snackbar semantics lambda under its R8 name m0.W0
 * (SnackbarHost's FadeInFadeOutWithScale): the snackbar is a polite live region and its dismiss
 * action dismisses [key]. [kind] as the call site built it.
 */
package m0

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

class W0_2(@JvmField val key: U0_2?, @Suppress("unused") private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        liveRegion = LiveRegionMode.Polite
        dismiss {
            key?.dismiss()
            true
        }
    }
}
