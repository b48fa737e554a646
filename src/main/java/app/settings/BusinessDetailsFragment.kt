/*
 * Screen for editing the business registration kept in preferences. onCreateView looks up every
 * child view and builds the binding, failing with the missing view's resource name if one is
 * absent. onViewCreated closes the screen when no registration is stored; otherwise it fills the
 * fields, keeps the branch coordinates in two fields for showCoordinates, and wires
 * RegistrationClickListener and RegistrationResultHandler by action number. It also subscribes to
 * LocationPickedService and tints the form from the theme. onBusinessRegistered stores the
 * returned registration and leaves the screen.
 */
package app.settings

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
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import app.R
import app.bridge.ServiceHolder
import com.dorravex.model.api.BusinessRegistration
import app.config2.InfoConfigRepository
import com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2 as ConsumerAdapter
import app.databinding.BusinessDetailsBinding
import com.dordavel.channel.plugin.android.util.message.a_2 as ErrorHandlers
import rx.CategorySubscriber as CallbackObserver
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.navigation2.AppNavigator
import app.venn.ui.VennUiUtils
import app.analytics.AnalyticsRepository as EventTracker
import views.ViewFinder
import app.sdk.util.SdkHelpers
import app.util.parseColorOrDefault
import timber.log.Timber
import java.util.Locale

class BusinessDetailsFragment : Hilt_BusinessDetailsFragment() {
    /**
     * Assigned only in onCreateView, so it can be used from onViewCreated onward; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BusinessDetailsBinding

    /**
     * This field and the other lateinit services below are set by injectMembers during onAttach,
     * before any view callback runs.
     */
    lateinit var vennConfig: VennConfig

    lateinit var router: AppNavigator

    lateinit var eventTracker: EventTracker

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var locationPickedService: LocationPickedService

    /** The store's backend; the save button sends the registration through it. */
    lateinit var vennEndpoint: ServiceHolder

    /**
     * Stay at 0.0 until onViewCreated reads them from the registration; showCoordinates prints
     * both.
     */
    var branchLatitude: Double = 0.0
    var branchLongitude: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with this fragment's own context, the wrapped ComponentContext, without
        // attaching to the container.
        val view = LayoutInflater.from(context).inflate(R.layout.business_details, container, false)
        // Holds the id of the latest lookup, so when a lookup returns null and the block exits
        // early, the exception below names exactly that view.
        var id = R.id.business_app_bar
        // Every required child must be present; otherwise the missing id is reported below
        run bind@{
            val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout? ?: return@bind
            id = R.id.business_coordinates_input
            val coordinatesInput = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.business_coordinates_input_layout
            val coordinatesInputLayout = ViewFinder.findChildViewById(id, view) as TextInputLayout? ?: return@bind
            id = R.id.business_name_input
            val businessNameInput = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.business_name_input_layout
            val businessNameInputLayout = ViewFinder.findChildViewById(id, view) as TextInputLayout? ?: return@bind
            id = R.id.business_type_input
            val businessTypeInput = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.business_type_input_layout
            val businessTypeInputLayout = ViewFinder.findChildViewById(id, view) as TextInputLayout? ?: return@bind
            id = R.id.business_form
            // The form and title views are only checked for presence and are not passed to the
            // binding.
            ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind
            id = R.id.business_phone_number
            val phoneNumberView = ViewFinder.findChildViewById(id, view) as PhoneNumberView? ?: return@bind
            id = R.id.business_save_button
            val saveButton = ViewFinder.findChildViewById(id, view) as VennButton? ?: return@bind
            id = R.id.business_scroll_view
            val scrollView = ViewFinder.findChildViewById(id, view) as ScrollView? ?: return@bind
            id = R.id.business_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.business_toolbar
            val toolbar = ViewFinder.findChildViewById(id, view) as Toolbar? ?: return@bind
            id = R.id.business_trade_license_input
            val tradeLicenseInput = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.business_trade_license_input_layout
            val tradeLicenseInputLayout = ViewFinder.findChildViewById(id, view) as TextInputLayout? ?: return@bind
            id = R.id.business_vat_number_input
            val vatNumberInput = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.business_vat_number_input_layout
            val vatNumberInputLayout = ViewFinder.findChildViewById(id, view) as TextInputLayout? ?: return@bind

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val root = view as ConstraintLayout
            binding = BusinessDetailsBinding(root,
                    appBarLayout, coordinatesInput, coordinatesInputLayout, businessNameInput, businessNameInputLayout,
                    businessTypeInput, businessTypeInputLayout, phoneNumberView, saveButton, scrollView,
                    toolbar, tradeLicenseInput, tradeLicenseInputLayout, vatNumberInput, vatNumberInputLayout)
            return root
        }
        // Reached only through an early return@bind; getResourceName gives the full
        // package:type/entry name of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState);

