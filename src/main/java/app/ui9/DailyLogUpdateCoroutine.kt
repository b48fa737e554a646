package app.ui9

import app.repository.AppPrefs
import com.dorravex.model.config.DailyLog
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The IO half of CalendarViewModel.loadDailyLog. When a stored log exists for [date]
 * ([updatedLogs] set), the dose that [initialSelectedItem] picks (true: the morning dose, false: the
 * evening one) is set to [isLogShown] in that day's log; otherwise [currentLog] is appended. The
 * list is stored and left in [logs] for the completion handler.
 */
internal class DailyLogUpdateCoroutine(
  private val logs: Ref.ObjectRef<List<DailyLog>>,
  private val updatedLogs: Ref.BooleanRef,
  private val viewModel: CalendarViewModel,
  private val date: LocalDate,
  private val initialSelectedItem: Boolean,
  private val isLogShown: Boolean,
  private val currentLog: Ref.ObjectRef<DailyLog>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (updatedLogs.element) {
      logs.element = logs.element.map { dailyLog ->
        if (dailyLog.date == date.toString()) {
          if (initialSelectedItem) dailyLog.amDose = isLogShown else dailyLog.pmDose = isLogShown
        }
        dailyLog
      }
    } else {
      logs.element = logs.element + currentLog.element
    }
    (viewModel.preferences as AppPrefs).setDailyLogs(logs.element)
  }
}
