package addresses

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.toFontType
import com.dorravex.model.theme.VennStyles
import app.config2.InfoConfigRepository
import databinding.AddressesBinding
import extensions.setVisible
import app.ui9.AppFontProvider
import javax.inject.Inject
import app.login.CustomerRepository
import app.login.CustomerSaveCallback
import app.navigation2.AppNavigator
import app.network.SaveAddressesRequest
import app.network.StoreApi
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import rx.applySchedulers
import timber.log.Timber
import app.sdk.util.SdkHelpers

class AddressesFragment : FlowKey() {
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

    lateinit var binding: AddressesBinding

    override val screenName = "account_address"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressesBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val customer = vennSharedPreferences.getCustomer()
        // Without a stored customer there is nothing to edit, so the error is logged and the
        // screen closes before any view setup.
        if (customer == null) {
            Timber.c(RuntimeException("Customer is null"))
            router.goBack()
            return
        }

        SdkHelpers.attachScrollView(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(2131231820)
        binding.toolbar.setNavigationOnClickListener { router.goBack() }

        val billingAddress = customer.getBillingAddress()
        val shippingAddress = customer.getShippingAddress()

        // Addresses count as the same when both ids are non-null and equal, or otherwise when the
        // two objects are equal, so addresses without ids can still match.
        val isAddressSame = (billingAddress?.getId() != null && shippingAddress?.getId() != null && billingAddress.getId() == shippingAddress.getId()) ||
                (billingAddress != null && shippingAddress != null && billingAddress == shippingAddress)

        val billingShippingView = binding.billingShippingAddressView
        billingShippingView.binding.sameAddressSwitch.setChecked(isAddressSame)
        // the shipping form is only shown when it differs from the billing address
        billingShippingView.binding.shippingAddressView.setVisible(!isAddressSame)

        if (billingAddress != null) {
            billingShippingView.binding.billingAddressView.setupAddress(billingAddress)
        }

        if (shippingAddress != null) {
            billingShippingView.binding.shippingAddressView.setupAddress(shippingAddress)
        }

        (vennConfig as InfoConfigRepository).getTheme2().getFormBackgroundColor()?.let { backgroundColor ->
            val color = SdkHelpers.parseColorOrDefault(-16777216, backgroundColor.getColor())
            binding.scrollView.setBackgroundColor(color)
        }

        val style = VennStyles.Companion.getTheme(
            (vennConfig as InfoConfigRepository).getTheme2().getAddressesTheme(),
            (vennConfig as InfoConfigRepository).getInfoConfig(),
            ScreenConfigurations.Addresses
        )

        // With no addresses theme, all of the styling below is skipped and the defaults stay.
        val theme = style.getTheme() as AddressesTheme?
        theme?.let { addressesTheme ->
            val navigationBar = addressesTheme.getNavigationBar()
            navigationBar?.let { navBar ->
                val bgColor = SdkHelpers.parseColorOrDefault(-16777216, navBar.getBackgroundColor())
                binding.toolbar.setBackgroundColor(bgColor)
                val title = navBar.getTitle()
                if (title != null) {
                    // The back icon takes the title's text colour, so it is only tinted when a
                    // title is configured.
                    binding.toolbar.navigationIcon?.setTint(
                        SdkHelpers.parseColorOrDefault(-16777216, title.getTextStyle().getTextColor())
                    )

                    binding.titleView.setText(title.getText())
                    binding.titleView.setTextColor(SdkHelpers.parseColorOrDefault(-16777216, title.getTextStyle().getTextColor()))
                    binding.titleView.setAllCaps(title.getTextStyle().getCapitalise())

                    val font = typefaces.getTypefaceByName(title.getTextStyle().getFontStyle())
                    font?.let {
                        binding.titleView.setTypeface(font)
                    }
                }
            }

            // Runs after the form background above, so this colour overrides it on the scroll
            // view.
            val backgroundConfig = addressesTheme.getBackgroundColor()
            backgroundConfig?.let {
                val bgColor = SdkHelpers.parseColorOrDefault(-16777216, it.getColor())
                binding.linearLayout.setBackgroundColor(bgColor)
                binding.scrollView.setBackgroundColor(bgColor)
            }

            val saveButtonStyle = addressesTheme.getSaveButton()
            if (saveButtonStyle != null) {
                // TextView.setTextSize(float) reads this value in sp.
                val textFontSize = saveButtonStyle.getTextStyle().getFontSize().toFloat()
                val textColor = SdkHelpers.parseColorOrDefault(-16777216, saveButtonStyle.getTextStyle().getTextColor())
                val textFontStyle = saveButtonStyle.getTextStyle().getFontStyle().toFontType()
                val isCapitalised = saveButtonStyle.getTextStyle().getCapitalise()

                val saveButton = binding.saveButton
                // The button binding may be null; each styling call below is then skipped on its
                // own.
                saveButton.binding?.let { (it.button as Button).setTextColor(textColor) }
                if (textFontStyle != null) {
                    val typeface = saveButton.getTypefaces().getTypeface(textFontStyle)
                    if (typeface != null) {
                        (saveButton.binding?.button as Button?)?.setTypeface(typeface)
                    }
                }
                (saveButton.binding?.button as Button?)?.setTextSize(textFontSize)
                (saveButton.binding?.button as Button?)?.setAllCaps(isCapitalised)

                binding.saveButton.applyBorderStyle(saveButtonStyle.getBackgroundColor(), saveButtonStyle.getBorderStyle())
            }
        }

        binding.saveButton.setOnClickListener {
            val addressView = binding.billingShippingAddressView
            // Billing is always validated; shipping only when the switch is off.
            var isValid = addressView.binding.billingAddressView.validate()
            if (!addressView.binding.sameAddressSwitch.isChecked()) {
                // Kept in its own val so shipping is validated even when billing has already
                // failed.
                val isShippingValid = addressView.binding.shippingAddressView.validate()
                isValid = isValid && isShippingValid
            }

            if (isValid) {
                // The loading state is cleared in both the success and the error callbacks.
                binding.saveButton.setIsLoadingSafely(true)
                val service = customerService
                val billing = binding.billingShippingAddressView.getBillingAddress()
                val shipping = binding.billingShippingAddressView.getShippingAddress()
                // The saved result passes through CustomerSaveCallback and is then mapped to Unit,
                // so the subscriber ignores the value.
                val disposable = (service.addressStore.api as StoreApi)
                    .saveAddresses(SaveAddressesRequest(billing, shipping))
                    .flatMap(CustomerSaveCallback(service, 1))
                    .map { Unit }
                    .applySchedulers()
                    .subscribe({
                        binding.saveButton.setIsLoadingSafely(false)
                        Toast.makeText(context, 2131951666, Toast.LENGTH_SHORT).show()
                    }, { error ->
                        Timber.c(error)
                        binding.saveButton.setIsLoadingSafely(false)
                        b_2.M(2131952199, 2131952512, this)
                    })
                // Tracked in disposables so the request can be disposed along with the others.
                disposables.add(disposable)
            }
        }
    }
}
