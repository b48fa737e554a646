package app.ui9

import androidx.lifecycle.viewModelScope
import app.repository.AppPrefs
import com.dorravex.model.config.DailyLogBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.r8.Timber

/**
 * CalendarViewModel's start-up sync on the IO dispatcher, as SyncDailyLogsJob2 does for the booking
 * screen: the server's tracking calendar replaces the stored daily logs when it holds at least as
 * many, otherwise the stored logs it lacks are posted; then the calendar state is rebuilt from the
 * stored logs. Without a customer id it does nothing; failures are only logged.
 */
internal class CalendarIoInitCoroutine(
  private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.apply {
      try {
        val customer = preferences.customer ?: return
        val customerId = customer.id ?: return
        val remoteLogs = vennEndpoint.value.getTrackingCalendar(customerId)
        val localLogs = preferences.dailyLogs

        if (remoteLogs.size >= localLogs.size) (preferences as AppPrefs).setDailyLogs(remoteLogs)
        else localLogs.minus(remoteLogs.toSet()).forEach {
          vennEndpoint.value.postTrackingLog(DailyLogBody(it), customerId)
        }

        val dailyLogs = preferences.dailyLogs
        viewModelScope.launch(block = ApplyTagsDefaultCoroutine(this@apply, dailyLogs, null) as suspend CoroutineScope.() -> Unit)
      } catch (e: Exception) {
        Timber.c(e)
      }
    }
  }
}
