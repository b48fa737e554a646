/*
 * Builds a settings screen with three spinners (store location, language, currency) and a list of
 * link buttons, all driven by vennConfig.infoConfig. onViewCreated derives parallel code and label
 * lists for each spinner, moves each spinner to the stored value through the select helpers, then
 * attaches a SettingsSpinnerListener that gets the codes, this fragment and the labels. That
 * listener reads the fragment's injected services, binding and ignoreNextSelection, so all of them
 * must be set before any selection callback runs. Sections with empty config are hidden, and an
 * optional theme restyles the background, app bar and toolbar title.
 */
package app.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import com.dorravex.android.databinding.SettingsLinkButtonBinding as ButtonBinding
import app.config2.StoreLocaleManager
import app.databinding.SettingsBinding
import app.utils.AppUtils.Companion.setVisibleOrGone
import app.locale.CountryLookup
import app.locale.CurrencyCode
import app.locale.LanguageLookup
import app.navigation2.AppNavigator
import app.navigation2.NavRequest
import app.navigation2.NavigationTrigger
import app.prefs.ButtonLinker
import app.prefs.CurrencyService
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.ui9.AppFontProvider
import app.sdk.util.SdkHelpers.attachScrollListener
import app.util.parseColorOrDefault
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.android.R
import java.util.Locale
import javax.inject.Inject

/**
 * Injected fields are lateinit, so they must be filled before onViewCreated runs; the code lists
 * are set there and then read by the select helpers and SettingsSpinnerListener.
 */
