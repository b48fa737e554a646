/*
 * Reloads the view model's daily log for its selected date.
 */
package app.ui9

suspend fun scheduleRefresh(
  viewModel: CalendarViewModel,
  forceRefresh: Boolean,
  showLoading: Boolean,
) {
  viewModel.loadDailyLog(viewModel.selectedDate, forceRefresh, showLoading)
}
