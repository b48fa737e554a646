// Stands in for Compose UI's platform composition locals (CompositionLocalsKt) under the mangled
// path platformui.CompositionLocals: the locals read so far; they are the real ones.
package platformui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    /** LocalLayoutDirection */
    @JvmStatic
    val layoutDirection: ProvidableCompositionLocal<LayoutDirection> get() = LocalLayoutDirection
}