class SettingsFragment : ComponentFragmentBase() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var localeUtil: StoreLocaleManager

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var languageService: ButtonLinker

    @Inject
    lateinit var currencySelectedService: CurrencyService

    @Inject
    lateinit var typefaces: AppFontProvider

    override val screenName: String
        get() = "settings"

    /**
     * Store-location codes, index-aligned with the spinner labels, so one position means the same
     * entry in both lists.
     */
    lateinit var countryCodes: ArrayList<String>
    /**
     * Declared as List but replaced with a new ArrayList when "en" has to be appended.
     */
    lateinit var languageCodes: List<String>
    lateinit var currencyCodes: List<String>

    // Suppresses the store location dialog on the first selection callback.
    var ignoreNextSelection: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = SettingsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachScrollListener(binding.appBarLayout, binding.scrollView)

        binding.toolbar.let {
            it.setNavigationIcon(R.drawable.ic_backbutton)
            it.setNavigationOnClickListener { requireActivity().finish() }
        }

        // Every key of countryMappings except "default" becomes a selectable code, in the map's
        // key order.
        countryCodes = vennConfig.infoConfig.countryMappings.keys.toList()
            .filter { it != "default" }
            .let { ArrayList(it) }
        languageCodes = vennConfig.infoConfig.enabledLanguages

        // "en" is always offered: with enabledLanguages ["fr"], languageCodes becomes ["fr",
        // "en"].
        if (!vennConfig.infoConfig.enabledLanguages.contains("en")) {
            languageCodes = ArrayList(languageCodes + listOf("en"))
        }

        // A null currency list becomes empty, which hides the currency section further down.
        currencyCodes = vennConfig.infoConfig.currencyCodes ?: emptyList()

        // Labels follow the order of countryCodes; "global" uses a localized string, and other
        // codes are uppercased before lookup.
        val countryNames: ArrayList<String> = ArrayList(countryCodes.map { countryCode ->
            if (countryCode == "global") {
                getString(R.string.global)
            } else CountryLookup.fromCode(countryCode.uppercase(Locale.ROOT), true).displayName
        })

        binding.storeLocationSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.component_settings_spinner,
                countryNames
            )
        )
        // Moves the spinner to the stored location before the listener is attached.
        selectCurrentCountry()
        binding.storeLocationSpinner.setOnItemSelectedListener(
            SettingsSpinnerListener(
                countryCodes,
                this,
                countryNames,
                2
            )
        )

        val languages: ArrayList<String> =
            ArrayList(languageCodes.map { LanguageLookup.fromCode(it).toLanguage().displayName })
        binding.languagesSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.component_settings_spinner,
                languages
            )
        )
        selectCurrentLanguage()
        binding.languagesSpinner.setOnItemSelectedListener(
            SettingsSpinnerListener(
                languageCodes,
                this,
                languages,
                1
            )
        )

        // The title and container are shown or hidden together, keyed on whether any link exists.
        val hasSettingsLinks = vennConfig.infoConfig.settingsLinks.isNotEmpty()
        binding.settingsLinksTitle.setVisibleOrGone(hasSettingsLinks)
        binding.settingsLinksContainer.setVisibleOrGone(hasSettingsLinks)
        vennConfig.infoConfig.settingsLinks.forEach { link ->
            val linkButton = LabelledActionView(requireContext(), null, 0, 0)
            linkButton.binding =
                ButtonBinding.inflate(LayoutInflater.from(linkButton.context), linkButton, true)
            // A null title shows as empty text.
            linkButton.setText(link.title ?: "")
            linkButton.setOnClickListener {
                // Opens the link embedded, using the link's type as the destination and a null
                // payload as "".
                router.navTo(
                    Pair(NavRequest.Embedded, link.type),
                    link.payload ?: "",
                    false,
                    NavigationTrigger.ButtonTap
                )
            }
            binding.settingsLinksContainer.addView(linkButton)
        }


        // The change-currency button appears only when internationalPricingOptions has entries.
        val hasInitialSetup = vennConfig.infoConfig.internationalPricingOptions.isNotEmpty()
        binding.changeCurrencyButton.isGone = !hasInitialSetup

        val hasCurrencies = currencyCodes.isNotEmpty()
        binding.currencyTitleTextView.isGone = !hasCurrencies
        binding.currencySpinner.isGone = !hasCurrencies

        val currencies: ArrayList<String> =
            ArrayList(currencyCodes.map { code ->
                val currency = if (code.isEmpty()) {
                    null
                } else {
                    try {
                        CurrencyCode.valueOf(code)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                currency?.displayName ?: code
            })
        binding.currencySpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.component_settings_spinner,
                currencies
            )
        )
        selectCurrentCurrency()
        binding.currencySpinner.setOnItemSelectedListener(
            SettingsSpinnerListener(
                currencyCodes,
                this,
                currencies,
                0
            )
        )

        // Tied to the configured list rather than languageCodes, so with enabledLanguages empty
        // the spinner still holds ["en"] but is hidden.
        val noLanguages = vennConfig.infoConfig.enabledLanguages.isEmpty()
        binding.languagesTitleTextView.isGone = noLanguages
        binding.languagesSpinner.isGone = noLanguages

        // Keyed on the raw countryMappings map, which includes the "default" key that countryCodes
        // leaves out.
        val hasCountries = vennConfig.infoConfig.countryMappings.isNotEmpty()
        binding.storeLocationTitleTextView.isGone = !hasCountries
        binding.storeLocationSpinner.isGone = !hasCountries

        binding.changeCurrencyButton.setOnClickListener {
            router.setInitialCountry(requireActivity())
        }


        // When the resolved theme is null, none of the styling below is applied and the layout
        // defaults remain.
        val fontProvider = typefaces
        (VennStyles.getTheme(
            vennConfig.theme.settingsTheme,
            vennConfig.infoConfig,
            ScreenConfigurations.Settings
        ).theme)?.let {
            // parseColorOrDefault is given Color.BLACK as its fallback for every color here.
            binding.root.setBackgroundColor(parseColorOrDefault(Color.BLACK, it.backgroundColor))
            it.navigationBar?.let { navigationBar ->
                binding.appBarLayout.setBackgroundColor(
                    parseColorOrDefault(Color.BLACK, navigationBar.backgroundColor)
                )
                navigationBar.title?.let { title ->
                    binding.toolbarTitle.text = title.text
                    binding.toolbarTitle.isAllCaps = title.textStyle.capitalise
                    // TextView.setTextSize(float) treats the value as scaled pixels (sp).
                    binding.toolbarTitle.setTextSize(title.textStyle.fontSize.toFloat())
                    binding.toolbarTitle.setTextColor(
                        parseColorOrDefault(Color.BLACK, title.textStyle.textColor)
                    )
                    // The typeface is applied only when the provider returns one for the style
                    // name.
                    fontProvider.getTypefaceByName(title.textStyle.fontStyle)?.let { typeface ->
                        binding.toolbarTitle.setTypeface(typeface)
                    }
                }
            }
        }
    }

    /**
     * indexOfFirst returns -1 when the stored code is not in the list, and the spinner then keeps
     * its current position; the service is queried once per element compared.
     */
    fun selectCurrentCurrency() {
        val index = currencyCodes.indexOfFirst { it == currencySelectedService.getSelectedCurrencyCode() }
        if (index >= 0) {
            binding.currencySpinner.setSelection(index)
        }
    }

    fun selectCurrentLanguage() {
        // Matches the locale manager's selected language against languageCodes, so the appended
        // "en" can also be selected.
        val index = languageCodes.indexOfFirst { it == localeUtil.getSelectedLanguage() }
        if (index >= 0) {
            binding.languagesSpinner.setSelection(index)
        }
    }

    fun selectCurrentCountry() {
        // Matches the stored location against countryCodes, which never contains "default".
        val index = countryCodes.indexOfFirst { it == localeUtil.getStoredLocation() }
        if (index >= 0) {
            binding.storeLocationSpinner.setSelection(index)
        }
    }

}
