/*
 * Hosts the account screen in a Compose view and builds its menu state each time the fragment
 * resumes. onResume reads the customer, locale preferences and app config through the view model.
 * It assembles titled menu sections, a footer and flags into one ProfileViewState and writes it
 * into the view model's mutable state. The sections come either from a built-in default layout or
 * from the configured profile links. For email-OTP authentication it then starts the view model's
 * loadFlow on the IO dispatcher. onDestroyView restores normal window insets when the profile
 * theme is full-bleed.
 */
package account2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navigation.BaseFragment
import app.ui9.AppFontProvider as TypefaceProvider
import appinfo.AppMetaProvider
import com.dorravex.model.config.AuthType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import app.prefs.ButtonLinker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.theme.cell.ResourceProvider as LocaleManager
import app.menu2.AccountDetails
import app.menu2.AccountScreenFooterState
import app.menu2.AccountViewModel
import app.menu2.Addresses
import app.menu2.BusinessDetails
import app.menu2.Contact
import menu.ContactType
import app.menu2.Currency
import app.menu2.Language
import app.menu2.LegacyCurrency
import app.menu2.Location
import app.menu2.Loyalty
import app.menu2.MenuItem2
import menu.MenuSection
import app.menu2.Orders
import app.menu2.ProfileViewState
import app.menu2.ProfileEntry
import app.menu2.loadFlow
import app.menu2.Returns
import app.menu2.SocialLink
import app.menu2.Wishlist
import app.navigation2.AppNavigator
import app.navigation.Router
import app.core5.MainFlow as AppSettings
import app.prefs.VennConfig as EventQueue
import app.auth2.AuthManager as UserAuthManager
import app.session.SessionStore as Session_Store
import app.ui9.AppFontProvider as ModuleTracker2

@AndroidEntryPoint
class AccountFragment : HiltFragment2() {

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var sessionStore: Session_Store

    @Inject
    lateinit var analytics: EventQueue

    @Inject
    lateinit var authManager: UserAuthManager

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var tracker: ModuleTracker2

    /** Follows the toolbar's Back link (ToolbarFunction kind 0). */
    @Inject
    lateinit var buttonLinker: ButtonLinker

    override val screenName: String
        get() = "account"

    /**
     * Scoped to this fragment, so the state written in onResume lives as long as the fragment and
     * is shared with the composable content.
     */
    val viewModel: AccountViewModel by viewModels()

