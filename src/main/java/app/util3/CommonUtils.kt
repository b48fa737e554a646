package app.util3

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import android.support.v4.media.session.b_2
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Shared composables that the R8-merged content lambdas call with the composer by hand.
 */
object CommonUtils {

    /**
     * A dialog with [title] and [message], an OK button that runs [onConfirm] and a Cancel button
     * that runs [onDismiss]; dismissing the dialog runs [onDismiss] too. A null action leaves its
     * button without effect.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfirmationDialog(
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        title: String,
        message: String,
        composer: Composer,
        changed: Int,
    ) {
        (confirmationDialogOf as androidx.compose.runtime.internal.ComposableLambda)(
            onConfirm, onDismiss, title, message, composer, changed,
        )
    }

    private val confirmationDialogOf: @Composable ((() -> Unit)?, (() -> Unit)?, String, String) -> Unit =
        { onConfirm, onDismiss, title, message ->
            AlertDialog(
                onDismissRequest = { onDismiss?.invoke() },
                confirmButton = { TextButton(onClick = { onConfirm?.invoke() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
    // The per-style product cards of ui.style.ProductCellContent2. Guess: the styles' own designs
    // are not in the tree, so each is the product cell by orientation (b_2.a), with the callbacks
    // it is given; what a style's card does not take (drop store, extra attributes) is not shown.

    /** The product card of its cell style: the product cell by [orientation] (guess, see above). */
    @Composable
    @JvmStatic
    fun ProductCardByOrientation(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, isDropStore: Boolean, additionalAttributes: List<String>, onWishlistClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, null, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

    /** The list item of its cell style: the product cell by [orientation] (guess, see above). */
    @Composable
    @JvmStatic
    fun ProductListItem(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, isDropStore: Boolean, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

    /** The product cell of its cell style: the product cell by [orientation] (guess, see above). */
    @Composable
    @JvmStatic
    fun ProductCellByOrientation(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

    /** The card section of its cell style: the product cell by [orientation] (guess, see above). */
    @Composable
    @JvmStatic
    fun ProductCardSection(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, isDropStore: Boolean, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)
}
