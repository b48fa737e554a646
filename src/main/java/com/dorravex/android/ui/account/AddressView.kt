/*
 * Builds an address form view whose country list, required fields, hidden fields and styling come
 * from stored shipping destinations, config rules and a theme. Construction inflates the layout,
 * limits and orders the country picker, reads an editable flag from XML attributes and styles the
 * text fields. Each country change, whether from the picker or from setupAddress, goes through
 * setupForCountry, which stores the country code and shows or hides fields. validate,
 * clearHiddenFields, getLayoutForField and getAddress all read that stored code, both to choose
 * the address rule and to choose between the emirate and county field. With no code stored, rule
 * lookup compares against an empty string and then falls back to the "default" rule.
 */
package com.dorravex.android.ui.account

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.parseColorOrDefault
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.basket.TextFieldTheme
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import countries.Country
import dagger.hilt.android.AndroidEntryPoint
import databinding.AddressBinding
import app.scroll.getTrimmedText
import javax.inject.Inject
import app.settings.AddressClickListener
import app.shared.ui.AppHelpers
import app.config2.InfoConfigRepository
import app.ui11.ThemeAttributes
import timber.log.Timber
import app.utils.AppUtils
import app.utils.AppUtils.Companion.setVisibleOrGone

/**
 * Hilt injects vennConfig and vennSharedPreferences from the generated base class constructor,
 * before the init block reads them. The lateinit fields have no initializer, so declaring them
 * after init does not reset them.
 */
@AndroidEntryPoint
class AddressView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_AddressView(context, attrs) {

