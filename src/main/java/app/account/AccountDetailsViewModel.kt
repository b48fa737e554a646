/*
 * Holds the account details form as LiveData, seeded once from the stored customer, and recomputes
 * hasChanged on every field edit by comparing the form with that customer. updateFormErrors
 * validates the fields and, only when there are no errors and the form has changed, stores the
 * phone, notifies the support service and sends the update, reporting Success or Failure through
 * the event channel. resetPassword sends a reset request for the form's e-mail and posts Submit
 * when it emits. The setters need the initial state that init sets.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter2.ShopifyForgotPasswordService
import app.config2.InfoConfigRepository
import app.login.CustomerRepository
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.sync.SupportNotificationService
import app.sync.TypedHolder
import barcode.render.ScheduleProvider
import com.dorravex.model.config.Customer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import messaging.EventChannel
import timber.log.Timber

class AccountDetailsViewModel(
  private val vennSharedPreferences: VennSharedPreferences,
  private val vennConfig: VennConfig,
  private val phoneNumberValidator: TypedHolder,
  private val supportNotificationService: SupportNotificationService,
  private val customerService: CustomerRepository,
  private val shopifyForgotPasswordService: ShopifyForgotPasswordService,
  private val scheduleProvider: ScheduleProvider
) : ViewModel() {
  private val mutableState = MutableLiveData<AccountDetailsState>()
  val state: MutableLiveData<AccountDetailsState> = mutableState
  private val mutableEvents = EventChannel(1)
  val events: EventChannel = mutableEvents
  /**
   * Read once at construction, so all later edits, including those after a successful update, are
   * compared against this snapshot.
   */
  val customer: Customer? = (vennSharedPreferences as AppPrefs).getCustomer()

  init {
    val email = customer?.email ?: ""
    val firstName = customer?.firstName ?: ""
    val lastName = customer?.lastName ?: ""
    val phoneNumber = customer?.phoneNumber ?: ""
    val formattedPhoneNumber = phoneNumberValidator.formatPhoneNumber(phoneNumber)
    // With no stored customer every field starts empty, and setting a value here is what lets the
    // setters' !! succeed.
    state.value = AccountDetailsState(email, firstName, lastName, formattedPhoneNumber, false, false, emptyList())
  }

  // True when a customer is loaded and any of its fields differs from the given state's
  fun differsFromCustomer(newState: AccountDetailsState): Boolean {
    val customer = this.customer
    // With no customer this is always false, so hasChanged stays false and updateFormErrors posts
    // Failure without sending anything.
    return customer != null && (customer.email != newState.email || customer.firstName != newState.firstName ||
      customer.lastName != newState.lastName || customer.phoneNumber != newState.phoneNumber)
  }

  fun setFirstName(newValue: String) {
    // differsFromCustomer sees the state after this edit.
    val updated = mutableState.value!!.copy(firstName = newValue)
    mutableState.value = updated.copy(hasChanged = differsFromCustomer(updated))
  }

  fun setLastName(newValue: String) {
    val updated = mutableState.value!!.copy(lastName = newValue)
    mutableState.value = updated.copy(hasChanged = differsFromCustomer(updated))
  }

  fun setPhoneNumber(newValue: String) {
    val updated = mutableState.value!!.copy(phoneNumber = newValue)
    mutableState.value = updated.copy(hasChanged = differsFromCustomer(updated))
  }

  /** The e-mail field's edit, as the other fields' setters record theirs. */
  fun onEmailChanged(newValue: String) {
    val updated = mutableState.value!!.copy(email = newValue)
    mutableState.value = updated.copy(hasChanged = differsFromCustomer(updated))
  }

  fun resetPassword() {
    val current = mutableState.value!!
    val disposable = CompositeDisposable()
    // The local CompositeDisposable is disposed on completion; each emission posts Submit, and
    // errors are logged and then dropped by the empty error handler.
    val subscription = shopifyForgotPasswordService.resetPassword(current.email)
      .subscribeOn(scheduleProvider.io())
      .doOnNext { mutableEvents.postValue(AccountEvent.Submit) }
      .doOnError(Timber::e)
      .doOnComplete { disposable.dispose() }
      .subscribe({ }, { })
    disposable.add(subscription)
  }

  /**
   * With onlyUpdateName true, a first name of "  " and a last name of "Lee", the errors are
   * [FIRST_NAME]; the phone is checked only when onlyUpdateName is false and the config requires
   * it.
   */
  fun updateFormErrors(onlyUpdateName: Boolean) {
    val current = mutableState.value!!
    val phoneNumber = current.phoneNumber
    val lastName = current.lastName
    val firstName = current.firstName
    val errors = ArrayList<AccountField>()
    if (onlyUpdateName) {
      if (firstName.isBlank()) errors.add(AccountField.FIRST_NAME)
      if (lastName.isBlank()) errors.add(AccountField.LAST_NAME)
    } else {
      // Errors are added in the order PHONE, FIRST_NAME, LAST_NAME, and the list comparison below
      // depends on that order.
      if (phoneNumber.isBlank() && (vennConfig as InfoConfigRepository).getInfoConfig().isPhoneNumberRequired) errors.add(AccountField.PHONE)
      if (firstName.isBlank()) errors.add(AccountField.FIRST_NAME)
      if (lastName.isBlank()) errors.add(AccountField.LAST_NAME)
    }
    // formErrors is replaced only when the new list differs; isSubmitting is true exactly when
    // there are no errors and the form is marked changed.
    mutableState.value = if (errors != current.formErrors) {
      current.copy(isSubmitting = errors.isEmpty() && current.hasChanged, formErrors = errors)
    } else {
      current.copy(isSubmitting = errors.isEmpty() && current.hasChanged)
    }
    // Same condition as isSubmitting, checked on current; an unchanged form goes to the else
    // branch and also posts Failure.
    if (errors.isEmpty() && current.hasChanged) {
      (vennSharedPreferences as AppPrefs).phone = phoneNumber
      supportNotificationService.updateUser()
      val disposable = CompositeDisposable()
      // Sends the formatted phone and the current e-mail; subscribeOn further down still moves the
      // request onto the io scheduler.
      val subscription = customerService.updateCustomerDetails(firstName, lastName, phoneNumberValidator.formatPhoneNumber(phoneNumber), current.email)
        .doOnNext {
          // The io scheduler may run these callbacks off the main thread, so postValue is used.
          // The state is rebuilt from the latest form contents.
          val latest = mutableState.value ?: current
          // hasChanged is true only for edits made while the request was in flight: submitting
          // "Ann" and typing "Anna" before the response leaves it true.
          mutableState.postValue(
            latest.copy(
              phoneNumber = phoneNumberValidator.formatPhoneNumber(latest.phoneNumber),
              isSubmitting = false,
              formErrors = emptyList(),
              hasChanged = latest.email != current.email || latest.firstName != current.firstName ||
                latest.lastName != current.lastName || latest.phoneNumber != current.phoneNumber
            )
          )
          mutableEvents.postValue(AccountEvent.Success)
        }
        .doOnError {
          // Restores the submission-time snapshot, so edits made while the request ran are
          // discarded.
          mutableState.postValue(current.copy(isSubmitting = false))
          mutableEvents.postValue(AccountEvent.Failure)
        }
        .doOnComplete { disposable.dispose() }
        .subscribeOn(scheduleProvider.io())
        .subscribe({ }, { })
      disposable.add(subscription)
    } else {
      mutableEvents.postValue(AccountEvent.Failure)
    }
  }
}
