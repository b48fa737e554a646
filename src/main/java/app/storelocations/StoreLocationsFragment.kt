/*
 * Hosts the store locations screen. A ComposeView renders StoreLocationsContent, the view model is
 * created lazily with extras, and a launcher that takes an array of permission names asks for
 * location access. The launcher is registered in onAttach, used in onViewCreated only when
 * locationPermission is not already true, and unregistered in onDetach. So the launcher lives
 * exactly as long as the fragment is attached.
 */
package app.storelocations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.X_2
import x0.a_2 as ComposableLambda
import app.core2.DispatchLambda
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider
import app.ui9.ViewModelAccessor
import app.util4.SharedUtilsKt.Companion.viewModelLazyWithExtras
import account.address.ActionRunner
import io.channel.plugin.android.feature.lounge.screens.home.view.CallbackDispatcher as c_2

class StoreLocationsFragment : Hilt_StoreLocationsFragment() {
    lateinit var adapter: AppNavigator
    lateinit var buttonLinker: ButtonLinker
    lateinit var helper: ResourceProvider
    lateinit var vennConfig: VennConfig
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    /**
     * Read only through getViewModel, which casts the result, so the lazy must produce a
     * StoreLocatorViewModel.
     */
    val viewModelLazy: Lazy<*>

    init {
        // One lazy owner is shared by the store, extras and factory producers of the view model
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(BackButtonLambda(this, 1), 22))
        viewModelLazy = viewModelLazyWithExtras(
            this,
            StoreLocatorViewModel::class,
            ViewModelAccessor(ownerLazy, 12),
            ViewModelAccessor(ownerLazy, 13),
            ActionRunner(11, this, ownerLazy),
        )
    }

    override val screenName: String
        get() = "store_locations"

    fun getViewModel(): StoreLocatorViewModel = viewModelLazy.value as StoreLocatorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach runs before the fragment is created, as the activity result API
        // requires; results are delivered to c_2.
        val permissionLauncher = registerForActivityResult(X_2(1), c_2(this, 29))
        this.launcher = permissionLauncher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val view = ComposeView(context, null, 6)
        val content = StoreLocationsContent(this)
        // The content reads this fragment's view model and vennConfig when it composes, so both
        // must be ready by then.
        view.setContent(ComposableLambda(70726085, content, true))
        return view
    }

    override fun onDetach() {
        // Pairs with the registration in onAttach, so each attach registers exactly one launcher.
        launcher.unregister()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with true means both null and false trigger the permission request.
        if (getViewModel().locationPermission.getValue() != true) {
            launcher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                )
            )
        }
    }
}
