/*
 * A navigation event that carries the VennUiUtils destination to open.
 */
package app.menu2

import app.venn.ui.VennUiUtils

data class Navigation(val destination: VennUiUtils) : NavigationEvent
