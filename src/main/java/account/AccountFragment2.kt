/*
 * Builds the account screen from the injected config and the stored customer. It shows a logo and
 * background from the theme, then four menu sections: profile, contact, settings and sign-out.
 * Each section is built as a list of ClickableRowItem and rendered by addMenuItems. The customer
 * header (tag chips and names) is drawn by bindCustomerInfo when the view is created, when refresh
 * is called, and on each resetSignal emission. Row clicks go either straight to the router or
 * through a lazily created ProfileClickHandler. The binding is set in onCreateView, so every
 * method that touches views needs onCreateView to have run first.
 */
package account

import D4.b_2
import app.analytics2.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import coil.size.Scale
import com.google.android.material.chip.Chip
import app.prefs.ConfigProvider
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.login.CustomerRepository
import com.dorravex.android.databinding.AccountBinding
import features.FeatureFlags
import javax.inject.Inject
import menu.MenuItemView
import app.navigation.Router
import app.theme.cell.ResourceProvider
import rx.observeOnMainThread
import app.session.SessionStore
import app.navigation.DisplayMetricsUtil
import app.sdk.util.SdkHelpers
import app.R
import app.core5.MainFlow
import app.prefs.ButtonLinker
import app.product.list.OrdersFragment
import app.settings.BusinessDetailsFragment
import cache.CachedDataClearer
import com.dorravex.android.ui.MainActivity

/**
 * Extends the Hilt base class, which supplies createDestroyDisposable (used in onViewCreated) and
 * declares screenName.
 */
class AccountFragment2 : Hilt_AccountFragment() {

    /**
     * A fixed value reported as this screen's name.
     */
    override val screenName: String = "account"

    /**
     * Assigned in onCreateView. Reading it earlier, for example through refresh before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var imageLoader: b_2

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var customerService: CustomerRepository

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var debugMetaStore: io.sentry.internal.debugmeta.c_2

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var cachedDataClearer: CachedDataClearer

    /** The host activity's flow router; the host must be MainActivity or this cast throws. */
    val mainActivityRouter: MainFlow
        get() = (requireActivity() as MainActivity).mainActivityRouter

    /** The ClickSource name AccountFragment puts under "BUNDLE_TOOLBAR_TYPE": where the screen was opened from. */
    val screenSource: String
        get() = lazyDelegate.value.appNavigation()

    /**
     * Deferred so the injected lateinit fields are read only on first use, after injection;
     * reading one earlier throws. The handler reads vennConfig and router at click time.
     */
    private val lazyDelegate = lazy {
        // The handler receives the fragment itself, so it can reach the injected fields and the
        // properties above.
        ProfileClickHandler(this)
    }

    /** Rebinds the customer section from the stored customer. */
    fun refresh() = bindCustomerInfo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return AccountBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null homepageTheme or a null override falls through to the bundled launcher icon.
        val logoCfg = vennConfig.theme.homepageTheme?.logoOverride()
        if (logoCfg != null) {
            // Coil loads the remote logo asynchronously, fading it in and scaling it to fit the
            // view.
            binding.launcherIconImageView.load(logoCfg.url) {
                crossfade(true)
                scale(Scale.FIT)
            }
        } else {
            val logoDrawable = resourceProvider.launcherIcon()
            binding.launcherIconImageView.setImageDrawable(logoDrawable)
        }

        // Links the app bar to the scroll view's scrolling.
        SdkHelpers.attachScrollListener(binding.appBarLayout, binding.scrollView)
        // The background is changed only when the theme sets a colour. Color.BLACK is passed as
        // the default to the parse helper.
        vennConfig.theme.accountBackgroundColor?.let { colorCfg ->
            binding.scrollView.setBackgroundColor(
                SdkHelpers.parseColorOrDefault(Color.BLACK, colorCfg.color),
            )
        }

        // The version label is a fixed literal, not read at runtime.
        binding.versionTextView.text = "1.1.20026"

        val copyRight = vennConfig.infoConfig.copyrightText
        if (copyRight != null) {
            binding.copyrightMessageTextView.isVisible = true
            binding.copyrightMessageTextView.text = copyRight
        }

        // Fills the header once at creation. Later updates come from refresh and the resetSignal
        // subscription below.
        bindCustomerInfo()

