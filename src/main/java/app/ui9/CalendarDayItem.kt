/*
 * Draws one calendar day inside the caller's Box. It shows a row of up to two small dots taken
 * from the day's log. When the theme supplies a selector tint and this day is the selected one, it
 * also shows a tinted circle. The two parts are independent, so a cell can show dots, a circle,
 * both or nothing.
 */
package app.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.util2.AppHelpers
import com.dorravex.model.config.DailyLog
import com.dorravex.model.theme.booking.CalendarTheme

// Content of a calendar day cell: dose dots plus a selection circle on the selected day.
@Composable
fun BoxScope.CalendarDayItemContent(
    calendarTheme: CalendarTheme?,
    dailyLog: DailyLog?,
    calendarData: CalendarState,
    day: Int
) {
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null log or a false flag draws no dot. When both flags are set, the morning dot always
        // comes first in the row.
        if (dailyLog?.amDose ?: false) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(Color.Black, CircleShape)
            )
        }
        if (dailyLog?.pmDose ?: false) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(Color.Black, CircleShape)
            )
        }
    }
    // With no selector tint in the theme, no circle is drawn even on the selected day. The circle
    // is added after the row, so it is drawn on top of the dots.
    calendarTheme?.circleSelectorTint?.let { tint ->
        val isSelected = calendarData.calendar.withDayOfMonth(day) == calendarData.selectedDate
        if (isSelected) {
            Box(
                modifier = AppHelpers.background(
                    Modifier.padding(8.dp),
                    tint,
                    CircleShape
                ).align(Alignment.Center).fillMaxSize()
            )
        }
    }
}
