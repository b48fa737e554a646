package app.ui9

import androidx.lifecycle.viewModelScope
import com.dorravex.model.config.DailyLogBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bridge.ServiceHolder
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import timber.log.Timber

internal class SyncDailyLogsJob2(
  private val viewModel: BookingViewModel
) {
  suspend operator fun invoke() {
    viewModel.apply {
      try {
        if (!syncDailyLogs(preferences, vennEndpoint)) return

        // Re-read after the possible overwrite, so tags use the remote list whenever it won.
        val dailyLogs = preferences.dailyLogs
        viewModelScope.launch(block = ApplyTagsCoroutine(this@apply, dailyLogs, null) as suspend CoroutineScope.() -> Unit)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }
}

/**
 * The daily-log sync that the booking and calendar screens run: false without a signed-in
 * customer id. When the server has at least as many logs it replaces local storage. Otherwise only
 * local entries absent remotely are posted, and local storage is left unchanged.
 */
internal suspend fun syncDailyLogs(preferences: VennSharedPreferences, vennEndpoint: ServiceHolder): Boolean {
  val customerId = preferences.customer?.id ?: return false
  val remoteLogs = vennEndpoint.value.getTrackingCalendar(customerId)
  val localLogs = preferences.dailyLogs
  if (remoteLogs.size >= localLogs.size) (preferences as AppPrefs).setDailyLogs(remoteLogs)
  else localLogs.minus(remoteLogs.toSet()).forEach {
    vennEndpoint.value.postTrackingLog(DailyLogBody(it), customerId)
  }
  return true
}
