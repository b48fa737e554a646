/*
 * Reads the daily logs from AppPrefs and sets the booking form to a CalendarState holding them.
 */
package app.ui9

import app.repository.AppPrefs

class LoadTabItemsAction(val owner: BookingViewModel) {
    suspend fun run() {
        val bookingForm = owner.bookingForm

        val logs = (owner.preferences as AppPrefs).getDailyLogs()

        bookingForm.value = CalendarState(dailyLogs = logs)
    }

}
