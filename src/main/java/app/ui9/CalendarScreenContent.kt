/*
 * Wraps the calendar body in a scaffold whose top bar is themed from the fragment's view model
 * configuration.
 */
package app.ui9

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.loyalty.TopBarLambda
import app.ui.util.UiHelpers

@Composable
fun CalendarScreenContent(calendarFragment: CalendarFragment) {
    Scaffold(topBar = {
        val topBarThemeCalendar = calendarFragment.viewModel.vennConfig.theme2.calendarTheme?.topBarTheme
        UiHelpers.NavigationBarFlat(
            topBarTheme = topBarThemeCalendar,
            buttonLinker = calendarFragment.buttonLinker,
            logo = { TopBarLambda(topBarThemeCalendar, 0) }
        )
    }, content = calendarHostContent)
}
