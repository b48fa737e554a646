/*
 * Stands in for Compose UI's FocusGroupPropertiesNode (the focus group of an embedded Android view)
 * under its R8 name A1.t. The library keeps that class file-private, so this class holds its state
 * itself: [view] the embedded view and [n] its child that last had focus.
 */
package A1

import android.view.View
import androidx.compose.ui.Modifier

class t_2(@JvmField val view: View) : Modifier.Node() {
    @JvmField
    var n: View? = null
}
