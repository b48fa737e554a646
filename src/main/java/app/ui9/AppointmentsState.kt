/*
 * Models the appointments screen as a BookingState; resetLoading copies it with loading cleared
 * and both lists kept.
 */
package app.ui9

data class Appointments(
  val loading: Boolean,
  val upcoming: List<Any>,
  val past: List<Any>,
) : BookingState() {
  companion object {
    @JvmStatic
    fun Appointments.resetLoading() = Appointments(
      loading = false,
      upcoming = upcoming,
      past = past,
    )
  }
}
