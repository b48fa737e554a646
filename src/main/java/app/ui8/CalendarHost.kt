package app.ui8

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.ComposeLambda2
import app.theme.VennTheme
import app.ui9.CalendarViewModel

/**
 * The calendar screen's body (app.ui9.calendarHostContent, the content of CalendarScreenContent's
 * Scaffold): the calendar's scrolling column, home.ComposeLambda2 variant 8, on the screen's
 * CalendarViewModel (the fragment's own, as viewModel() finds it), its scroll state, a coroutine
 * scope and the measured spacer's offset, inside VennTheme so that the column reads the remote
 * config's theme.
 */
@Composable
fun renderCalendarHost(modifier: Modifier) {
    val viewModel: CalendarViewModel = viewModel()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val positionState = remember { p0.Y_2(mutableStateOf<Any?>(0)) }
    VennTheme(viewModel.vennConfig, useMaterialTheme = false) {
        ComposeLambda2(modifier, scrollState, viewModel, scope, positionState).invoke(p0.p_2.of(currentComposer), 0)
    }
}
