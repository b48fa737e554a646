package app.ui9

import com.dorravex.model.config.DailyLog
import java.time.LocalDate

/**
 * The occasions calendar's form (BookingViewModel.bookingForm, CalendarViewModel.uiState): the
 * picked day, the month on show ([calendar], a day of it), the customer's daily logs and whether
 * doses are logged. A rebuild that leaves out the month starts it at today's.
 */
data class CalendarState(
    val selectedDate: LocalDate = LocalDate.now(),
    val calendar: LocalDate = LocalDate.now(),
    @JvmField val dailyLogs: List<DailyLog> = emptyList(),
    @JvmField val logDoses: Boolean = false,
)
