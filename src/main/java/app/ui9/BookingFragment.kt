/*
 * Shows the booking screen as a ComposeView and starts loading appointments when the fragment is
 * created. onCreate reads the lazy isLoading flag, and only when it is false does it put an
 * Appointments state with loading true and empty lists into the view model, then launch
 * loadAppointments in the view model's scope.
 */
package app.ui9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.prefs.VennConfig
import app.prefs.ButtonLinker
import content.FragmentContent
import kotlinx.coroutines.launch
import app.navigation2.AppNavigator
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BookingFragment : InjectedFragmentBaseA() {

  lateinit var vennConfig: VennConfig
  lateinit var appConfig: ButtonLinker
  lateinit var navigator: AppNavigator

  val viewModel by viewModels<BookingViewModel>()

  val isLoading = lazy(BookingFragmentLambda(this, 5))
  override val screenName: String
    get() = "booking"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The first read of isLoading.value runs BookingFragmentLambda and later reads reuse that
    // result; a result that is not a Boolean fails the cast.
    if (!(isLoading.value as Boolean)) {
      val bookingViewModel = viewModel
      // The state is assigned before the coroutine is launched, so from this point any reader sees
      // loading true with empty lists.
      bookingViewModel.bookingState.value = Appointments(loading = true, upcoming = emptyList(), past = emptyList())
      bookingViewModel.viewModelScope.launch(pk.T_2.c) {
        bookingViewModel.loadAppointments()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    return ComposeView(requireContext()).apply {
      setContent(x0.a_2(1553929579, FragmentContent(this@BookingFragment, 4), true))
    }
  }

  fun formatDate(date: LocalDate): String {
    // A new formatter is built on each call, in the default locale; the pattern gives a short
    // weekday, a short month and a two-digit day, so day 5 prints as 05.
    val formatter = DateTimeFormatter.ofPattern("eee, MMM dd")
    return date.format(formatter)
  }
}
