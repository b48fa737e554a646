/*
 * Draws the booking flow's body for a BookingFragment: the booking form, the appointments list or
 * the booking result, each in a Scaffold, with its theme taken from the fragment's config
 * repository. The sheet state, the coroutine scope and the five MutableState holders are not read
 * here; they are only handed down to the form and result contents.
 */
package app.storepassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.booking.AppointmentContent
import app.booking.AppointmentTopBar
import app.booking.AppointmentsUiState
import app.booking.BookingFormContent
import app.booking.BookingFormState
import app.ui9.BookingFragment
import app.booking.BookingResultContent
import app.booking.BookingResultState
import app.booking.BookingTopBar
import app.image2.ImageComposables
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.navigation2.AppNavigator
import app.prefs.VennSharedPreferences
import app.venn.support.AppHelpers
import app.ui.password.VideoPlayerFactory
import com.dorravex.model.config.StorePasswordTheme
import f0.z1
import kotlinx.coroutines.CoroutineScope

/**
 * The screen is chosen by the runtime type of uiState. Any state that is not one of the three
 * types below renders nothing.
 */
@Composable
fun BookingBodyContent(
    fragment: BookingFragment,
    sheetState: z1,
    coroutineScope: CoroutineScope,
    formState: MutableState<*>,
    selectionState: MutableState<*>,
    scheduleState: MutableState<*>,
    contactState: MutableState<*>,
    submissionState: MutableState<*>
) {
    // The branch is chosen from this one read; each branch then reads uiState again to get its
    // typed state.
    val value = fragment.viewModel.uiState.value
    if (value is BookingFormState) {
        val bookingTheme = fragment.configRepository.themeConfig.bookingTheme
        // uiState is read a second time here, so the safe cast yields null if the state has
        // changed since the check above.
        val bookingState = fragment.viewModel.uiState.value as? BookingFormState
        Scaffold(
            topBar = { BookingTopBar(bookingTheme, fragment) }
        ) {
            // The form content gets every holder, the sheet state and the scope, and it must
            // accept a null bookingState.
            BookingFormContent(
                fragment,
                bookingState,
                bookingTheme,
                sheetState,
                formState,
                selectionState,
                scheduleState,
                contactState,
                submissionState,
                coroutineScope
            )
        }
    } else if (value is AppointmentsUiState) {
        val appointmentTheme = fragment.configRepository.themeConfig.appointmentTheme
        // If the state changed after the check, this is null: the isLoading test fails, so the
        // Scaffold is drawn and AppointmentContent receives null.
        val appointmentsState = fragment.viewModel.uiState.value as? AppointmentsUiState
        // While loading, only the spinner is shown, with no top bar.
        if (appointmentsState != null && appointmentsState.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The spinner's colour comes from the theme config, not from the appointment
                // theme.
                LoadingIndicator(color = fragment.configRepository.themeConfig.loadingIndicatorColor.color)
            }
        } else {
            Scaffold(
                topBar = { AppointmentTopBar(appointmentTheme, fragment) }
            ) {
                AppointmentContent(appointmentTheme, appointmentsState, fragment)
            }
        }
    } else if (value is BookingResultState) {
        val bookingTheme = fragment.configRepository.themeConfig.bookingTheme
        // The result screen has no top bar.
        Scaffold {
            // The result screen shares the booking form's theme and gets four of the five holders;
            // formState, the sheet state and the scope are not passed.
            BookingResultContent(
                bookingTheme,
                fragment,
                scheduleState,
                selectionState,
                contactState,
                submissionState
            )
        }
    }
}
