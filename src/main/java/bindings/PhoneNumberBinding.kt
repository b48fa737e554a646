package bindings

import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker

/**
 * The views of the phone number field (view_phone_number), bound by hand in PhoneNumberView's
 * init: the root [layout], the [countryCodePicker] for the dialling code, and the number's
 * [phoneEditText] inside its [phoneLayout].
 */
class PhoneNumberBinding(
    val layout: LinearLayout,
    val countryCodePicker: CountryCodePicker,
    val phoneEditText: TextInputEditText,
    val phoneLayout: TextInputLayout,
)
