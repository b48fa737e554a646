/*
 * Renders a phone-number input made of a country picker and a text field, driven by app config and
 * stored preferences. On construction it injects its config and preference objects from its own
 * generated component, inflates the layout, chooses a starting country from config or the stored
 * shipping destinations, and prefills a saved number. Each edit to the field is passed to the
 * supplied listener. getPhoneNumber and validate both read the picker, which sees the field's text
 * because the field is registered with it. Injection has to run first in init, since every later
 * step reads the injected objects.
 */
package com.dorravex.android.ui.account

import Da.a
import Da.b
import Da.c_2
import accountview.PhoneNumberViewInjector
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.config2.ScopedComponent
import bindings.PhoneNumberBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import countries.Country
import app.shared.ui.AppHelpers
import injection.GeneratedComponentOwner
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import timber.log.Timber
import app.ui.compose.UiHelpers
import managers.ComponentManager
import java.util.Locale
import com.dorravex.android.R

class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val listener: (String) -> Unit = { },
    private val editable: Boolean = true,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentOwner {
    // Created on the first call to generatedComponent and reused after that.
    private var componentManager: ComponentManager? = null

    // Guards the injection block so it runs at most once, and it is skipped entirely in the layout
    // editor.
    private var injected = false

    lateinit var vennConfig: VennConfig

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var localeSharedPreferences: LocaleSharedPreferences

    private lateinit var binding: PhoneNumberBinding

    init {
        // Field injection from the view's generated component
        if (!isInEditMode && !injected) {
            injected = true
            // The generated component is cast to the injector type and then to ScopedComponent;
            // both casts must hold or init throws ClassCastException.
            val singletonComponent = (generatedComponent() as PhoneNumberViewInjector as ScopedComponent).appComponent
            vennConfig = singletonComponent.vennConfigProvider.get() as VennConfig
            vennSharedPreferences = singletonComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
            localeSharedPreferences = singletonComponent.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
        }

        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // is added by hand and later cast to LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_phone_number, this, false)
        addView(view)
        // Each lookup runs only if the one before it succeeded, so the error below names the first
        // missing view.
        val t = UiHelpers.findViewByIdRecursive(R.id.country_code_picker, view) as CountryCodePicker?
        val t2 = if (t != null) UiHelpers.findViewByIdRecursive(R.id.phoneEditText, view) as TextInputEditText? else null
        val t3 = if (t2 != null) UiHelpers.findViewByIdRecursive(R.id.phoneLayout, view) as TextInputLayout? else null
        if (t == null || t2 == null || t3 == null) {
            val missingId = when {
                t == null -> R.id.country_code_picker
                t2 == null -> R.id.phoneEditText
                else -> R.id.phoneLayout
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        binding = PhoneNumberBinding(view as LinearLayout, t, t2, t3)

        // When no defaultPhoneRegion is configured this falls back to the detected country; it is
        // only used below when that region is set.
        val home = vennConfig.getInfoConfig().defaultPhoneRegion ?: localeSharedPreferences.getCountryDetected()

        binding.countryCodePicker.setDialogKeyboardAutoPopup(false)
        binding.countryCodePicker.setSearchAllowed(false)

        // A non-empty configured defaultCountryAddress takes priority, and the
        // shipping-destination list is then never read.
        if (vennConfig.getInfoConfig().defaultCountryAddress.length > 0) {
            vennConfig.getInfoConfig().defaultCountryAddress.let {
                binding.countryCodePicker.setCountryPreference(it)
                binding.countryCodePicker.setDefaultCountryUsingNameCode(it)
                binding.countryCodePicker.setCountryForNameCode(it)
            }
        } else {
            // Keeps only entries that Country.getCountryByCode accepts with true, sorts them by
            // province descending, and turns each into its lowercased name.
            AppHelpers.getStringListPref(vennSharedPreferences.sharedPreferences, "shippingDestinations")
                .filter { Country.getCountryByCode(it, true) != null }
                .map { Country.getCountryByCode(it, false) }
                .sortedByDescending { it.province }
                .map { it.name.lowercase(Locale.getDefault()) }
                .apply {
                    if (contains("us")) {
                        binding.countryCodePicker.setCountryPreference("us")
                        binding.countryCodePicker.setDefaultCountryUsingNameCode("us")
                        binding.countryCodePicker.setCountryForNameCode("us")
                    }
                }.let {
                    // Fixed priority, then list order: if the lowercased names are [fr, gb], "gb"
                    // wins even though "fr" is first.
                    val firstCountry = if (it.contains("us")) {
                        "us"
                    } else if (it.contains("gb")) {
                        "gb"
                    } else if (it.contains("ae")) {
                        "ae"
                    } else {
                        it.firstOrNull()
                    }
                    // An empty filtered list gives null, so the configured phone region is used,
                    // or "us" when there is none.
                    if (firstCountry != null) {
                        binding.countryCodePicker.setCountryPreference(firstCountry)
                        binding.countryCodePicker.setDefaultCountryUsingNameCode(firstCountry)
                        binding.countryCodePicker.setCountryForNameCode(firstCountry)
                    } else {
                        if (vennConfig.getInfoConfig().defaultPhoneRegion != null) {
                            binding.countryCodePicker.setCountryPreference(home)
                            binding.countryCodePicker.setDefaultCountryUsingNameCode(home)
                            binding.countryCodePicker.setCountryForNameCode(home)
                        } else {
                            binding.countryCodePicker.setCountryPreference("us")
                            binding.countryCodePicker.setDefaultCountryUsingNameCode("us")
                            binding.countryCodePicker.setCountryForNameCode("us")
                        }
                    }
                }
        }

        // A read-only view blocks both country changes and text entry.
        if (!editable) {
            binding.countryCodePicker.setCcpClickable(false)
            binding.phoneEditText.setEnabled(false)
        }

        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires on every edit, and also when setupPhoneNumber prefills the field below,
            // because this watcher is attached first.
            override fun afterTextChanged(s: Editable?) {
                listener(s.toString())
            }
        })

        // Must come before prefilling, so the picker's full-number and validity results are based
        // on this field.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
        // The stored "phone" preference wins over the customer's number; an empty string counts as
        // absent.
        val phoneNumber = vennSharedPreferences.sharedPreferences.getString("phone", "")
        if ((phoneNumber ?: "").length > 0) {
            setupPhoneNumber(vennSharedPreferences.sharedPreferences.getString("phone", "") ?: "")
        } else if (vennSharedPreferences.getCustomer()?.phoneNumber != null && vennSharedPreferences.getCustomer()?.phoneNumber?.length ?: 0 > 0) {
            vennSharedPreferences.getCustomer()?.phoneNumber?.let { setupPhoneNumber(it) }
        }
    }

    // An empty field returns "" rather than the picker's number, so callers can tell that nothing
    // was entered.
    fun getPhoneNumber(): String {
        return if (binding.phoneEditText.text.toString().length == 0) {
            ""
        } else {
            binding.countryCodePicker.fullNumberWithPlus
        }
    }

    // Fills the field and the picker only when phoneUtil.j accepts the parsed value; if it does
    // not, the view is left unchanged.
    fun setupPhoneNumber(phoneNumberString: String) {
        Timber.e("Setting phone number ${phoneNumberString}")
        // Any exception from parsing or lookup is logged and swallowed, so a bad stored number
        // never breaks construction.
        try {
            val phoneUtil = c_2.c(context)
            val phoneNumber = phoneUtil.o(phoneNumberString)
            if (phoneUtil.j(phoneNumber)) {
                val countryCode = phoneNumber.a
                // PhoneNumberUtil.getRegionCodeForCountryCode: the first region listed for the
                // code, or "ZZ" when none is (the library keeps the code-to-regions map private).
                val region = phoneUtil.getRegionCodeForCountryCode(countryCode)
                // The text is set before the country so the picker then holds the parsed region
                // together with this number.
                binding.phoneEditText.setText(phoneNumber.b.toString())
                binding.countryCodePicker.setCountryForNameCode(region)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // An optional, empty number passes without touching the error state; any other input is
    // checked by the picker.
    fun validate(): Boolean {
        return if (!vennConfig.getInfoConfig().isPhoneNumberRequired && binding.phoneEditText.text.toString() == "") {
            true
        } else {
            // The layout's error is cleared on success and set on failure, so repeated calls keep
            // it current.
            if (binding.countryCodePicker.isValidFullNumber()) {
                binding.phoneLayout.setError(null)
                true
            } else {
                binding.phoneLayout.setError(context.getString(R.string.invalid_phone_number))
                false
            }
        }
    }

    // Creates the manager on first use and returns its component; init calls this only when not in
    // edit mode.
    override fun generatedComponent(): Any {
        val manager = componentManager ?: ComponentManager(this).also { componentManager = it }
        return manager.generatedComponent()
    }
}
