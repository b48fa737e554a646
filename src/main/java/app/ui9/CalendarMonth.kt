package app.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.border.BorderModifiers
import app.input.ActionDispatcher
import app.theme.LocalThemeConfig
import app.ui.components.Label
import app.util.parseColorOrDefault
import com.dorravex.model.shared.ColorConfig
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import wellbeing.WellbeingScore

/**
 * The calendar's month view (a.a_2.d, as home.ComposeLambda2 variant 8 calls it; no file of the
 * first commit holds it, so this is a guess from its pieces): the month of the view model's state
 * under the theme's header and weekday labels, a cell for each day ([CalendarDayItemContent] with
 * the day's log, today's on the current-date background, each outlined in the selected or unselected
 * colour), then the selected day's morning and evening doses in dose cards, each logged or cleared
 * by [ViewModelLaunchAction], and its wellbeing scores on the selector buttons (input.ActionDispatcher
 * kind 3). A day tapped becomes the selected one and [onDaySelected] runs.
 */
@Composable
fun CalendarMonth(modifier: Modifier, onDaySelected: () -> Unit) {
    val viewModel: CalendarViewModel = viewModel()
    val theme = LocalThemeConfig.current.calendarTheme
    val state = viewModel.uiState.value
    val month = state.calendar
    val blanks = month.withDayOfMonth(1).dayOfWeek.value - 1
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Label(text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), theme = theme?.headerTheme)
        Row {
            for (weekday in DayOfWeek.entries) {
                Label(Modifier.weight(1f), weekday.getDisplayName(TextStyle.SHORT, Locale.getDefault()), theme?.dayLabelTheme)
            }
        }
        for (week in (1 - blanks..month.lengthOfMonth()).chunked(7)) {
            Row {
                for (day in week + List(7 - week.size) { 0 }) {
                    if (day < 1) {
                        Spacer(Modifier.weight(1f))
                        continue
                    }
                    val date = month.withDayOfMonth(day)
                    val selected = date == state.selectedDate
                    val outline = if (selected) theme?.selectedOutlineColor else theme?.unselectedOutlineColor
                    val background = if (date == LocalDate.now()) color(theme?.currentDateBackgroundColor) else Color.Transparent
                    Box(
                        Modifier.weight(1f).aspectRatio(1f).background(background).border(1.dp, color(outline))
                            .selectable(selected) {
                                viewModel.selectedDate = date
                                viewModel.saveReminders(null)
                                onDaySelected()
                            }
                    ) {
                        CalendarDayItemContent(theme, state.dailyLogs.find { it.date == date.toString() }, state, day)
                        Label(Modifier.align(Alignment.Center), "$day", if (selected) theme?.selectedText else theme?.unselectedText)
                    }
                }
            }
        }
        val log = state.dailyLogs.find { it.date == state.selectedDate.toString() }
        val doseCard = theme?.doseCardTheme
        for (morning in listOf(true, false)) {
            val logged = if (morning) log?.amDose == true else log?.pmDose == true
            val button = if (logged) doseCard?.logDoseSelectedButton else doseCard?.logDoseButton
            Column(BorderModifiers.applyBorder(Modifier.fillMaxWidth(), doseCard?.border)) {
                Label(text = if (morning) "AM" else "PM", theme = doseCard?.name)
                Label(text = button?.text ?: "", theme = button, onClick = ViewModelLaunchAction(viewModel, morning, logged))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (score in WellbeingScore.entries) {
                val buttons = theme?.selectorButtonsTheme
                val picked = log?.wellbeingScore == score.ordinal
                Label(text = score.name, theme = if (picked) buttons?.selected else buttons?.default, onClick = ActionDispatcher(viewModel, log, score, 3)::invoke)
            }
        }
    }
}

private fun color(config: ColorConfig?): Color = Color(parseColorOrDefault(0, config?.color))
