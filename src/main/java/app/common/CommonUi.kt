package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons the screens share. The navigation bar's search row draws [clearIcon] as its clear-text
 * button (app.navbar.NavigationBarSearchContent).
 */
object CommonUi {
    /** Material's filled clear icon (a cross). */
    fun clearIcon(): ImageVector = Icons.Filled.Clear
}
