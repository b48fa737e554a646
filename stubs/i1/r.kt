// Stands in for Compose UI's SemanticsProperties under its R8 name i1.r: the keys called so far.
package i1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object r {
    /** SemanticsProperties.IsPopup */
    @JvmField
    val r: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup

    /** SemanticsProperties.IsDialog */
    @JvmField
    val q: SemanticsPropertyKey<Unit> = SemanticsProperties.IsDialog

    /** SemanticsProperties.Error */
    @JvmField
    val D: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
