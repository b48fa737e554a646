/*
 * Shows and edits a customer's billing and shipping addresses. onViewCreated reads the stored
 * customer and leaves the screen if there is none. It then fills the two address forms and styles
 * the toolbar, background and save button from the theme configuration. Pressing save validates
 * the billing form, and the shipping form only when the shipping switch is off. It then sends both
 * addresses to the server, passes the reply through CustomerSaveCallback, and shows a toast on
 * success or an alert on failure.
 */
package addresses

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.toFontType
import com.dorravex.model.theme.VennStyles
import app.config2.InfoConfigRepository
import databinding.AddressesBinding
import extensions.setVisible
import app.ui9.AppFontProvider
import com.dorravex.model.config.Customer
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.login.CustomerRepository
import app.login.CustomerSaveCallback
import app.navigation2.AppNavigator
import app.network.SaveAddressesRequest
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import rx.applySchedulers
import timber.log.Timber
import app.sdk.util.SdkHelpers

class AddressesFragment : Hilt_AddressesFragment() {
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences
    @Inject
    lateinit var customerService: CustomerRepository
    @Inject
    lateinit var router: AppNavigator
    @Inject
    lateinit var typefaces: AppFontProvider
    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * Assigned in onCreateView, which must run before onViewCreated; reading this lateinit
     * property earlier throws.
     */
    lateinit var binding: AddressesBinding

    override val screenName = "account_address"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        binding = AddressesBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a stored customer there is nothing to edit, so the error is logged and the
        // screen is left before any view setup runs.
        val customer = vennSharedPreferences.getCustomer()
        if (customer == null) {
            Timber.e(RuntimeException("Customer is null"))
            router.goBack()
            return
        }

