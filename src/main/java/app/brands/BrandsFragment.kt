/*
 * Hosts the brands screen as a fragment whose whole view is a ComposeView, with content built from
 * a LambdaDispatch that holds this fragment and 9. BrandsNavBarContent reaches back into the
 * fragment: it reads the router through requireRouter and the preferences field directly. Title
 * and style are read lazily from the arguments, and isEnabled always returns false.
 */
package app.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.compose.lambdas.LambdaDispatch
import app.navigation.FragmentStyle
import app.navigation.Router
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennSharedPreferences
import javax.inject.Inject

class BrandsFragment : Hilt_BrandsFragment(), Togglable {
    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var sharedPrefsConfig: ButtonLinker

    // Renamed on the JVM: the delegated property's own getter would clash with getViewModel() below.
    @get:JvmName("viewModelDelegate")
    private val viewModel: BrandsViewModel by viewModels()

    private val title: String? by lazy {
        arguments?.get("BUNDLE_FRAGMENT_TITLE") as? String
    }

    private val style: String by lazy {
        // Reading style throws IllegalArgumentException when the argument is missing or is not a
        // String. This happens on first access, for example from parseStyle, not at creation.
        arguments?.get("BUNDLE_FRAGMENT_STYLE") as? String ?: throw IllegalArgumentException("BUNDLE_FRAGMENT_STYLE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        val content = LambdaDispatch(this, 9)
        val lambda = x0.a_2(-215100871, content, true)
        composeView.setContent(lambda)
        return composeView
    }

    override fun isEnabled() = false

    override val screenName = "BrandsV2"

    /**
     * FragmentStyle.valueOf throws IllegalArgumentException if the stored string matches no
     * constant name.
     */
    fun parseStyle(): FragmentStyle = FragmentStyle.valueOf(style)

    fun getViewModel(): BrandsViewModel = viewModel
    fun requireRouter(): Router = router
}