        // Without a stored registration, the error is logged and the screen is popped before any
        // listener or subscription is set up.
        val business = (vennSharedPreferences as AppPrefs).getBusinessRegistration()
        if (business == null) {
            Timber.e(RuntimeException("business is null"))
            fragmentManager?.popBackStack()
            return
        }

        SdkHelpers.attachScrollListener(binding.appBarLayout, binding.scrollView)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.vector_arrow_back)
            // RegistrationClickListener action numbers: 0 for toolbar navigation, 1 for the
            // coordinates field, 2 for the business type field and 3 for the save button.
            setNavigationOnClickListener(RegistrationClickListener(this@BusinessDetailsFragment, 0))
        }

        // With no key listener the field can't be typed into but still takes clicks, so its text
        // changes only through the click action and showCoordinates.
        binding.coordinatesInput.keyListener = null
        binding.coordinatesInput.setOnClickListener(RegistrationClickListener(this, 1))

        binding.businessTypeInput.keyListener = null
        binding.businessTypeInput.setOnClickListener(RegistrationClickListener(this, 2))

        val businessType = business.businessType
        // Maps the stored business type key to the label of the config entry with the same key; if
        // the config has no businessTypes or no entry matches, the field is left empty.
        val businessTypeConfig = (vennConfig as InfoConfigRepository).getAppConfig().businessTypes?.firstOrNull { it.key == businessType }
        binding.businessTypeInput.setText(businessTypeConfig?.businessType ?: "")

        binding.businessNameInput.setText(business.businessName)
        binding.tradeLicenseInput.setText(business.tradeLicense)
        binding.vatNumberInput.setText(business.vatNumber)
        binding.phoneNumberView.setupPhoneNumber(business.businessPhoneNumber)

        // Missing coordinates fall back to 0.0, which shows as 0.000000, 0.000000.
        branchLatitude = business.branchLocationLatitude?.toDouble() ?: 0.0
        branchLongitude = business.branchLocationLongitude?.toDouble() ?: 0.0

        showCoordinates()

        // Location updates from the singleton relay are delivered on the main scheduler and passed
        // to RegistrationResultHandler action 1; the observer goes into createDestroyDisposable so
        // it is released together with that container.
        val locationUpdates = VennUiUtils.observeOnMainScheduler(locationPickedService.subject)
        val observer = CallbackObserver(ConsumerAdapter(RegistrationResultHandler(this, 1), 20), ErrorHandlers(9))
        locationUpdates.subscribe(observer)
        createDestroyDisposable.add(observer)

        (vennConfig as InfoConfigRepository).getTheme2().formBackgroundColor?.let {
            // Color.BLACK is passed to parseColorOrDefault as the default colour for the form
            // background.
            val color = parseColorOrDefault(Color.BLACK, it.color)
            binding.scrollView.setBackgroundColor(color)
        }

        binding.saveButton.setOnClickListener(RegistrationClickListener(this, 3))
    }

    override val screenName: String
        get() = "business_details"

    /**
     * The backend accepted [registration]: it is stored as the customer's registration, loading
     * stops and the screen closes.
     */
    fun onBusinessRegistered(registration: BusinessRegistration) {
        vennSharedPreferences.setBusinessRegistration(registration)
        binding.saveButton.setIsLoadingSafely(false)
        // parentFragmentManager throws IllegalStateException if the fragment is no longer attached
        // when this runs.
        parentFragmentManager.popBackStack()
    }

    /**
     * Formats both values with six decimals in the default locale, e.g. 25.2048 and 55.2708 give
     * "25.204800, 55.270800", while a comma-decimal locale gives "25,204800, 55,270800".
     */
    fun showCoordinates() {
        binding.coordinatesInput.setText("${String.format(Locale.getDefault(), "%.6f", branchLatitude)}, ${String.format(Locale.getDefault(), "%.6f", branchLongitude)}")
    }
}
