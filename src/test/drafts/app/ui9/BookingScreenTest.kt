package app.ui9

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appointment booking screen opened through MainActivity's router (BookingFragment, the
 * remote config's booking theme): the form draws its meeting-type pictures (the drawables that
 * BookingScreenContent names by number) and the theme's choices.
 *
 * Draft: stops before the form draws. CartPaddingLambda.kt:79 hands login.ComposeContent (a class
 * with a composable invoke(receiver), no function type) to x0.a_2, whose Entry finds no arity
 * (NoSuchElementException); with ComposeContent a Function3 handing on to that invoke, it stops
 * next at stubs/androidx/compose/material/c_2.kt:41 (ClassCastException to Function3).
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"theme": {"bookingTheme": {"meetingTypes": {"choices": [
        {"labelText": "In store", "descriptionText": "At the shop"},
        {"labelText": "Video call", "descriptionText": "From home"}]}}}}"""), port = 8080)

    @Test
    fun theBookingFormDrawsItsMeetingTypes() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openBooking(false)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BookingFragment }
        val texts = {
            val root = ((shown()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.rootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        waitFor { layOut(main.window.decorView); "In store" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("In store", "Video call")))
    }
}
