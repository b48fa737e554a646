/*
 * Saves the reminder logs and, when a stored customer has an id, posts the current daily log in
 * the background. The object is a function of a nullable Throwable, such as a completion handler,
 * and it ignores that argument. It first passes the shared logs ref to saveReminders, then reads
 * the customer from preferences. Only if the customer and its id are present does it launch an IO
 * coroutine on the view model scope that calls postDailyLog.
 */
package app.ui9

import androidx.lifecycle.viewModelScope
import app.repository.AppPrefs
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DailyLogSyncCallback(
  val viewModel: CalendarViewModel,
  val logs: Ref.ObjectRef<List<DailyLog>>,
  val currentLog: Ref.ObjectRef<DailyLog>,
  val caseIndex: Int,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    when (caseIndex) {
      0 -> {
        viewModel.saveReminders(logs.element)
        val customer: Customer? = (viewModel.preferences as AppPrefs).getCustomer()
        if (customer != null && customer.id != null) {
          // Reading the ref here means the coroutine posts the log that was current at invoke
          // time, even if the ref is reassigned before the coroutine runs.
          val log = currentLog.element
          viewModel.viewModelScope.launch(Dispatchers.IO) { postDailyLog(viewModel, log) }
        }
      }
      else -> {
        viewModel.saveReminders(logs.element)
        val customer: Customer? = (viewModel.preferences as AppPrefs).getCustomer()
        if (customer != null && customer.id != null) {
          val log = currentLog.element
          viewModel.viewModelScope.launch(Dispatchers.IO) { postDailyLog(viewModel, log) }
        }
      }
    }
  }
}

private suspend fun postDailyLog(viewModel: CalendarViewModel, log: DailyLog) {
  try {
    // The customer is read again inside the coroutine, and the post is skipped without a message
    // if the customer or its id is gone; any exception from the request is only logged.
    val customer: Customer = (viewModel.preferences as AppPrefs).getCustomer() ?: return
    val id: String = customer.id ?: return
    viewModel.vennEndpoint.value.postTrackingLog(DailyLogBody(log), id)
  } catch (e: Exception) {
    Timber.e(e)
  }
}
