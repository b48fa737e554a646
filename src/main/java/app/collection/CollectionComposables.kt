package app.collection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Shared helpers of the injected screens: the view-model factory that an injected fragment or
 * activity hands out, built by Hilt's factory around the screen's default one.
 */
object CollectionComposables {

    /**
     * The product card of the collection cell style (ui.style.ProductCellContent2). Guess: the style's
     * own design is not in the tree, so it is the product cell by orientation (b_2.a) with the
     * callbacks it is given.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun CollectionProductCard(modifier: androidx.compose.ui.Modifier, product: com.dorravex.model.shared.product.ProductState, orientation: com.dorravex.model.theme.product.ProductCardOrientation, options: com.dorravex.model.theme.product.ProductCellOptions, cellTheme: com.dorravex.model.theme.plp.ProductCellTheme?, onWishlistClicked: (com.dorravex.model.shared.product.ProductState) -> Unit, onReminderClicked: (com.dorravex.model.shared.product.ProductState) -> Unit, onBasketItemClicked: (com.dorravex.model.shared.product.ProductState) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, null, false, { _, _ -> }, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
