/*
 * Supplies the click actions for the profile rows as lambdas. Most of them log the click through
 * Timber, then either open a link from the info config through buttonLinker or ask the router for
 * a screen. The config is read at each click, not when the handler is built.
 */
package account

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.product.list.OrdersFragment
import app.settings.BusinessDetailsFragment
import timber.log.Timber
import app.links.CornerTagComposables

class ProfileClickHandler(private val viewModel: AccountFragment2) {

    val phone: () -> Unit = {
        Timber.e("Clicked phone link")
        CornerTagComposables.openLink(viewModel.buttonLinker,
                viewModel.vennConfig.getInfoConfig().profilePhoneLink)
    }

    val whatsapp: () -> Unit = {
        Timber.e("Clicked whatsapp")
        CornerTagComposables.openLink(viewModel.buttonLinker,
                viewModel.vennConfig.getInfoConfig().profileWhatsappLink)
    }

    val email: () -> Unit = {
        Timber.e("Clicked email")
        CornerTagComposables.openLink(viewModel.buttonLinker,
                viewModel.vennConfig.getInfoConfig().emailLink)
    }

    val logout: () -> Unit = {
        Timber.e("Clicked logout")
        viewModel.lifecycleScope.launch {
            viewModel.cachedDataClearer.clear()
        }.invokeOnCompletion(LogoutCallback(viewModel))
    }

    val accountDetails: () -> Unit = {
        Timber.e("Clicked account_details")
        viewModel.router.openAccountDetails()
    }

    val businessDetails: () -> Unit = {
        viewModel.router.openFragment(BusinessDetailsFragment(), null)
        Timber.e("Clicked business_details")
    }

    val addresses: () -> Unit = {
        Timber.e("Clicked addresses")
        viewModel.router.openAddresses()
    }

    val orders: () -> Unit = {
        Timber.e("Clicked orders")
        viewModel.router.openFragment(OrdersFragment(), "orders")
    }

    val wishlist: () -> Unit = {
        Timber.e("Clicked wishlist")
        viewModel.router.openWishlist()
    }

    val trackOrders: () -> Unit = {
        CornerTagComposables.openLink(viewModel.buttonLinker,
                viewModel.vennConfig.getInfoConfig().profileReturnsLink)
    }

    /**
     * Currency, store location and language all open the same settings screen.
     */
    val currency: () -> Unit = {
        Timber.e("Clicked currency")
        viewModel.router.openSettings()
    }

    val storeLocation: () -> Unit = {
        Timber.e("Clicked store location")
        viewModel.router.openSettings()
    }

    val language: () -> Unit = {
        Timber.e("Clicked language")
        viewModel.router.openSettings()
    }

    /**
     * Returns the toolbar type string that AccountFragment put in the arguments. It throws if that
     * string is missing or not a String.
     */
    val appNavigation: () -> String = {
        viewModel.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
    }
}