        // Items for Profile section
        val profileSectionItems = mutableListOf<ClickableRowItem>().apply {
            // Rows appear in the order they are added: account, business profile, address, orders,
            // loyalty, wishlist, returns. For example, with business registration and loyalty off
            // and no returns link, four rows and three dividers are shown.
            add(
                ClickableRowItem(
                    getString(R.string.account),
                    { router.presentAccount() },
                    R.drawable.sdk_ic_user,
                ),
            )
            // Optional business profile item
            if (vennConfig.infoConfig.businessRegistrationEnabled) {
                // Opened with a null second argument, whereas the orders row below passes
                // "orders".
                add(
                    ClickableRowItem(
                        getString(R.string.open_business_profile),
                        { router.openFragment(BusinessDetailsFragment(), null) },
                        R.drawable.sdk_ic_two_user,
                    ),
                )
            }
            add(
                ClickableRowItem(
                    getString(R.string.address),
                    { router.presentAddressBook() },
                    R.drawable.sdk_ic_location,
                ),
            )
            // The orders screen is opened with the tag "orders".
            add(
                ClickableRowItem(
                    getString(R.string.orders),
                    { router.openFragment(OrdersFragment(), "orders") },
                    R.drawable.sdk_ic_shopping_bag,
                ),
            )
            // Optional loyalty program item
            if (vennConfig.infoConfig.loyaltyLion) {
                // A missing program name gives a row title of an empty string rather
                // than skipping the row.
                val programName = vennConfig.theme.loyaltyProgramName.orEmpty()
                add(
                    ClickableRowItem(
                        programName,
                        { router.openLoyalty() },
                        R.drawable.sdk_ic_star,
                    ),
                )
            }
            add(
                ClickableRowItem(
                    getString(R.string.wishlist),
                    { router.presentWishlist() },
                    R.drawable.sdk_ic_heart,
                ),
            )
            // Optional returns link item
            if (vennConfig.infoConfig.profileReturnsLink != null) {
                // The row appears only when a returns link is configured. Its click goes through
                // the lazily created handler's trackOrders.
                add(
                    ClickableRowItem(
                        getString(R.string.returns),
                        { lazyDelegate.value.trackOrders() },
                        R.drawable.sdk_ic_return,
                    ),
                )
            }
        }
        // Unlike the contact and settings sections, this section is populated without changing any
        // visibility.
        addMenuItems(binding.profileSectionLayout, profileSectionItems)

        // Items for contact us section
        val contactSectionItems = mutableListOf<ClickableRowItem>().apply {
            // Each contact row is added only when its matching link is non-null. All three being
            // null leaves the list empty.
            if (vennConfig.infoConfig.profilePhoneLink != null) {
                add(
                    ClickableRowItem(
                        getString(R.string.phone),
                        { lazyDelegate.value.phone() },
                        R.drawable.sdk_ic_phone,
                    ),
                )
            }
            if (vennConfig.infoConfig.profileWhatsappLink != null) {
                add(
                    ClickableRowItem(
                        getString(R.string.whatsapp),
                        { lazyDelegate.value.whatsapp() },
                        R.drawable.sdk_ic_whatsapp,
                    ),
                )
            }
            if (vennConfig.infoConfig.emailLink != null) {
                add(
                    ClickableRowItem(
                        getString(R.string.email),
                        { lazyDelegate.value.email() },
                        R.drawable.sdk_ic_mail,
                    ),
                )
            }
        }
        // The title and box are made visible only for a non-empty list. With zero rows, both keep
        // their layout-defined visibility.
        if (contactSectionItems.count() > 0) {
            binding.contactSectionTitle.visibility = View.VISIBLE
            binding.contactSectionBox.visibility = View.VISIBLE
            addMenuItems(binding.contactSectionLayout, contactSectionItems)
        }

        // Items for Settings
        val settingsSectionItems = mutableListOf<ClickableRowItem>().apply {
            // A null currency list counts as zero. The selector is offered only when two or more
            // codes exist. For example, a single code gives no row.
            if ((vennConfig.infoConfig.currencyCodes?.count() ?: 0) > 1) {
                add(
                    ClickableRowItem(
                        getString(R.string.display_currency),
                        { router.presentCurrencySelector() },
                        R.drawable.sdk_ic_currency,
                    ),
                )
            }
            // The country selector needs at least two mappings to be offered.
            if (vennConfig.infoConfig.countryMappings.count() > 1) {
                add(
                    ClickableRowItem(
                        getString(R.string.country),
                        { router.presentCountrySelector() },
                        R.drawable.sdk_ic_language,
                    ),
                )
            }
            // The language selector needs at least two enabled languages to be offered.
            if (vennConfig.infoConfig.enabledLanguages.count() > 1) {
                add(
                    ClickableRowItem(
                        getString(R.string.language),
                        { router.presentLanguageSelector() },
                        R.drawable.sdk_ic_earth,
                    ),
                )
            }
        }
        // Same rule as the contact section: the title and box are shown only when at least one
        // selector row was added.
        if (settingsSectionItems.count() > 0) {
            binding.settingsSectionTitle.visibility = View.VISIBLE
            binding.settingsSectionBox.visibility = View.VISIBLE
            addMenuItems(binding.settingsSectionLayout, settingsSectionItems)
        }

        // Sign out section
        val logoutSectionItems = listOf(
            ClickableRowItem(
                getString(R.string.logout),
                { lazyDelegate.value.logout() },
                R.drawable.sdk_ic_logout,
            ),
        )
        // A single row, so addMenuItems draws no divider for this section.
        addMenuItems(binding.logoutSectionLayout, logoutSectionItems)

