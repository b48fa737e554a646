// Stands in for the material SnackbarHost's item semantics block (a lambda private to the library)
// under its R8 name app.core2.O_2 (arity 1, kind 7, the only one built): the item is announced
// politely as a live region. The library also adds a dismiss action on the item's snackbar; the
// app's copy keys its items with null (see AppHelpers), so there is no snackbar to dismiss.
package app.core2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

class O_2(@Suppress("unused") private val arity: Int, @Suppress("unused") private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
