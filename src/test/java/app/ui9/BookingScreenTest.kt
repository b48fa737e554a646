package app.ui9

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appointment booking screen opened through MainActivity's router (BookingFragment, the
 * remote config's booking theme): the form draws the theme's meeting types and the config's stores,
 * and a store and time of day picked, REQUEST APPOINTMENT books it with the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"stores": [{"id": "loc-1", "name": "High Street"}],
        "theme": {"bookingTheme": {"bookButton": {}, "meetingTypes": {"choices": [
        {"labelText": "In store", "descriptionText": "At the shop"},
        {"labelText": "Video call", "descriptionText": "From home"}]}}}}"""), port = 8080)

    @Test
    fun theBookingFormDrawsAndBooks() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openBooking(false)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BookingFragment }
        val nodes = {
            val root = ((shown()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty()
        }
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        fun tap(text: String) {
            var node: SemanticsNode? = nodes().first { it.text() == text }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            layOut(main.window.decorView)
        }
        waitFor { layOut(main.window.decorView); nodes().any { it.text() == "In store" } }
        assertTrue(nodes().map { it.text() }.containsAll(listOf("In store", "Video call", "High Street")))

        tap("High Street")
        tap("MORNING")
        tap("REQUEST APPOINTMENT")
        waitFor { shown()!!.viewModel.bookingState.value === SharedInstance.instance }
        layOut(main.window.decorView)
        assertSame(SharedInstance.instance, shown()!!.viewModel.bookingState.value)
    }
}
