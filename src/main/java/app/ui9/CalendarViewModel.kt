/*
 * Holds the calendar screen's state and schedules its reminders. Construction enqueues a daily log
 * reminder and a twelve-hourly dose reminder with WorkManager, then starts a main-dispatcher
 * coroutine and an IO init coroutine. loadDailyLog picks the stored log or a fresh one for a date.
 * It shares that log, through Ref holders, with an IO update coroutine and with that coroutine's
 * completion callback.
 */
package app.ui9

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.bridge.ServiceHolder
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import com.dorravex.android.ui.product.CalendarDoseReminderWorker
import com.dorravex.android.ui.product.CalendarLogReminderWorker
import com.dorravex.model.config.DailyLog
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarViewModel(
    app: Application,
    val preferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val vennEndpoint: ServiceHolder
) : AndroidViewModel(app) {

    @JvmField
    var selectedDate: LocalDate = LocalDate.now()

    @JvmField
    val uiState = mutableStateOf(CalendarState())

    val currentLoadingState = mutableStateOf(ReadyState())

    val startDate: LocalDate = LocalDate.now()

    init {
        val workManager = WorkManager.getInstance(getApplication<Application>())
        // The first run is tomorrow at hour 12, keeping the current minutes. If the view model is
        // created at 15:30, the delay is about 21 hours, then the job repeats every 24 hours.
        val logReminderRequest =
            PeriodicWorkRequest.Builder(CalendarLogReminderWorker::class.java, 24L, TimeUnit.HOURS)
                .setInitialDelay(
                    Duration.between(LocalDateTime.now(), LocalDateTime.now().plusDays(1L).withHour(12))
                )
                .build()
        // KEEP leaves an already enqueued job with this name untouched, so recreating the view
        // model does not reset its schedule.
        workManager.enqueueUniquePeriodicWork(
            CALENDAR_LOG_REMINDER_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            logReminderRequest
        )
        // This uses the same scheme at hour 7 with a 12 hour period. If created at 15:30, it first
        // fires near 07:30 tomorrow, about 16 hours later.
        val doseReminderRequest =
            PeriodicWorkRequest.Builder(CalendarDoseReminderWorker::class.java, 12L, TimeUnit.HOURS)
                .setInitialDelay(
                    Duration.between(LocalDateTime.now(), LocalDateTime.now().plusDays(1L).withHour(7))
                )
                .build()
        workManager.enqueueUniquePeriodicWork(
            CALENDAR_DOSE_REMINDER_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            doseReminderRequest
        )

        viewModelScope.launch(block = ClearStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        viewModelScope.launch(Dispatchers.IO, block = CalendarIoInitCoroutine(this))
    }

    suspend fun loadDailyLog(
        date: LocalDate,
        initialSelectedItem: Boolean,
        isLogShown: Boolean
    ) {
        // Shared with the update coroutine and its completion handler
        val dailyLogs = Ref.ObjectRef<List<DailyLog>>()
        dailyLogs.element = (preferences as AppPrefs).getDailyLogs()
        val currentLog = Ref.ObjectRef<DailyLog>()
        // This is the default log for a date with no stored entry. The second flag is true only if
        // both arguments are true, and the third only if the log is shown and initialSelectedItem
        // is false.
        currentLog.element = DailyLog(
            date.toString(),
            initialSelectedItem && isLogShown,
            !initialSelectedItem && isLogShown,
            0
        )

        val updatedLogs = Ref.BooleanRef()
        // Logs are matched by date.toString(), and the first match wins, so a second stored entry
        // for the same date is never picked.
        val existingLog = dailyLogs.element.find {
            it.date == date.toString()
        }
        // A stored log replaces the default and sets updatedLogs, which is handed to the update
        // coroutine.
        if (existingLog != null) {
            currentLog.element = existingLog
            updatedLogs.element = true
        }

        viewModelScope.launch(
            Dispatchers.IO,
            block = DailyLogUpdateCoroutine(
                dailyLogs,
                updatedLogs,
                this,
                date,
                initialSelectedItem,
                isLogShown,
                currentLog
            )
        ).invokeOnCompletion(DailyLogSyncCallback(this, dailyLogs, currentLog, 0))
    }

    /**
     * The save runs on viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun saveReminders(selection: List<Any>?) {
        viewModelScope.launch(block = ApplyTagsDefaultCoroutine(this, selection, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        private const val CALENDAR_DOSE_REMINDER_WORK_NAME = "CalendarDoseWorker"
        private const val CALENDAR_LOG_REMINDER_WORK_NAME = "CalendarWorker"
    }
}
