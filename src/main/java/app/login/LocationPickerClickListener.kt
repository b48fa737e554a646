/*
 * Click listener for the location picker. Mode 0 goes back; any other mode takes the centre of the
 * map camera as the chosen point. That point is rounded and written into the business registration
 * inside the shared registration form state. It is also pushed to the location repository, and
 * then the activity finishes.
 */
package app.login

import android.view.View
import com.dorravex.android.ui.login.LocationPickerActivity
import com.dorravex.model.api.BusinessRegistration
import app.network.CustomerRegistration
import app.ui.support.AppUiUtils
import timber.log.Timber

class LocationPickerClickListener(private val activity: LocationPickerActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                this.activity.onBackPressed()
            }
            else -> {
                // The camera target, the centre of the visible map, is the picked point. It is
                // null when the map or its camera position is missing.
                val location = this.activity.googleMap?.cameraPosition?.target
                Timber.e("User selected $location")
                // With no location the click does nothing and the picker stays open.
                if (location != null) {
                    // Both coordinates are rounded before anything is stored, so the form and the
                    // repository get the same values.
                    val roundedLatitude = AppUiUtils.roundToSixDecimals(location.latitude)
                    val roundedLongitude = AppUiUtils.roundToSixDecimals(location.longitude)
                    Timber.e("Rounded to: Lat: $roundedLatitude Long: $roundedLongitude")
                    val customerRegistrationService = this.activity.addressService
                    val formState = customerRegistrationService.formState
                    // A form with no business registration yet gets a new BusinessRegistration, so
                    // the coordinates still have a place to go. The copy changes only the two
                    // branch location fields.
                    val businessRegistration = formState.businessRegistration ?: BusinessRegistration()
                    val bizReg = businessRegistration.copy(branchLocationLatitude = roundedLatitude, branchLocationLongitude = roundedLongitude)
                    // The registration is rebuilt field by field from the current form state. Only
                    // the business registration differs.
                    val customerReg = CustomerRegistration(
                        emailAddress = formState.emailAddress,
                        password = formState.password,
                        firstName = formState.firstName,
                        lastName = formState.lastName,
                        phoneNumber = formState.phoneNumber,
                        billingAddress = formState.billingAddress,
                        shippingAddress = formState.shippingAddress,
                        businessRegistration = bizReg
                    )
                    customerRegistrationService.formState = customerReg
                    // resetSignal fires only after formState holds the new registration.
                    customerRegistrationService.resetSignal.accept(Unit)
                    Timber.e("Updated customer registration: $customerReg")
                    // The rounded latitude and longitude go to the location repository's subject
                    // as a pair, and then finish closes the picker.
                    this.activity.locationRepository.subject.accept(Pair(roundedLatitude, roundedLongitude))
                    this.activity.finish()
                }
            }
        }
    }
}
