/*
 * Builds a country picker that lists full country names without name codes or dialing prefixes,
 * allows search and auto-detects a country. It routes each selection through a form-field change
 * handler into onCountryValueChange and baseSpacing.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.hbb20.CountryCodePicker

internal fun CountryPickerSetup(
    context: Context,
    onCountryValueChange: InputValueLambda,
    baseSpacing: MutableState<TextFieldValue>,
) {
    val onCountrySelected = FormFieldChangeHandler(onCountryValueChange, baseSpacing, 2)
    val countryPicker = CountryCodePicker(context)
    countryPicker.apply {
        showFullName(true)
        showNameCode(false)
        setShowPhoneCode(false)
        setSearchAllowed(true)
        setAutoDetectedCountry(true)
        setOnCountryChangeListener(MultiActionListener(0, onCountrySelected, this))
        // The picker is never added to a layout; opening the dialog right away is what makes it
        // visible to the user.
        launchCountrySelectionDialog(null)
    }

}
