/*
 * Provides the top bar spacers and the padded calendar body as composable lambdas.
 */
package app.ui9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui8.renderCalendarHost

/**
 * Both spacers are 24 dp, the same size as the back arrow icon.
 */
val newTopBarSpacer: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.size(24.dp))
}

val oldTopBarSpacer: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.size(24.dp))
}

/**
 * Forwards the given padding to renderCalendarHost as its modifier.
 */
val calendarHostContent: @Composable (PaddingValues) -> Unit = {
    renderCalendarHost(modifier = Modifier.padding(it))
}
