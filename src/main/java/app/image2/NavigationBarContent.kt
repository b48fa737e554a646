/*
 * Wraps a top navigation bar call in a two-argument composable lambda: the constructor captures
 * the bar's arguments, and invoke forwards them to UiHelpers.TopNavigationBar together with the
 * composer it receives.
 */
package app.image2

import C0.q_2
import androidx.compose.runtime.Composer
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlin.jvm.internal.Lambda
import slots.SlotContent

class NavigationBarContent(
    val modifier: q_2?,
    val navigationBarTheme: NavigationBarTheme?,
    val buttonLinker: ButtonLinker?,
    val menuItems: Function3<*, *, *, *>?,
    val onDrawerItemClicked: Function3<*, *, *, *>?,
    val secondaryNavigationBar: x0.a_2?,
    val changedFlags: Int,
    val maxImageHeight: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * buttonLinker, secondaryNavigationBar and composer are forced non-null here, so invoking with
     * any of them null throws NullPointerException; changedFlags goes to p0.d_2.e0 with bit 0 set.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        UiHelpers.TopNavigationBar(
            modifier,
            navigationBarTheme,
            buttonLinker!!,
            menuItems as SlotContent?,
            onDrawerItemClicked as SlotContent?,
            secondaryNavigationBar!!,
            composer!!,
            p0.d_2.e0(changedFlags or 1),
            maxImageHeight
        )
    }
}
