/*
 * Handles clicks on the account details screen: code 0 pops the back stack, and any other code
 * validates the form and submits it. Submission clears old errors and reads the trimmed fields. It
 * flags empty names or email and an invalid email or phone, and saves a valid email and phone to
 * shared preferences. It then calls updateCustomerDetails and sends the result, on the main
 * scheduler, to AccountDetailsCallback with codes 0 and 1.
 */
package account3

import androidx.fragment.app.M
import android.view.View
import app.core5.ScreenSupport
import app.repository.AppPrefs
import app.scroll.getTrimmedText
import app.ui.compose.UiHelpers
import app.venn.ui.VennUiUtils
import com.dorravex.android.R
import rx.CategorySubscriber

class AccountDetailsClickListener(val fragment: AccountDetailsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                this.fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            else -> {
                // Errors from an earlier click are cleared first, so only the current problems
                // stay shown.
                this.fragment.binding.firstNameInputView.error = null
                this.fragment.binding.lastNameInputView.error = null
                this.fragment.binding.emailInputView.error = null

                val firstName = this.fragment.binding.firstNameEditText.getTrimmedText()
                val lastName = this.fragment.binding.lastNameEditText.getTrimmedText()
                val email = this.fragment.binding.emailAddressEditText.getTrimmedText()

                val phone = this.fragment.binding.phoneNumberView.getPhoneNumber()
                var validates = true

                // Validate fields
                listOf(
                    this.fragment.binding.firstNameInputView,
                    this.fragment.binding.lastNameInputView,
                    this.fragment.binding.emailInputView
                ).forEach { inputLayout ->
                    val text = inputLayout.editText?.getTrimmedText()
                    // Null text covers a layout with no attached edit text, and a whitespace-only
                    // entry trims to empty, so it also fails.
                    if (text == null || text.isEmpty()) {
                        inputLayout.error = this.fragment.getString(R.string.field_required_description)
                        validates = false
                    }
                }
                val isValid = ScreenSupport.isValidEmail(email)

                if (!isValid) {
                    // When the email is empty and is also rejected here, this message replaces the
                    // required-field one set in the loop above.
                    this.fragment.binding.emailInputView.error = this.fragment.getString(R.string.invalid_email_description)
                    validates = false
                } else {
                    // The email is stored and the user update runs as soon as the email is valid,
                    // even when other fields fail and updateCustomerDetails is never called.
                    val prefs = (this.fragment.vennSharedPreferences as AppPrefs).sharedPreferences
                    UiHelpers.putStringPrefCommit(prefs, "email", email)
                    this.fragment.supportNotificationService.updateUser()
                }

                val pid = this.fragment.binding.phoneNumberView
                // Phone validation runs even after earlier failures, and a valid number is saved
                // to preferences even when the update is then skipped.
                val isNumberValid = pid.validate()

                if (isNumberValid) {
                    val prefs2 = (this.fragment.vennSharedPreferences as AppPrefs).sharedPreferences
                    UiHelpers.putStringPrefCommit(prefs2, "phone", phone)
                } else {
                    validates = false
                }

                // Any failed check stops here, before the loading state is shown and before the
                // network call.
                if (!validates) return
                this.fragment.binding.saveButton.setIsLoadingSafely(true)

                val result = this.fragment.customerService.updateCustomerDetails(
                    firstName,
                    lastName,
                    phone,
                    email
                )
                val successFn = com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2(
                    AccountDetailsCallback(this.fragment, 0),
                    20
                )
                val errorFn = com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2(
                    AccountDetailsCallback(this.fragment, 1),
                    21
                )

                val subscriber = CategorySubscriber(successFn, errorFn)
                // Results are observed on the main scheduler because the callbacks change views
                // and show toasts.
                VennUiUtils.observeOnMainScheduler(result).subscribe(subscriber)
                // The subscriber is added to the fragment's createDestroyDisposable set after
                // subscribing, so it is held with the fragment's other disposables.
                this.fragment.createDestroyDisposable.add(subscriber)
            }
        }
    }
}
