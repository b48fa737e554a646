/**
 * Stands in for Compose UI's inspectable-value functions under the R8 name c1.p: [g] is
 * NoInspectorInfo, the inspector info of a composed modifier that declares none.
 */
package c1

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object p_2 {
    @JvmField
    val g: InspectorInfo.() -> Unit = NoInspectorInfo
}
