/**
 * Stands in for the two builder lambdas R8 named O3.b that the bottom bar's navigation options
 * (the never-built NavigationEvent kind 9) hand to NavOptionsBuilder: [g] the anim builder, [h] the
 * popUpTo builder. No live path reaches them and their bodies exist nowhere, so they set nothing
 * (the builders keep their defaults).
 */
package O3

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

object b_2 {
    @JvmField
    val g: AnimBuilder.() -> Unit = {}

    @JvmField
    val h: PopUpToBuilder.() -> Unit = {}
}
