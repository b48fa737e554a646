/*
 * Shows the login screen by binding the layout and giving a Compose LoginScreen the view model's
 * UI state, with callbacks that send each action to the view model or to the navigator. When
 * opened for sign-up, it replaces the view model's form state with a fresh sign-up form before
 * setting the content. It also loads checkboxes when the screen's style is Einstein. registerState
 * lets HomeStateCollector read and write that same form state as a MutableState, so both sides
 * share one value.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.core5.MainFlow
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.settings.ClickSource
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import databinding.LoginBinding
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Fragment showing the login screen.
 */
class LoginFragment : LoginInjectedFragment(), Togglable {
    /**
     * This is set in onViewCreated and cleared in onDestroyView, and the !! uses below depend on
     * running between those two calls.
     */
    private var binding: LoginBinding? = null

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var mainScreensRouter: MainFlow

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var apiConfig: ButtonLinker
    @JvmField
    var deviceInfo: ResourceProvider? = null
    @JvmField
    var navigator: AppFontProvider? = null
    /**
     * This throws if the "ScreenType" argument is missing, and getScreenType throws if the text
     * names no AuthDestination.
     */
    val screenType: String by lazy { requireArguments().getString("ScreenType")!! }

    /**
     * An absent argument gives Login, but a value that is not a LoginPreference name makes valueOf
     * throw on first access.
     */
    private val authMode: LoginPreference by lazy {
        requireArguments().getString(Constants.AUTH_MODE)?.let { LoginPreference.valueOf(it) } ?: LoginPreference.Login
    }

    /**
     * This defaults to ClickSource.Social's name, so readLoginMethod throws only when the argument
     * holds a name that ClickSource lacks.
     */
    private val loginMethod: Lazy<String> = lazy {
        requireArguments().getString("LoginMethod") ?: ClickSource.Social.name
    }

    internal fun readLoginMethod() = ClickSource.valueOf(loginMethod.value)

    override val screenName = "login"
    val viewModel: LoginViewModel by viewModels()

    /** The view model's form, as HomeStateCollector reads it: as it stands when an event comes. */
    private val registerState = object : MutableState<LoginRegisterState> {
        // No copy is kept, because each read and write goes straight to viewModel._state, so a
        // change made by either side is seen by the other at once.
        override var value: LoginRegisterState
            get() = viewModel._state.value
            set(value) { viewModel._state.value = value }
        override fun component1() = value
        // This is the setter half, so destructuring registerState into a value and a setter also
        // writes through to the view model.
        override fun component2(): (LoginRegisterState) -> Unit = { value = it }
    }

    /**
     * Only the AppLogin destination counts as enabled, and any other screen type returns false.
     */
    override fun isEnabled(): Boolean {
        return getScreenType() == AuthDestination.AppLogin
    }

    fun getScreenType(): AuthDestination {
        return AuthDestination.valueOf(screenType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is not kept here, because onViewCreated binds the returned root view again.
        return LoginBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super, so the fragment keeps no reference to views that are already torn
        // down.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginBinding.bind(view)

        // The state is built before setContent below, so the first composition already shows the
        // sign-up form, while a Login mode keeps whatever state the view model holds.
        if (authMode == LoginPreference.Signup) {
            val currentState = viewModel.createFormFields(LoginPreference.Signup)
            val newState = LoginRegisterState(
                false,
                false,
                LoginPreference.Signup,
                emptyList(),
                currentState
            )

            viewModel._state.value = newState

            // Here the style comes from the view model's config, while the sign-up handler below
            // uses the one read from the fragment's injected config.
            val style = VennStyles.getStyle(viewModel.vennConfig.config, ScreenConfigurations.LoginScreen)
            if (style == VennStyles.Einstein)
                viewModel.loadCheckboxes(
                    LoginPreference.Signup,
                    VennStyles.Einstein
                )

        }

        val loginStyleDetails = VennStyles.getStyle(vennConfig.config, ScreenConfigurations.LoginScreen)

        binding!!.secondIconView.setOnClickListener { router.openSettings() }
        binding!!.firstIconView.setOnClickListener { router.openSettings() }
        binding!!.composeView.setContent {
            // Each of the screen's actions goes to the view model member that does it; a tab
            // switch starts the other form afresh, as a sign-up start does above. The screen reads
            // the remote config and its theme from VennTheme, as every Compose screen does.
            val uiState = viewModel.uiState.collectAsState()
            // The view model's events (a step done, or why it failed) go to HomeStateCollector
            // while the screen shows.
            LaunchedEffect(Unit) { HomeStateCollector(this@LoginFragment, registerState, this, requireContext())() }
            // navigator is a nullable field that must be non-null by the time this composes, or
            // the !! throws.
            VennTheme(vennConfig, deviceInfo) { LoginScreen(
                uiState = uiState.value,
                typefaces = navigator!!,
                buttonLinker = apiConfig,
                onPreferenceChange = { preference ->
                    viewModel._state.value = LoginRegisterState(
                        false,
                        false,
                        preference,
                        emptyList(),
                        viewModel.createFormFields(preference)
                    )
                },
                onValueChange = viewModel::updateField,
                onForgotPasswordClick = viewModel::submitEmailForReset,
                onSkipForNowClick = { router.navigateToMain() },
                onLoginClick = { viewModel.validateAndSubmit(null) },
                onSignUpClick = { viewModel.validateAndSignUp(loginStyleDetails) },
                onUpdateCheckboxList = viewModel::toggleCheckbox,
                setPasswordField = { password -> viewModel.updateField(FieldType.PASSWORD, password) },
            ) }
        }
    }
}