    fun navigator(): Router = router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The account screen's themed body and its event handling are AccountActionHandler's
        // composable kind (ComposeTheme/AccountHandler exist nowhere).
        setContent(x0.a_2(-1195394424, AccountActionHandler(this@AccountFragment, 1), true))
    }

    override fun onDestroyView() {
        // Only a full-bleed profile theme leads to any window changes here. Otherwise the window
        // is left as it is.
        val isFullBleed = viewModel.vennConfig.getTheme().profileTheme[VennStyles.Hypatia]?.fullBleed == true
        if (isFullBleed) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Both branches show the same bars and reset the behaviour. They differ only in how
            // the insets controller is obtained.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.let { activity ->
                    activity.window?.let { window ->
                        val controller = WindowCompat.getInsetsController(window, window.decorView)

                        controller.show(WindowInsetsCompat.Type.systemBars())
                        controller.show(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    }
                }
            } else {
                activity?.let { activity ->
                    activity.window?.let { window ->
                        val controller = WindowInsetsControllerCompat(window, window.decorView)

                        controller.show(WindowInsetsCompat.Type.systemBars())
                        controller.show(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    }
                }
            }
        }

        // The window is restored before the superclass tears the view down.
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()

        // The lambda ignores the previous state and returns a fresh ProfileViewState. Every resume
        // therefore rebuilds the whole screen state from current preferences and config.
        viewModel.mutableState.update {
            val customer = viewModel.vennSharedPreferences.getCustomer()
            val currentCountryCode = viewModel.getCurrency()
            // The value from getCurrency is used as the region of a Locale. For example, language
            // "en" with "GB" gives a displayCountry such as "United Kingdom", in the default
            // locale's language.
            val currentCountryName =
                Locale(Locale.getDefault().language, viewModel.getCurrency()).displayCountry
            // With no stored selection, the device language is upper-cased, e.g. "en" becomes
            // "EN". It is then joined with the region into a tag like "EN-GB", which names the
            // language in that locale.
            val languageCode = viewModel.localePreferences.getLanguageSelected()
                ?: Locale.getDefault().language.uppercase(Locale.ROOT)
            val locale = Locale.forLanguageTag(languageCode + "-" + viewModel.getCurrency())
            val currentLanguage = Locale(languageCode).getDisplayLanguage(locale)

            val mapper = viewModel.mapper
            val firstName = customer?.firstName ?: ""
            val config = mapper.vennConfig
            // Logout is offered only when the config allows it and a customer is stored.
            val showLogout = config.getAppConfig().showLogout && customer != null
            // A LinkedHashMap keeps sections in insertion order, which mapKeys below preserves for
            // display.
            val menu = LinkedHashMap<String, List<MenuItem2>>()

            // The built-in layout is used only when no profile links are configured. Any
            // configured links replace it entirely.
            if (config.getAppConfig().profileLinks.isEmpty()) {
                // Default menu when no profile links are configured
                val profile = ArrayList<MenuItem2>()
                // Orders, Wishlist, Addresses and AccountDetails are added unconditionally, so the
                // Profile section is always present in the default layout.
                profile.add(Orders(null, null, null))
                if (config.getAppConfig().businessRegistrationEnabled) {
                    profile.add(BusinessDetails())
                }
                profile.add(Wishlist(null, null))
                profile.add(Addresses(null, null))
                if (config.getAppConfig().loyaltyLion) {
                    profile.add(Loyalty(config.getTheme().loyaltyProgramName ?: "", null))
                }
                profile.add(AccountDetails(null, null))
                if (config.getAppConfig().profileReturnsLink != null) {
                    profile.add(Returns())
                }
                profile.takeIf { it.isNotEmpty() }?.let { menu[MenuSection.Profile.name] = it }

                val settingsItems = ArrayList<MenuItem2>()
                if (config.getAppConfig().countryMappings.isNotEmpty()) {
                    settingsItems.add(Location())
                }
                if (config.getAppConfig().enabledLanguages.isNotEmpty()) {
                    settingsItems.add(Language())
                }
                // Currency needs both pricing options and a default. Otherwise LegacyCurrency is
                // used if currency codes exist, and neither appears if both are empty.
                if (config.getAppConfig().internationalPricingOptions.isNotEmpty() &&
                    config.getAppConfig().defaultInternationalPricingOptions != null
                ) {
                    settingsItems.add(Currency())
                } else {
                    val currencyCodes = config.getAppConfig().currencyCodes
                    if (!currencyCodes.isNullOrEmpty()) {
                        settingsItems.add(LegacyCurrency())
                    }
                }
                // A Settings section appears only if at least one of location, language or
                // currency applies.
                settingsItems.takeIf { it.isNotEmpty() }?.let { menu[MenuSection.Settings.name] = it }

                val contact = ArrayList<MenuItem2>()
                // Phone, WhatsApp and Email keep this order and go into a single Contact entry.
                val contactLinks = LinkedHashMap<ContactType, String>()
                if (config.getAppConfig().profilePhoneLink != null) {
                    // The !! is reached only after the null check just above.
                    contactLinks[ContactType.Phone] = config.getAppConfig().profilePhoneLink!!
                }
                if (config.getAppConfig().profileWhatsappLink != null) {
                    contactLinks[ContactType.WhatsApp] = config.getAppConfig().profileWhatsappLink!!
                }
                if (config.getAppConfig().emailLink != null) {
                    contactLinks[ContactType.Email] = config.getAppConfig().emailLink!!
                }
                if (contactLinks.isNotEmpty()) {
                    contact.add(Contact(contactLinks, null))
                }
                contact.takeIf { it.isNotEmpty() }?.let { menu[MenuSection.Contact.name] = it }
            } else {
                // Sections keep config order. A link with a null title is skipped. A repeated
                // title overwrites the earlier section's items but keeps its original position.
                for (profileLink in config.getAppConfig().profileLinks) {
                    val title = profileLink.title
                    if (title != null) {
                        val requiredTag = profileLink.requiredTag
                        // A blank or null section tag counts as untagged.
                        if (!requiredTag.isNullOrBlank()) {
                            // Tagged sections are only shown to customers carrying the tag
                            if (customer != null) {
                                val tags = customer.tags
                                // With no customer, or no matching tag, the section is left out
                                // rather than shown empty. Inside a shown section, only links with
                                // a null tag or one the customer carries are kept.
                                if (tags != null && tags.contains(profileLink.requiredTag)) {
                                    menu[title] = profileLink.links
                                        .filter { link ->
                                            link.requiredTag == null || tags.contains(link.requiredTag)
                                        }
                                        .map { link ->
                                            mapper.createItem(
                                                link,
                                                currentCountryCode,
                                                customer,
                                                currentCountryName,
                                                currentLanguage,
                                            )
                                        }
                                }
                            }
                        } else {
                            // Untagged sections map every link without checking per-link tags.
                            menu[title] = profileLink.links.map { link ->
                                mapper.createItem(
                                    link,
                                    currentCountryCode,
                                    customer,
                                    currentCountryName,
                                    currentLanguage,
                                )
                            }
                        }
                    }
                }
            }

            val profileSocialMedia = config.getAppConfig().profileSocialMedia
            val socialLinks = if (profileSocialMedia != null) {
                // Images and links are paired by index. Images without a matching link are dropped
                // and surplus links are ignored. For example, 3 images and 2 links give 2
                // SocialLinks.
                profileSocialMedia.images.mapIndexedNotNull { index, image ->
                    config.getAppConfig().profileSocialMedia?.links?.getOrNull(index)?.let { link ->
                        SocialLink(image, link)
                    }
                }
            } else {
                emptyList()
            }

            val copyrightText = config.getAppConfig().copyrightText
                ?: config.getAppConfig().homepages.firstOrNull()
                    ?.firstOrNull { module -> module.attributes.bodyText?.contains("Copyright") == true }
                    ?.attributes?.bodyText
                ?: ""

            ProfileViewState(
                name = firstName,
                sections = menu.mapKeys { ProfileEntry.AccountSectionHeader(it.key) },
                showLogout = showLogout,
                footer = AccountScreenFooterState(
                    socialLinks = socialLinks,
                    appVersion = AppMetaProvider.get(requireContext()).versionName,
                    trademark = copyrightText,
                ),
            ).copy(
                isGuestProfileAndLoggedIn = !viewModel.customerService.shopifySharedPreferences.isLoggedIn() &&
                    viewModel.vennConfig.getAppConfig().isGuestProfileEnabled == true
            )
        }

        // The load runs after the state update on every resume, so it repeats each time the screen
        // returns to the foreground.
        if (viewModel.vennConfig.getAppConfig().authenticationType == AuthType.emailOTP) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadFlow()
            }
        }
    }
}