        SdkHelpers.attachScrollView(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { router.goBack() }

        val billingAddress = customer.billingAddress
        val shippingAddress = customer.shippingAddress

        // The addresses count as the same when both have non-null ids that match, or else when
        // both exist and are equal; e.g. billing id 7 and shipping id 7 gives true even if other
        // fields differ, while two null addresses gives false.
        val isAddressSame = (billingAddress?.id != null && shippingAddress?.id != null && billingAddress.id == shippingAddress.id) ||
                (billingAddress != null && shippingAddress != null && billingAddress == shippingAddress)

        val billingShippingView = binding.billingShippingAddressView
        // The switch starts on when the addresses match, and in that case the shipping form below
        // is hidden.
        billingShippingView.binding.shippingSwitch.setChecked(isAddressSame)
        // the shipping form is only shown when it differs from the billing address
        billingShippingView.binding.shippingAddress.setVisible(!isAddressSame)

        // Each form is filled only for an address that exists; a missing address leaves that form
        // as it was inflated.
        if (billingAddress != null) {
            billingShippingView.binding.billingAddress.setupAddress(billingAddress)
        }

        if (shippingAddress != null) {
            billingShippingView.binding.shippingAddress.setupAddress(shippingAddress)
        }

        (vennConfig as InfoConfigRepository).getTheme2().formBackgroundColor?.let { backgroundColor ->
            val color = SdkHelpers.parseColorOrDefault(-16777216, backgroundColor.color)
            // This form background can be replaced below when the addresses theme defines its own
            // background color.
            binding.scrollView.setBackgroundColor(color)
        }

        // Resolves the style from the theme's addresses section, the info config and the Addresses
        // screen type. When its theme is null, no toolbar, background or button styling is
        // applied.
        val style = VennStyles.Companion.getTheme(
            (vennConfig as InfoConfigRepository).getTheme2().addressesTheme,
            (vennConfig as InfoConfigRepository).getInfoConfig(),
            ScreenConfigurations.Addresses
        )

        val theme = style.theme
        theme?.let { addressesTheme ->
            val navigationBar = addressesTheme.navigationBar
            navigationBar?.let { navBar ->
                val bgColor = SdkHelpers.parseColorOrDefault(-16777216, navBar.backgroundColor)
                binding.toolbar.setBackgroundColor(bgColor)
                val title = navBar.title
                // Icon tint, title text, color, caps and font are set only when the navigation bar
                // has a title; the back icon uses the same color as the title text.
                if (title != null) {
                    binding.toolbar.navigationIcon?.setTint(
                        SdkHelpers.parseColorOrDefault(-16777216, title.textStyle.textColor)
                    )

                    binding.titleView.setText(title.text)
                    binding.titleView.setTextColor(SdkHelpers.parseColorOrDefault(-16777216, title.textStyle.textColor))
                    binding.titleView.setAllCaps(title.textStyle.capitalise)

                    // The title keeps its current typeface when no font matches that name.
                    val font = typefaces.getTypefaceByName(title.textStyle.fontStyle)
                    font?.let {
                        binding.titleView.setTypeface(font)
                    }
                }
            }

            val backgroundConfig = addressesTheme.backgroundColor
            backgroundConfig?.let {
                val bgColor = SdkHelpers.parseColorOrDefault(-16777216, it.color)
                binding.linearLayout.setBackgroundColor(bgColor)
                binding.scrollView.setBackgroundColor(bgColor)
            }

            val saveButtonStyle = addressesTheme.saveButton
            if (saveButtonStyle != null) {
                // Converted to float because setTextSize takes a float size in scaled pixels.
                val textFontSize = saveButtonStyle.textStyle.fontSize.toFloat()
                val textColor = SdkHelpers.parseColorOrDefault(-16777216, saveButtonStyle.textStyle.textColor)
                val textFontStyle = saveButtonStyle.textStyle.fontStyle.toFontType()
                val isCapitalised = saveButtonStyle.textStyle.capitalise

                val saveButton = binding.saveButton
                saveButton.binding?.let { it.button.setTextColor(textColor) }
                // A typeface is applied only when the style maps to a font type and the button's
                // font provider returns a typeface for it.
                if (textFontStyle != null) {
                    val typeface = (saveButton.typefaces as AppFontProvider).getTypeface(textFontStyle)
                    if (typeface != null) {
                        (saveButton.binding?.button as Button?)?.setTypeface(typeface)
                    }
                }
                (saveButton.binding?.button as Button?)?.setTextSize(textFontSize)
                (saveButton.binding?.button as Button?)?.setAllCaps(isCapitalised)

                binding.saveButton.applyBorderStyle(saveButtonStyle.backgroundColor, saveButtonStyle.borderStyle)
            }
        }

        binding.saveButton.setOnClickListener {
            val addressView = binding.billingShippingAddressView
            var isValid = addressView.binding.billingAddress.validate()
            // When the switch is on, the shipping form is hidden and its input is not validated.
            if (!addressView.binding.shippingSwitch.isChecked()) {
                // Computed before the && so the shipping form is still checked, and can show its
                // errors, even when billing already failed.
                val isShippingValid = addressView.binding.shippingAddress.validate()
                isValid = isValid && isShippingValid
            }

            if (isValid) {
                // Puts the button into its loading state; both the success and the error handler
                // turn it off again.
                binding.saveButton.setIsLoadingSafely(true)
                val service = customerService
                val billing = binding.billingShippingAddressView.billingAddress
                val shipping = binding.billingShippingAddressView.shippingAddress
                // Saves both addresses, hands the response to CustomerSaveCallback with argument 1
                // and treats its result as an Observable of Customer, drops the value, and applies
                // applySchedulers before subscribing.
                val disposable = service.vennEndpoint.value
                    .saveAddresses(SaveAddressesRequest(billing, shipping))
                    .flatMap { CustomerSaveCallback(service, 1).invoke(it) as Observable<Customer> }
                    .map { Unit }
                    .applySchedulers()
                    .subscribe({
                        binding.saveButton.setIsLoadingSafely(false)
                        Toast.makeText(context, R.string.addresses_saved, Toast.LENGTH_SHORT).show()
                    }, { error ->
                        Timber.e(error)
                        binding.saveButton.setIsLoadingSafely(false)
                        // On failure, a generic alert built from the title and default error
                        // strings is shown for this fragment.
                        b_2.M(R.string.qf_alert_title, R.string.qf_alert_default_error, this)
                    })
                // Tracked in createDestroyDisposable so the request can be disposed along with the others.
                createDestroyDisposable.add(disposable)
            }
        }
    }
}
