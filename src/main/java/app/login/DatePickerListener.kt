/*
 * Handles a date picked in a DatePickerDialog in one of two modes, and the constructor used sets
 * the mode. The first mode formats the date for a text field and reports it as the date-of-birth
 * input. The second mode writes a plain year-month-day string into a string state and asks the
 * subscription fragment's view model to refresh that subscription with the new date. Fields are
 * kept untyped or nullable and cast back in onDateSet according to datePickerType, so each branch
 * reads only what its own constructor set.
 */
package app.login

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.gallery.PackedSubscription
import app.gallery.Ready
import app.gallery.SingleSelectorMode
import app.gallery.SubscriptionManagementFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Type 0 fills the date of birth field, type 1 updates the date of a subscription.
internal class DatePickerListener : DatePickerDialog.OnDateSetListener {

    /**
     * Set only by the first constructor, holding the Locale and the InputValueLambda.
     */
    private var firstParam: Any? = null
    private var secondParam: Any? = null

    private var parentFragment: SubscriptionManagementFragment? = null
    private var happeningSubscription: PackedSubscription? = null

    /**
     * Widened to MutableState<Any> so one field can hold both the TextFieldValue state and the
     * String state, and each branch writes the value type its constructor received.
     */
    private var state: MutableState<Any>? = null
    private var datePickerType: Int = 0

    @Suppress("UNCHECKED_CAST")
    constructor(locale: Locale, inputValueLambda: InputValueLambda, scheduledDate: MutableState<TextFieldValue>) {
        this.firstParam = locale
        this.secondParam = inputValueLambda
        datePickerType = 0
        state = scheduledDate as MutableState<Any>
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        scheduledDate: MutableState<String>,
        fragment: SubscriptionManagementFragment,
        happeningSubscription: PackedSubscription
    ) {
        this.state = scheduledDate as MutableState<Any>
        this.parentFragment = fragment
        this.happeningSubscription = happeningSubscription
        datePickerType = 1
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        when (datePickerType) {
            0 -> {
                val locale = firstParam as Locale
                val inputValueLambda = secondParam as InputValueLambda
                val calendar = Calendar.getInstance(locale)
                // DatePicker months are zero-based like Calendar months, so the values pass
                // straight through.
                calendar.set(year, month, day)
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
                val dobString = dateFormat.format(calendar.time)
                state?.value = TextFieldValue(dobString)
                inputValueLambda(FieldType.DOB, dobString)
            }
            else -> {
                // The month is shifted by one and nothing is zero-padded, so month 0 and day 5
                // give "-1-5" after the year.
                state?.value = "$year-${month + 1}-$day"
                val viewModel = parentFragment!!.viewModel
                val subscriptionId = happeningSubscription!!.subscription.id.toString()
                val updatedDate = "$year-${month + 1}-$day"
                // The current list is read before queryLength is replaced, and is null unless the
                // state was Ready.
                val list = (viewModel.queryLength.value as? Ready)?.data
                viewModel.queryLength.value = SingleSelectorMode.INSTANCE
                viewModel.refreshSubscription(subscriptionId, updatedDate, list)
            }
        }
    }
}
