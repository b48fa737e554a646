package app.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import app.ui.topbar.VennOldTopBar
import app.ui9.Appointments
import app.ui9.BackButtonTopBar
import app.ui9.BookingFragment
import com.dorravex.model.api.Appointment
import com.dorravex.model.theme.booking.AppointmentTheme
import java.time.LocalDate

/**
 * The appointments screen's bar (BookingBodyContent's top bar): the back arrow, then the
 * "APPOINTMENTS" title in [theme]'s navigation bar title, as app.ui9.ThemedComposable's case 0
 * draws it (that file stays out of the build: its other cases call names that exist nowhere).
 */
@Composable
fun AppointmentTopBar(theme: AppointmentTheme?, fragment: BookingFragment) {
    VennOldTopBar(
        theme = theme?.navigationBarTheme,
        buttonLinker = fragment.appConfig,
        showOptions = false,
        navigationIcon = { fragment.BackButtonTopBar() },
        title = { StyledTextField(text = "APPOINTMENTS", labelTheme = theme?.navigationBarTheme?.title) },
    )
}

/**
 * The customer's appointments ([state]'s upcoming, then past ones) under their headings in
 * [theme]'s label, each with its store, date, time, duration and meeting type in its text, then
 * the theme's links in its linkTheme, each opened through the fragment's button linker.
 */
@Composable
fun AppointmentContent(theme: AppointmentTheme?, state: Appointments?, fragment: BookingFragment) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for ((heading, appointments) in listOf("UPCOMING" to state?.upcoming, "PAST" to state?.past)) {
            StyledTextField(text = heading, labelTheme = theme?.label)
            appointments.orEmpty().filterIsInstance<Appointment>().forEach {
                val date = fragment.formatDate(LocalDate.parse(it.date))
                StyledTextField(
                    text = listOfNotNull(it.locationName, "$date ${it.time}", "${it.duration} MIN", it.type).joinToString("\n"),
                    labelTheme = theme?.text,
                )
            }
        }
        theme?.links?.forEach { link ->
            StyledTextField(text = link.title.orEmpty(), labelTheme = theme.linkTheme, onClick = { fragment.appConfig.link(link) })
        }
    }
}
