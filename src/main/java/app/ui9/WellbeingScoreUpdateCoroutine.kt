/*
 * Updates the stored wellbeing score for one date and writes every log back to preferences. Both
 * refs are changed for the caller. logs holds the saved list, and currentLog points at the log for
 * that date when one exists.
 */
package app.ui9

import app.repository.AppPrefs
import com.dorravex.model.config.DailyLog
import java.time.LocalDate
import kotlin.jvm.internal.Ref

suspend fun updateWellbeingScore(
  logs: Ref.ObjectRef<List<DailyLog>>,
  viewModel: CalendarViewModel,
  date: LocalDate,
  currentLog: Ref.ObjectRef<DailyLog>,
  wellbeingScore: Int,
) {
  logs.element = (viewModel.preferences as AppPrefs).getDailyLogs()
  val isSlected: Ref.BooleanRef = Ref.BooleanRef()

  // Dates are matched as strings in the LocalDate.toString form, yyyy-MM-dd.
  val log: DailyLog? = logs.element.firstOrNull { it.date == date.toString() }
  if (log != null) {
    currentLog.element = log
    isSlected.element = true
  }

  if (logs.element.isNotEmpty() && isSlected.element) {
    // The map returns the same objects changed in place, so currentLog.element also gets the new
    // score.
    logs.element = logs.element.map { dailyLog ->
      if (dailyLog.date == date.toString()) {
        isSlected.element = true
        dailyLog.wellbeingScore = wellbeingScore
      }
      dailyLog
    }
  } else {
    // With no log for the date, the caller's currentLog is appended unchanged, and wellbeingScore
    // is not applied to it.
    val list = logs.element.toMutableList()
    list.add(currentLog.element)
    logs.element = list
  }

  viewModel.preferences.setDailyLogs(logs.element)
}
