/*
 * Two tests start the app, wait for home, and open BookingFragment through the router: false opens
 * the booking form and true opens the appointments list. The form test reads the fragment's
 * Compose semantics tree directly and taps by text. It waits for the view model's bookingState to
 * become SharedInstance.instance, then for the confirmation. The list test books two visits before
 * start, a week ahead and a week back, and checks that each heading and card is drawn, in that
 * order from top to bottom. The window is laid out before each read so that the nodes reflect the
 * latest state.
 */
package app.ui9

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.subtree
import backend.tapText
import backend.texts
import backend.waitFor
import backend.withText
import backend.windows
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.api.AppointmentBookingRequestModel
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appointment booking screen opened through MainActivity's router (BookingFragment, the
 * README's seed: its booking theme and stores): the form draws the theme's meeting types and the
 * config's stores, and a store and time of day picked, REQUEST APPOINTMENT books it with the
 * backend stand-in and the confirmation shows the picks in the theme's thankYouText; the
 * appointments screen lists the stand-in's upcoming, then past visits under its bar.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theBookingFormDrawsAndBooks() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openBooking(false)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BookingFragment }
        // Returns an empty list while the fragment or its ComposeView is missing, so waitFor can
        // poll without throwing.
        val nodes = {
            val root = ((shown()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty()
        }
        // Joins all of a node's text entries with ", "; a node with one entry yields that entry
        // alone.
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        fun tap(text: String) {
            // Text nodes often carry no click action, so the walk climbs to the nearest clickable
            // ancestor; first and !! throw when nothing matches.
            var node: SemanticsNode? = nodes().first { it.text() == text }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            layOut(main.window.decorView)
        }
        waitFor { layOut(main.window.decorView); nodes().any { it.text() == "In store" } }
        assertTrue(nodes().map { it.text() }.containsAll(listOf("In store", "Video call", "High Street")))

        // "60 MIN" picked here shows as "60 Minutes" in the confirmation checked below.
        tap("High Street")
        tap("MORNING")
        tap("60 MIN")
        tap("REQUEST APPOINTMENT")
        // Compared by identity with the shared success instance.
        waitFor { shown()!!.viewModel.bookingState.value === SharedInstance.instance }
        layOut(main.window.decorView)
        assertSame(SharedInstance.instance, shown()!!.viewModel.bookingState.value)
        waitFor { layOut(main.window.decorView); nodes().any { it.text() == "Booking done title" } }
        assertTrue(nodes().map { it.text() }.toString(), nodes().map { it.text() }.containsAll(listOf("High Street", "60 Minutes")))
    }

    @Test
    fun theAppointmentsScreenListsUpcomingThenPast() {
        val nextWeek = LocalDate.now().plusDays(7)
        val lastWeek = LocalDate.now().minusDays(7)
        runBlocking {
            // The fields are store, date, duration, time of day, an empty field and meeting type;
            // the list below shows MORNING as 09:00 and EVENING as 17:00.
            store.storeApi.bookAppointment(AppointmentBookingRequestModel("loc-1", nextWeek.toString(), "60", "MORNING", null, "In store"))
            store.storeApi.bookAppointment(AppointmentBookingRequestModel("loc-1", lastWeek.toString(), "30", "EVENING", null, "Video call"))
        }
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openBooking(true)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is BookingFragment }
        val booking = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as BookingFragment
        // The fragment's own formatDate builds the expected date text, so it matches whatever
        // format the screen uses.
        val upcoming = "High Street\n${booking.formatDate(nextWeek)} 09:00\n60 MIN\nIn store"
        val past = "High Street\n${booking.formatDate(lastWeek)} 17:00\n30 MIN\nVideo call"
        waitFor { past in windows().texts() }
        // One rendering serves every drawnIn check below.
        val picture = layOut(main.window.decorView)
        val shown = listOf("APPOINTMENTS", "UPCOMING", upcoming, "PAST", past, "Book an appointment").map { text ->
            windows().nodes().withText(text).also { assertTrue(text, it.drawnIn(picture)) }
        }
        // Sorting by top position must keep the order listed: title, UPCOMING, its card, PAST, its
        // card, then the button.
        assertEquals(shown.map { it.id }, shown.sortedBy { it.boundsInWindow.top }.map { it.id })

        windows().nodes().tapText("Book an appointment")
        waitFor { "REQUEST APPOINTMENT" in windows().texts() }
    }
}
