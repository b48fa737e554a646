package app.views

import android.view.View
import app.ui.compose.UiHelpers

/**
 * The view with [id] below this one (searched as [UiHelpers.findViewByIdRecursive] does), as the
 * caller's view type; null when none has it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewByIdRecursive(id: Int): T =
    UiHelpers.findViewByIdRecursive(id, this) as T
