/**
 * Stands in for Compose Material's DrawerState under its R8 name app.core2.G0: [state] is the real
 * DrawerState it hands on to, and [a] its swipe state as the dismiss action reads it, whose [Swipe.b]
 * is the confirmStateChange the drawer state was made with (Material keeps it internal).
 */
package app.core2

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

class G0_2(@JvmField val state: DrawerState, confirmStateChange: (DrawerValue) -> Boolean) {
    @JvmField val a: Swipe = Swipe(confirmStateChange)

    /** The drawer's swipe state: [b] confirmStateChange. */
    class Swipe(@JvmField val b: Function1<DrawerValue, Boolean>)
}
