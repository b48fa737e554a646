package app.ui9

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.scrollTo
import backend.tapText
import backend.texts
import backend.waitFor
import backend.withText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.application.MainApplication
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import com.google.common.util.concurrent.Futures
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The symptom and dose calendar (CalendarViewModel, as SwitchingProvider's case 13 builds it for
 * CalendarFragment): at start it syncs the customer's daily logs with the store and schedules its
 * two reminders; a day's log is stored and sent to the store; the screen that the link
 * dorravex://calendar opens from the launcher's start. No @Config(application = ...): the
 * manifest's MainApplication gives WorkManager its configuration and worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    @get:Rule val store = TestStore(port = 8080)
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

    /**
     * The calendar as the link opens it: the month with today selected; another day tapped is
     * selected, its wellbeing score and its morning dose are stored on the device and by the store,
     * and its dose dot (CalendarDayItemContent's) is drawn in its cell, again when the calendar is
     * opened anew.
     */
    @Test
    fun theCalendarLinkOpensTheMonthWhereADaysScoreAndDoseAreLogged() {
        prefs.setCustomer(Customer(id = "customer-1"))
        val today = LocalDate.now()
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://calendar"))
        val main = startedMain(link)
        val window = main.window.decorView
        val nodes = { listOf(window).onEach(::layOut).nodes() }
        val cell = { date: LocalDate -> generateSequence(nodes().withText("${date.dayOfMonth}")) { it.parent }.first { SemanticsProperties.Selected in it.config } }
        val selected = { date: LocalDate -> cell(date).config[SemanticsProperties.Selected] }
        waitFor { today.format(DateTimeFormatter.ofPattern("MMMM yyyy")) in listOf(window).texts() }
        assertTrue(selected(today) && !selected(day) && cell(today).drawnIn(layOut(window)))

        cell(day).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { selected(day) }
        assertTrue(selected(day) && !selected(today))

        nodes().tapText("WORSE")
        // Stored on the device and by the store before the dose is tapped: each tap posts its own log, and the later post wins.
        val scored = listOf(DailyLog(day.toString(), wellbeingScore = 0))
        waitFor { prefs.getDailyLogs() == scored && runBlocking { store.storeApi.getTrackingCalendar("customer-1") } == scored }
        assertEquals(scored, runBlocking { store.storeApi.getTrackingCalendar("customer-1") })

        val morning = generateSequence(nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Log dose" }) { it.parent }
        morning.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val logged = listOf(DailyLog(day.toString(), amDose = true, wellbeingScore = 0))
        waitFor { prefs.getDailyLogs() == logged && runBlocking { store.storeApi.getTrackingCalendar("customer-1") } == logged }
        assertEquals(logged, runBlocking { store.storeApi.getTrackingCalendar("customer-1") })
        // The day picked scrolled the column down to its doses; back up to the day.
        scrollTo(cell(day))
        waitFor { dotIn(layOut(window), cell(day)) }
        assertTrue(dotIn(layOut(window), cell(day)))

        // Opened again as MainActivity's calendar link opens it: a new CalendarFragment, its own view model.
        main.router.openFragment(CalendarFragment(), "Calendar")
        waitFor { selected(today) && dotIn(layOut(window), cell(day)) }
        assertTrue(selected(today) && dotIn(layOut(window), cell(day)))
    }

    /** Today's logged score tapped again is cleared: the day's log is left with -1, as unlogged. */
    @Test
    fun theLoggedScoreTappedAgainIsCleared() {
        val main = startedMain(Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://calendar")))
        val nodes = { listOf(main.window.decorView).onEach(::layOut).nodes() }
        val today = LocalDate.now().toString()
        waitFor { "WORSE" in listOf(main.window.decorView).texts() }
        nodes().tapText("WORSE")
        val calendar = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CalendarFragment
        waitFor { calendar.viewModel.uiState.value.dailyLogs == listOf(DailyLog(today, wellbeingScore = 0)) }
        ShadowLooper.idleMainLooper()
        nodes().tapText("WORSE")
        waitFor { prefs.getDailyLogs() == listOf(DailyLog(today)) }
        assertEquals(listOf(DailyLog(today, wellbeingScore = -1)), prefs.getDailyLogs())
    }

    /** Whether [cell]'s first dose dot (4 dp square, 4 dp in from its corner) shows black in [picture]. */
    private fun dotIn(picture: Bitmap, cell: SemanticsNode): Boolean {
        val dp = app.resources.displayMetrics.density
        val left = (cell.boundsInWindow.left + 4 * dp).toInt()
        val top = (cell.boundsInWindow.top + 4 * dp).toInt()
        val size = (4 * dp).toInt()
        if (left < 0 || top < 0 || left + size > picture.width || top + size > picture.height) return false
        val pixels = IntArray(size * size).also { picture.getPixels(it, 0, size, left, top, size, size) }
        return Color.BLACK in pixels
    }
}
