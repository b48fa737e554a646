package app.ui9

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.TestStore
import backend.waitFor
import com.dorravex.android.application.MainApplication
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import com.google.common.util.concurrent.Futures
import java.time.LocalDate
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The symptom and dose calendar (CalendarViewModel, as SwitchingProvider's case 13 builds it for
 * CalendarFragment): at start it syncs the customer's daily logs with the store and schedules its
 * two reminders; a day's log is stored and sent to the store. No @Config(application = ...): the
 * manifest's MainApplication gives WorkManager its configuration and worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs
    private val app get() = store.context as MainApplication

    private fun viewModel() = CalendarViewModel(app, prefs, store.config, store.endpoint)

    @Test
    fun aDaysLogIsStoredAndSentToTheStore() = runBlocking {
        val earlier = DailyLog("2026-03-01", amDose = true)
        store.storeApi.postTrackingLog(DailyLogBody(earlier), "customer-1")
        prefs.setCustomer(Customer(id = "customer-1"))

        // At start the store's logs (more than the device's none) replace the local ones.
        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.dailyLogs == listOf(earlier) }
        assertEquals(listOf(earlier), viewModel.uiState.value.dailyLogs)

        // Today's morning dose logged.
        val today = DailyLog(LocalDate.now().toString(), amDose = true, pmDose = false, wellbeingScore = 0)
        viewModel.loadDailyLog(LocalDate.now(), true, true)
        waitFor { viewModel.uiState.value.dailyLogs.size == 2 && runBlocking { store.storeApi.getTrackingCalendar("customer-1").size == 2 } }

        assertEquals(listOf(earlier, today), store.storeApi.getTrackingCalendar("customer-1"))
        assertEquals(listOf(earlier, today), prefs.getDailyLogs())
        assertEquals(listOf(earlier, today), viewModel.uiState.value.dailyLogs)
    }

    @Test
    fun bothRemindersAreScheduledAndRunThroughTheAppsWorkerFactory() {
        viewModel()
        val workManager = WorkManager.getInstance(app)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        for ((name, id) in listOf("CalendarWorker" to 1337, "CalendarDoseWorker" to 1323)) {
            val work = workManager.getWorkInfosForUniqueWork(name).get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            // WorkManager tags a request with its worker's class name and builds it by that name.
            val direct = Executor { it.run() }
            val factory = app.workManagerConfiguration.workerFactory
            val params = WorkerParameters(
                work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct,
                Dispatchers.Default, WorkManagerTaskExecutor(direct), factory,
                { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
            )
            val worker: ListenableWorker = work.tags.firstNotNullOf { factory.createWorker(app, it, params) }
            assertEquals(Result.success(), worker.startWork().get())

            val intent = shadowOf(notifications.getNotification(id).contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, intent.component?.className)
            assertEquals("calendar", intent.getStringExtra("deeplink"))
        }
    }
}
