package androidx.work

import androidx.recyclerview.widget.RecyclerView
import app.prefs.VennConfig

/**
 * The wishlist list's set-up step under its R8 name L, run before the screen gives the list its
 * adapter and layout (lead's minimal form): what else the first commit's extension did with the
 * config is not known, so the list is left as the screen's next lines configure it.
 */
@Suppress("UNUSED_PARAMETER")
fun RecyclerView.L(vennConfig: VennConfig) {
}