    companion object {

        /**
         * Styles one input: full width with a 24 pixel top margin, no floating hint, a themed
         * border and themed text. Color.BLACK is passed as the colour fallback, and the text size
         * falls back to 12.
         */
        fun applyFieldStyle(
            layout: TextInputLayout,
            input: TextInputEditText,
            theme: TextFieldTheme,
        ) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 24, 0, 0)
            }
            layout.layoutParams = layoutParams
            layout.isHintEnabled = false
            layout.setStartIconScaleType(ImageView.ScaleType.FIT_XY)
            // --- Border and box style ---
            theme.borderStyle?.let { borderStyle ->
                layout.boxStrokeWidth = borderStyle.width
                layout.setBoxStrokeColorStateList(
                    ColorStateList.valueOf(
                        parseColorOrDefault(
                            Color.BLACK,
                            borderStyle.color
                        )
                    )
                )

                // Each corner radius is the theme value tripled; for example, a cornerRadius of 4
                // gives 12f on all four corners. Because the four values are equal, the start/end
                // swap noted below changes nothing.
                val topLeftRadius = (borderStyle.cornerRadius) * 3f;
                val topRightRadius = (borderStyle.cornerRadius) * 3f;
                val bottomLeftRadius = (borderStyle.cornerRadius) * 3f;
                val bottomRightRadius = (borderStyle.cornerRadius) * 3f;

                // start and end corners are swapped for right-to-left layouts
                layout.setBoxCornerRadii(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
            }

            // --- Text style ---
            val textStyle = theme.textStyle
            input.setTextColor(
                parseColorOrDefault(
                    Color.BLACK,
                    textStyle?.textColor
                )
            )
            // A null textStyle or fontSize gives 12; TextView.textSize reads the value as scaled
            // pixels.
            input.textSize = textStyle?.fontSize?.toFloat() ?: 12f
        }
    }

    /**
     * Assigned first in init; every other member reaches the views through it.
     */
    lateinit var binding: AddressBinding

    /**
     * Has no initializer, so init must assign it on every path. It holds the single destination
     * only while init runs and is set to an empty string at the end of init.
     */
    private var defaultCountryCode: String
    private var _countryCode: String? = null
    /**
     * Returns the last non-empty code stored, otherwise defaultCountryCode, which is an empty
     * string after init. Assigning an empty string is ignored, so once a code is stored it can
     * only be replaced by another non-empty one.
     */
    private var countryCode: String
        get() = _countryCode ?: defaultCountryCode
        set(value) {
            if (value.isEmpty()) return
            _countryCode = value
        }

    init {
        binding = AddressBinding.inflate(LayoutInflater.from(context), this, true)
        // True when the destination list holds the "*" entry; in that case the picker's master
        // list is not restricted.
        var contains = AppHelpers.getStringListPref(vennSharedPreferences.sharedPreferences, "shippingDestinations").contains("*")
        // Entries with no matching Country are dropped before the second lookup. The rest are
        // sorted by name and reduced to their name values.
        var masterCountryList = AppHelpers.getStringListPref(vennSharedPreferences.sharedPreferences, "shippingDestinations")
            .filter { Country.getCountryByCode(it, true) != null }
            .map { item -> Country.getCountryByCode(item, false) }
            .sortedBy { it.name }
            .map { it -> it.name }
        // reduceRight folds from the end, so ["A", "B", "C"] becomes "C,B,A" and the sorted
        // entries are joined in reverse order. The isNullOrEmpty check keeps reduceRight from
        // running on an empty list.
        if (!masterCountryList.isNullOrEmpty() && !contains) {
            // comma-separated list of the shipping destination codes
            binding.countryPicker.setCustomMasterCountries(masterCountryList.reduceRight { s, acc -> "$acc,$s" })
        }
        //set country preference
        if ((vennConfig as InfoConfigRepository).getInfoConfig().defaultCountryAddress.isNotEmpty() && (vennConfig as InfoConfigRepository).getInfoConfig().useShippingDestinationsInCountryList && masterCountryList.size > 8) {
            // Runs only when a default country is configured, shipping destinations drive the
            // list, and more than eight destinations remain.
            binding.countryPicker.setCountryPreference((vennConfig as InfoConfigRepository).getInfoConfig().defaultCountryAddress)
        }
        // A picker with no selection passes an empty code, which setupForCountry ignores once a
        // country is already stored.
        binding.countryPicker.setOnCountryChangeListener({
            setupForCountry(binding.countryPicker.selectedCountryNameCode ?: "")
        })
        // The first attribute of ThemeAttributes.ATTRS_PRIMARY is the editable flag, defaulting to
        // true. When attrs is null, setIsEditable is not called here, so the country and emirate
        // fields get no click listeners.
        attrs?.also {
            val ta = context.theme.obtainStyledAttributes(
                it,
                ThemeAttributes.ATTRS_PRIMARY,
                0,
                0
            )
            try {
                setIsEditable(ta.getBoolean(0, true))
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the flag
                // throws.
                ta.recycle()
            }
        }

        // With exactly one destination, that value is preselected and the form is laid out for it.
        // While setupForCountry runs, defaultCountryCode holds the same value.
        if (masterCountryList.size == 1) {
            defaultCountryCode = masterCountryList.first()
            binding.countryPicker.setDefaultCountryUsingNameCode(masterCountryList.first())
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry((masterCountryList.first()))
        }
        val addressTheme = VennStyles.getTheme(
            (vennConfig as InfoConfigRepository).getTheme2().addressesTheme,
            (vennConfig as InfoConfigRepository).getInfoConfig(),
            ScreenConfigurations.Addresses
        ).theme

        // Styling runs only when the theme defines an enabled text field style; otherwise the
        // layout keeps its own look. All seven layouts get the same background colour, with
        // Color.BLACK passed as the fallback.
        addressTheme?.textField?.enabled?.let { theme ->

            // set background color of all fields
            binding.addressLine1InputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.addressLine2InputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.cityInputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.countyInputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.emirateInputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.postcodeInputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            binding.countryInputLayout.setBackgroundColor(
                parseColorOrDefault(
                    Color.BLACK,
                    theme.backgroundColor
                )
            )
            applyFieldStyle(binding.addressLine1InputLayout, binding.addressLine1EditText, theme)
            applyFieldStyle(binding.addressLine2InputLayout, binding.addressLine2EditText, theme)
            applyFieldStyle(binding.cityInputLayout, binding.cityEditText, theme)
            applyFieldStyle(binding.countyInputLayout, binding.countyEditText, theme)
            applyFieldStyle(binding.emirateInputLayout, binding.emirateEditText, theme)
            applyFieldStyle(binding.postcodeInputLayout, binding.postcodeEditText, theme)
            applyFieldStyle(binding.countryInputLayout, binding.countryEditText, theme)
        }
        // From here on, the countryCode getter falls back to an empty string. A single destination
        // stays selected because setupForCountry stored it in _countryCode above.
        defaultCountryCode = "";
    }

    @Inject
    lateinit var vennConfig: VennConfig
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Empties the text of each field that the matching rule hides. The rule is the one for the
     * current code, otherwise the "default" rule. With no rule nothing changes, and names that
     * getLayoutForField does not map are skipped.
     */
    fun clearHiddenFields() {
        val addressRules = (vennConfig as InfoConfigRepository).getInfoConfig().addressRules
        val rule = addressRules.firstOrNull { it.countryCode == countryCode }
            ?: addressRules.firstOrNull { it.countryCode == "default" }

        rule?.hiddenFields?.forEach { fieldName ->
            val inputLayout = getLayoutForField(fieldName)
            inputLayout?.editText?.setText("")
        }
    }

    /**
     * "province" depends on the stored code, so it resolves to the right layout only after
     * setupForCountry. Unknown names return null, and callers skip them.
     */
    fun getLayoutForField(fieldName: String): TextInputLayout? = when (fieldName) {
        "addressLine1" -> binding.addressLine1InputLayout
        "addressLine2" -> binding.addressLine2InputLayout
        "city"         -> binding.cityInputLayout
        "province"     -> if (countryCode == "AE") binding.emirateInputLayout else binding.countyInputLayout
        "postcode"     -> binding.postcodeInputLayout
        "country"      -> binding.countryInputLayout
        else           -> null
    }

    /**
     * Returns false and marks each empty required field with an error. Hidden fields are cleared
     * first, so a field that is both hidden and required fails.
     */
    fun validate(): Boolean {
        clearHiddenFields()

        // Clears errors from an earlier call so only the current failures are shown.
        binding.addressLine1InputLayout.error = null
        binding.addressLine2InputLayout.error = null
        binding.cityInputLayout.error = null
        binding.countyInputLayout.error = null
        binding.postcodeInputLayout.error = null
        binding.countryInputLayout.error = null
        binding.emirateInputLayout.error = null

        val addressRules = (vennConfig as InfoConfigRepository).getInfoConfig().addressRules
        val rule = addressRules.firstOrNull { it.countryCode == countryCode }
            ?: addressRules.firstOrNull { it.countryCode == "default" }

        // With no matching rule and no "default" rule, only the first address line and the country
        // are required.
        val required = rule?.requiredFields ?: listOf("addressLine1", "country")

        var isValid = true

        for (fieldName in required) {
            val inputLayout = getLayoutForField(fieldName) ?: continue
            // A layout without an edit text is skipped. The text is checked as entered, without
            // trimming.
            val value = inputLayout.editText?.text?.toString() ?: continue
            if (value.isEmpty()) {
                inputLayout.setError(context.getString(R.string.this_field_can_t_be_empty))
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Builds an Address from trimmed field values and the stored code. Hidden fields are cleared
     * first, so they come back empty. phoneNumber is always empty, and transientCountryName is the
     * country field's displayed text.
     */
    fun getAddress(): Address {
        clearHiddenFields()
        val addressLine1 = binding.addressLine1EditText.getTrimmedText()
        val addressLine2 = binding.addressLine2EditText.getTrimmedText()
        val city = binding.cityEditText.getTrimmedText()
        // Takes the emirate field for "AE" and the county field for every other code, matching the
        // field that setupForCountry shows.
        val stateProvince = when (countryCode) {
            "AE"  -> binding.emirateEditText.getTrimmedText()
            else  -> binding.countyEditText.getTrimmedText()
        }
        // Every space is removed; for example, "SW1A 1AA" becomes "SW1A1AA".
        val postcode = binding.postcodeEditText.getTrimmedText().replace(" ", "")

        val country = countryCode
        return Address(countryCode = country,
            city = city, addressLine1 = addressLine1, addressLine2 = addressLine2,
            province = stateProvince, zip = postcode, phoneNumber = "", transientCountryName = binding.countryEditText.text.toString())


    }

    /**
     * Enables or disables the inputs. Country and emirate lose their key listener in both cases,
     * so they cannot be typed into and respond only to taps. Those taps go to an
     * AddressClickListener built with 0 for country and 1 for emirate, and disabling removes both
     * listeners.
     */
    fun setIsEditable(isAddressEditable: Boolean) {
        binding.addressLine1EditText.isEnabled = isAddressEditable
        binding.addressLine2EditText.isEnabled = isAddressEditable
        binding.cityEditText.isEnabled = isAddressEditable
        binding.countryEditText.isEnabled = isAddressEditable
        binding.postcodeEditText.isEnabled = isAddressEditable
        binding.countryEditText.isEnabled = isAddressEditable
        binding.emirateEditText.isEnabled = isAddressEditable
        binding.countryEditText.keyListener = null
        binding.emirateEditText.keyListener = null
        if (isAddressEditable) {
            binding.countryEditText.setOnClickListener(AddressClickListener(this, 0))
            binding.emirateEditText.setOnClickListener(AddressClickListener(this, 1))
        } else {
            binding.countryEditText.setOnClickListener(null)
            binding.emirateEditText.setOnClickListener(null)
        }
    }

    fun setupAddress(address: Address) {
        // Logs the whole address at error level through Timber.
        Timber.e("Setting address $address");
        binding.addressLine1EditText.setText(address.addressLine1)
        binding.addressLine2EditText.setText((address.addressLine2))
        binding.cityEditText.setText(address.city)
        binding.postcodeEditText.setText(address.zip)
        // This local shadows the property, which is why the property is read below as
        // this.countryCode.
        val countryCode = address.countryCode
        // A null or empty address code falls back to the configured default country. If neither
        // exists, the stored code keeps its earlier value.
        if (countryCode != null && countryCode.isNotEmpty()) {
            binding.countryPicker.setDefaultCountryUsingNameCode(countryCode)
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry((countryCode))
        } else if ((vennConfig as InfoConfigRepository).getInfoConfig().defaultCountryAddress.isNotEmpty()) {
            binding.countryPicker.setDefaultCountryUsingNameCode((vennConfig as InfoConfigRepository).getInfoConfig().defaultCountryAddress)
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry((vennConfig as InfoConfigRepository).getInfoConfig().defaultCountryAddress)
        }

        // Reads the code stored by setupForCountry, so the province goes into whichever field is
        // now visible.
        when (this.countryCode) {
            "AE" -> binding.emirateEditText.setText(address.province)
            else -> binding.countyEditText.setText(address.province)
        }
    }

    /**
     * Stores the code, sets the county hint and makes all fields visible. It then hides the fields
     * listed by the rule for exactly this code; the "default" rule is not used here.
     */
    fun setupForCountry(countryCode: String) {
        // Keeps the current selection when an empty code arrives: a stored "GB" with a cleared
        // picker passing "" returns here. An empty code with nothing stored continues and lays out
        // the form with no rule.
        if (this.countryCode.isNotEmpty() && countryCode.isEmpty()) return
        this.countryCode = countryCode

        // Only "GB" gets the optional-county hint; "US" and every other code share the
        // state/province hint.
        val stateHint = when (countryCode) {
            "GB" -> resources.getString(R.string.county_optional)
            "US" -> resources.getString(R.string.state_province)
            else -> resources.getString(R.string.state_province)
        }

        binding.countyInputLayout.hint = stateHint

        /* setting all fields visible */

        binding.addressLine1InputLayout.visibility = View.VISIBLE
        binding.addressLine2InputLayout.visibility = View.VISIBLE
        binding.cityInputLayout.visibility = View.VISIBLE

        // Exactly one of the emirate and county layouts is shown, and "AE" selects the emirate
        // one.
        val isUae = this.countryCode == "AE"
        binding.emirateInputLayout.setVisibleOrGone(isUae)
        binding.countyInputLayout.setVisibleOrGone(!isUae)
        binding.postcodeInputLayout.visibility = View.VISIBLE
        binding.countryInputLayout.visibility = View.VISIBLE

        // Runs after the visibility reset, so fields hidden for the previous country reappear
        // unless the new rule hides them too.
        val addressRules = (vennConfig as InfoConfigRepository).getInfoConfig().addressRules
        addressRules.firstOrNull { it.countryCode == countryCode }?.hiddenFields?.forEach {
            getLayoutForField(it)?.visibility = View.GONE
        }
    }
}
