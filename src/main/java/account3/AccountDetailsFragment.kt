/*
 * Builds the account details form and fills it from the stored customer. onCreateView inflates the
 * layout, looks up each child it needs, fails fast when one is missing, and keeps the views in
 * binding. onViewCreated then reads the customer and leaves the screen if none is stored. It
 * copies the name, email and phone into the fields, applies the configured form background, and
 * attaches the click listeners. The save and back listeners are AccountDetailsClickListener with
 * codes 1 and 0, and they read binding and the services held here, so binding must be built before
 * any click.
 */
package account3

import androidx.fragment.app.M
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.account3.databinding.AccountDetailsBinding
import app.adapter2.ShopifyForgotPasswordService
import app.click.SwitchClickListener
import app.config2.InfoConfigRepository
import app.login.CustomerRepository
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.sdk.util.SdkHelpers
import app.sync.SupportNotificationService
import views.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ColorConfig
import com.dorravex.ui.views.VennButton
import timber.log.Timber

class AccountDetailsFragment : Hilt_AccountDetailsFragment(){
    /**
     * Set in onCreateView and read by the click listener and the callback, so it must not be read
     * before the view is created.
     */
    lateinit var binding: AccountDetailsBinding
    lateinit var vennConfig: VennConfig
    /**
     * Cast to AppPrefs wherever it is used here and in the click listener, so any other
     * implementation fails at runtime.
     */
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var shopifyForgotPasswordService: ShopifyForgotPasswordService
    lateinit var customerService: CustomerRepository
    lateinit var supportNotificationService: SupportNotificationService


    override val screenName: String
        get() = "account_details"

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.account_details, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, rootView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val appBarLayout = requireChild(R.id.appBarLayout) as AppBarLayout
        val emailAddressEditText = requireChild(R.id.emailAddressEditText) as TextInputEditText
        val emailInputView = requireChild(R.id.emailInputView) as TextInputLayout
        val firstNameEditText = requireChild(R.id.firstNameEditText) as TextInputEditText
        val firstNameInputView = requireChild(R.id.firstNameInputView) as TextInputLayout
        val lastNameEditText = requireChild(R.id.lastNameEditText) as TextInputEditText
        val lastNameInputView = requireChild(R.id.lastNameInputView) as TextInputLayout
        val phoneNumberView = requireChild(R.id.phoneNumberView) as PhoneNumberView
        // Some lookups keep no result; they only check that the view exists, so a layout without
        // them still fails here.
        requireChild(R.id.personalInfoContainer) as LinearLayout
        val contactSupport = requireChild(R.id.contactSupport) as VennButton
        val saveButton = requireChild(R.id.saveButton) as VennButton
        requireChild(R.id.content) as LinearLayout
        val scrollView = requireChild(R.id.scrollView) as ScrollView
        requireChild(R.id.profileInformationTextView) as TextView
        val toolbar = requireChild(R.id.toolbar) as Toolbar
        // The root must be a ConstraintLayout, or this cast throws.
        val root = rootView as ConstraintLayout
        binding = AccountDetailsBinding(
            root,
            appBarLayout,
            emailAddressEditText,
            emailInputView,
            firstNameEditText,
            firstNameInputView,
            lastNameEditText,
            lastNameInputView,
            phoneNumberView,
            contactSupport,
            saveButton,
            scrollView,
            toolbar
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customer: Customer? = (vennSharedPreferences as AppPrefs).getCustomer()
        // With no stored customer the form has nothing to show, so the error is logged and the
        // fragment pops back instead of going on.
        if (customer == null) {
            Timber.e(RuntimeException("Customer is null"))
            requireActivity().supportFragmentManager.popBackStack()
            return
        }

        SdkHelpers.attachScrollListener(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Code 0 makes the back arrow pop the back stack.
        binding.toolbar.setNavigationOnClickListener(
            AccountDetailsClickListener(this, 0)
        )
        binding.firstNameEditText.setText(customer.firstName)
        binding.lastNameEditText.setText(customer.lastName)
        binding.emailAddressEditText.setText(customer.email)
        // A null or empty phone number leaves the phone view untouched.
        customer.phoneNumber?.let {
            if (it.isNotEmpty()) {
                binding.phoneNumberView.setupPhoneNumber(it)
            }
        }

        val formBackgroundColor: ColorConfig? =
            (vennConfig as InfoConfigRepository).getTheme2().formBackgroundColor

        // A missing color config keeps the layout's own background; otherwise the configured color
        // string is parsed, with Color.BLACK passed as the fallback.
        if (formBackgroundColor != null) {
            val color = SdkHelpers.parseColorOrDefault(
                Color.BLACK,
                formBackgroundColor.color
            )
            binding.scrollView.setBackgroundColor(color)
        }
        // Code 1 makes the save button run validation and then the update.
        binding.saveButton.setOnClickListener(
            AccountDetailsClickListener(this, 1)
        )

        binding.contactSupport.setOnClickListener(
            SwitchClickListener(18, this,customer)
        )
    }
}
