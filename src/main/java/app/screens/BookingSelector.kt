package app.screens

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The booking sheet's date selector: Material's date picker ([showModeToggle] offers the typed
 * input mode); each day picked is handed to [onDateSelected]. The first commit's own calendar for
 * this sheet is not in the tree; the Material picker is the plainest reading of its callers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingSelector(modifier: Modifier, showModeToggle: Boolean, onDateSelected: (LocalDate) -> Unit) {
    val state = rememberDatePickerState()
    DatePicker(state = state, modifier = modifier, showModeToggle = showModeToggle)
    LaunchedEffect(state.selectedDateMillis) {
        // The picker reports UTC midnight of the picked day.
        state.selectedDateMillis?.let { onDateSelected(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
    }
}
