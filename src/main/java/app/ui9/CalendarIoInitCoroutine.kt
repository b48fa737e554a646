package app.ui9

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * CalendarViewModel's start-up sync on the IO dispatcher, as SyncDailyLogsJob2 does for the booking
 * screen ([syncDailyLogs]); then the calendar state is rebuilt from the stored logs. Without a
 * customer id it does nothing; failures are only logged.
 */
internal class CalendarIoInitCoroutine(
  private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.apply {
      try {
        if (!syncDailyLogs(preferences, vennEndpoint)) return

        val dailyLogs = preferences.dailyLogs
        viewModelScope.launch(block = ApplyTagsDefaultCoroutine(this@apply, dailyLogs, null) as suspend CoroutineScope.() -> Unit)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }
}