        // Both subscriptions are held by createDestroyDisposable so they are disposed with it. The
        // empty error handlers mean a failing stream just stops, and no further rebinds happen
        // after that.
        createDestroyDisposable.add(
            customerService.customer()
                .observeOnMainThread()
                .subscribe({}, {}),
        )

        // Rebind the customer section on each emission
        createDestroyDisposable.add(
            customerService.resetSignal
                .observeOnMainThread()
                .subscribe({ bindCustomerInfo() }, {}),
        )
    }

    /**
     * Appends one MenuItemView per item, with a divider between neighbours. It never clears the
     * container, so a second call with the same container would duplicate the rows. For example,
     * three items produce five children: row, divider, row, divider, row.
     */
    private fun addMenuItems(
        container: LinearLayout,
        items: List<ClickableRowItem>,
    ) {
        // The index is kept only to detect the last item, which gets no divider.
        for ((index, item) in items.withIndex()) {
            val menuItem = MenuItemView(container.context)
            menuItem.setTitle(item.title)
            menuItem.setIcon(item.icon)
            // The item's lambda runs at click time, so lazyDelegate is first created when a row
            // that uses it is tapped.
            menuItem.setOnClickListener { item.onClick() }
            container.addView(
                menuItem,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
            // Add a divider except on last item
            if (index != items.size - 1) {
                val currentContext = container.context
                // Wraps a base context with a specific style so that views inside this separator inherit styles from that theme
                val separatorContext = ContextThemeWrapper(currentContext, R.style.Widget_Veneer_Separator)
                val divider = View(
                    separatorContext,
                    null,
                    R.style.Widget_Veneer_Separator,
                    R.style.Widget_Veneer_Separator,
                )
                // The divider is 1dp tall and spans the width minus 32dp on each side. All three
                // sizes are converted to pixels by dpToPxInt.
                container.addView(
                    divider,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayMetricsUtil.dpToPxInt(1),
                    ).apply {
                        marginStart = DisplayMetricsUtil.dpToPxInt(32)
                        marginEnd = DisplayMetricsUtil.dpToPxInt(32)
                    },
                )
            }
        }
    }

    /**
     * Reads the customer and the business registration from shared preferences on every call, so
     * each rebind reflects what is stored at that moment.
     */
    private fun bindCustomerInfo() {
        val customer = vennSharedPreferences.customer
        val businessRegistration = vennSharedPreferences.businessRegistration

        // The chip row is visible only when the config defines tag messages and the customer has
        // at least one tag. A null customer or null tags hides it.
        val showCustomerTags = vennConfig.infoConfig.customerTagMessages.isNotEmpty() && customer?.tags?.isNotEmpty() == true
        binding.customerTagMessages.isVisible = showCustomerTags
        if (customer != null) {
            // Clears the old chips first, so repeated rebinds replace them instead of stacking
            // duplicates.
            binding.customerTagMessages.removeAllViews()
            val configCustomerTags = vennConfig.infoConfig.customerTagMessages
            // Null customer tags are treated as an empty list, which filters out every config
            // entry.
            val customerTags = customer.tags ?: emptyList()
            // A config entry is kept when any of its tags is among the customer's tags, and config
            // order is preserved. For example, entries [vip, gold] and [wholesale] with customer
            // tags [gold] keep only the first entry's message.
            val filteredCustomerTags = configCustomerTags.filter { customTag ->
                customTag.tags.any { customerTag -> customerTag in customerTags }
            }
            for ((index, customerTag) in filteredCustomerTags.withIndex()) {
                val chip = Chip(requireContext(), null).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    text = customerTag.message
                    setChipBackgroundColorResource(R.color.sdkAccent) // Background color
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.sdkOnAccent)) // Text color
                }
                binding.customerTagMessages.addView(chip)
                // An 8dp spacer goes between chips but not after the last one.
                if (index != filteredCustomerTags.size - 1) {
                    val space = View(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            DisplayMetricsUtil.dpToPxInt(8),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                    binding.customerTagMessages.addView(space)
                }
            }
        }
        // With business registration enabled and both records present, the business name goes on
        // top and the person's name below. With no customer, neither branch runs and both name
        // views keep their previous text.
        if (vennConfig.infoConfig.businessRegistrationEnabled && customer != null && businessRegistration != null) {
            binding.primaryNameTextView.text = businessRegistration.businessName
            binding.secondaryNameTextView.text = customer.formatFullName()
        } else if (customer != null) {
            // A customer without business data shows their full name over the generic
            // veneer_customer label.
            binding.primaryNameTextView.text = customer.formatFullName()
            binding.secondaryNameTextView.text = getString(R.string.veneer_customer)
        }
    }
}
