/*
 * Routes clicks on a business-details form by viewId: 0 pops the back stack, 1 starts the location
 * picker activity, 2 opens a dialog of business types from the config, and any other id validates
 * and submits the form. Submission clears old errors, flags each empty mandatory field and
 * validates the phone number. It then sends a BusinessRegistration request and adds the
 * subscription to the fragment's createDestroyDisposable. Success goes to the fragment's
 * onBusinessRegistered, and failure goes to a RegistrationResultHandler in mode 0.
 */
package app.settings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R
import com.dorravex.android.ui.login.LocationPickerActivity
import com.dorravex.model.api.BusinessRegistration
import app.network.BusinessRegistrationRequest
import app.venn.ui.VennUiUtils
import app.scroll.getTrimmedText
import timber.log.Timber

class RegistrationClickListener(private val fragment: BusinessDetailsFragment, private val viewId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewId) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }
            1 -> {
                val context = fragment.router.activity
                context.startActivity(Intent(context, LocationPickerActivity::class.java))
            }
            2 -> {
                Timber.e("Showing business type picker")
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.contact_details_title_choose_business)

                // create a list of business types
                val businessTypes = fragment.vennConfig.getInfoConfig().businessTypes

                // If the config has no business types, the dialog opens with no items. The same
                // array goes to SelectionClickListener mode 1, so the tapped index picks the
                // matching label.
                val options: Array<String> = businessTypes?.map { it.businessType }?.toTypedArray() ?: emptyArray()

                builder.setItems(
                    options, SelectionClickListener(1, options, fragment))
                val alert = builder.create()
                alert.show()
            }
            else -> {
                val binding = fragment.binding
                // Errors from a previous attempt are cleared first, so only fields that fail this
                // attempt show one.
                binding.businessNameInputLayout.error = null
                binding.tradeLicenseInputLayout.error = null
                binding.businessTypeInputLayout.error = null
                binding.vatNumberInputLayout.error = null
                binding.coordinatesInputLayout.error = null
                val businessName = binding.businessNameInput.getTrimmedText()
                val tradeLicense = binding.tradeLicenseInput.getTrimmedText()
                val vatNumber = binding.vatNumberInput.getTrimmedText()
                val phoneNumber = binding.phoneNumberView.getPhoneNumber()
                var fieldsValid = true
                listOf(
                    binding.businessNameInputLayout,
                    binding.tradeLicenseInputLayout,
                    binding.businessTypeInputLayout,
                    binding.vatNumberInputLayout,
                    binding.coordinatesInputLayout
                ).forEach {
                    // A layout with no EditText yields null and counts as empty, so it is marked
                    // mandatory too.
                    val fieldText = it.editText?.getTrimmedText()

                    if (fieldText.isNullOrEmpty()) {
                        fieldsValid = false
                        it.error = fragment.getString(R.string.base_mandatory_field)
                    }
                }
                // the phone number is always validated so that its own error is shown
                val phoneValid = binding.phoneNumberView.validate()

                // The coordinates layout is in the checked list, so submission also needs text in
                // the coordinates field.
                if (fieldsValid && phoneValid) {
                    // The button stays in its loading state while the request runs, and the
                    // failure handler turns it off again.
                    binding.saveButton.setIsLoadingSafely(true)
                    val branchLat = fragment.branchLatitude
                    val branchLng = fragment.branchLongitude

                    val businessType = binding.businessTypeInput.text.toString()

                    val businessTypes = fragment.vennConfig.getInfoConfig().businessTypes

                    // The shown label is mapped back to its configured key. A missing list, or a
                    // label that matches no type, sends an empty key.
                    val businessTypeKey = businessTypes?.firstOrNull { it.businessType == businessType }?.key ?: ""


                    val businessRegistration = BusinessRegistration(
                        businessName,
                        phoneNumber,
                        branchLat,
                        branchLng,
                        businessTypeKey,
                        tradeLicense,
                        vatNumber
                    )

                    // Results are observed on the main scheduler so the callbacks can touch views
                    // and the fragment.
                    VennUiUtils.observeOnMainScheduler(fragment.vennEndpoint.value.saveBusinessRegistration(BusinessRegistrationRequest(businessRegistration)))
                        .subscribe (
                            { fragment.onBusinessRegistered(businessRegistration) },
                            { RegistrationResultHandler(fragment, 0).invoke(it) }
                        ).let(
                            fragment.createDestroyDisposable::add
                        )
                }
            }
        }
    }
}
