/**
 * Stands in for Compose UI's NoInspectorInfo (androidx.compose.ui.platform) under the mangled name
 * platformui.Inspection.noInspectorInfo, as the hand-written composed modifiers pass it: the real
 * value.
 */
package platformui

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object Inspection {
    @JvmField val noInspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo
}
