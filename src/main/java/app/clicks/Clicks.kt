package app.clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Click modifiers under the name app.home.AddressFormLambda uses (its kinds no caller builds). */
object Clicks {
    /** [modifier] made clickable, running [onClick]. */
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
