package content

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.booking.AppointmentContent
import app.booking.AppointmentTopBar
import app.product.summary.BookingFlowLambda
import app.theme.VennTheme
import app.ui.compose.UiHelpers
import app.ui9.Appointments
import app.ui9.BackButtonTopBar
import app.ui9.BookingFragment
import app.ui9.CartPaddingLambda
import app.ui9.ReadyState
import app.ui9.SharedInstance
import com.dorravex.model.theme.booking.Choice

/**
 * The Compose content a fragment sets on its view, as a two-argument function of a composer and
 * changed flags; [kind] 4 is the booking screen of [captured] (a [BookingFragment]).
 */
class FragmentContent(private val captured: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            4 -> UiHelpers.invokeWith(composer) { BookingScreen(captured as BookingFragment) }
            else -> throw IllegalArgumentException("No fragment content of kind $kind")
        }
    }
}

/**
 * The booking screen in the app's theme: the back arrow on top, then by the view model's state the
 * booking form with its bottom sheet ([ReadyState]), the confirmation of the form's picks once
 * booked ([SharedInstance]), or the customer's appointments under their own bar ([Appointments]),
 * a progress indicator while they load.
 */
@Composable
private fun BookingScreen(fragment: BookingFragment) {
    VennTheme(fragment.vennConfig, null, false) {
        val theme = fragment.vennConfig.themeConfig().bookingTheme
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        // The form's picks: meeting type, store, time of day and duration (the day is the view
        // model's bookingForm).
        val selectedChoice = remember { p0.Y_2(mutableStateOf<Choice?>(null)) }
        val selectedStoreId = remember { p0.Y_2(mutableStateOf<String?>(null)) }
        val selectedTimeOfDay = remember { p0.Y_2(mutableStateOf<String?>(null)) }
        val selectedDuration = remember { p0.Y_2(mutableStateOf("")) }
        val appointmentTheme = fragment.vennConfig.themeConfig().appointmentTheme
        Scaffold(topBar = {
            if (fragment.viewModel.bookingState.value is Appointments) AppointmentTopBar(appointmentTheme, fragment) else fragment.BackButtonTopBar()
        }) { padding ->
            when (val state = fragment.viewModel.bookingState.value) {
                is ReadyState -> if (theme != null) {
                    CartPaddingLambda(
                        fragment, state, theme, sheetState, selectedChoice, selectedStoreId,
                        fragment.viewModel.bookingForm, selectedTimeOfDay, selectedDuration, scope,
                    ).invoke(padding, currentComposer, 0)
                }
                is SharedInstance -> BookingFlowLambda(
                    theme, fragment.viewModel, fragment.viewModel.bookingForm, selectedStoreId, selectedTimeOfDay, selectedDuration, 2,
                ).invoke(padding)
                is Appointments -> if (state.loading) CircularProgressIndicator() else Box(Modifier.padding(padding)) {
                    AppointmentContent(appointmentTheme, state, fragment)
                }
            }
        }
    }
}
