/*
 * Turns each add-to-basket outcome into feedback on the activity held by the VennScreenContext: a
 * short toast for quick outcomes, an alert dialog when no store is selected or the product is
 * unavailable, and a two-button dialog when login is required. The when has no subject, so
 * branches are tested top to bottom and the first match wins; a value matching no branch shows
 * nothing. show handles the product page's own messages and sends the added message back through
 * showAddToBasketResult, so both paths show the same text, including any override.
 */
package app.navigation

import android.content.Context
import android.support.v4.media.session.showAlertDialog
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import account2.DismissDialogListener
import app.product.AddToBasketMessage
import basket.AddToBasketResult
import basket.AddToBasketResult as BasketItem2
import basket.RequireLogin
import context.VennScreenContext
import com.dorravex.android.R

class AddToBasketMessenger(
    val commonDialogs: VennScreenContext,
) {
    /**
     * BasketItem2 is the import alias of AddToBasketResult. Most outcomes are compared with ==
     * against its constants, while RequireLogin is matched by type.
     */
    fun showAddToBasketResult(addToBasketResult: BasketItem2) {
        when {
            addToBasketResult == AddToBasketResult.NONE ->
                commonDialogs.activity.showAlertDialog(
                    R.string.no_stores_selected_dialog_title,
                    R.string.no_stores_selected_dialog_message,
                )
            addToBasketResult == AddToBasketResult.OUT_OF_STOCK ->
                Toast.makeText(commonDialogs.activity, R.string.product_out_of_stock, Toast.LENGTH_SHORT).show()
            // The text is looked up as overrideStrings?.android?.get("addToBasketToastMessage").
            // If any link in that chain is null or the key is absent, the packaged added_to_basket
            // string is used instead.
            addToBasketResult == AddToBasketResult.ADDED_TO_BASKET ->
                Toast
                    .makeText(
                        commonDialogs.activity,
                        commonDialogs.vennConfig.infoConfig.overrideStrings
                            ?.android
                            ?.get("addToBasketToastMessage")
                            ?: commonDialogs.activity.getString(R.string.added_to_basket),
                        Toast.LENGTH_SHORT,
                    ).show()
            addToBasketResult == AddToBasketResult.NOT_ADDED_TO_BASKET ->
                Toast.makeText(commonDialogs.activity, R.string.product_no_longer_participating, Toast.LENGTH_SHORT).show()
            // Any RequireLogin instance matches, whatever it holds. It gets this class's own
            // dialog with Cancel and OK buttons rather than showAlertDialog.
            addToBasketResult is RequireLogin ->
                showDialog(
                    title = R.string.login_required_title,
                    message = R.string.login_required_message,
                )
            addToBasketResult == AddToBasketResult.E_COMMERCE_ONLY ->
                Toast.makeText(commonDialogs.activity, R.string.product_e_commerce_only, Toast.LENGTH_SHORT).show()
            addToBasketResult == AddToBasketResult.NOT_AVAILABLE ->
                commonDialogs.activity.showAlertDialog(
                    R.string.product_not_available_title,
                    R.string.product_not_available_message,
                )
        }
    }

    /**
     * Shows one of the product page's own messages as a short toast; the added message is the add
     * outcome's own toast, with the store's override text.
     */
    fun show(message: AddToBasketMessage) {
        if (message == AddToBasketMessage.ADDED_TO_BASKET) return showAddToBasketResult(AddToBasketResult.ADDED_TO_BASKET)
        Toast.makeText(commonDialogs.activity, message.text, Toast.LENGTH_SHORT).show()
    }

    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
    ) {
        commonDialogs.activity.let { ctx: Context ->
            AlertDialog
                .Builder(ctx)
                .setTitle(ctx.getString(title))
                .setMessage(ctx.getString(message))
                .setNegativeButton(R.string.cancel, DismissDialogListener(3))
                .setPositiveButton(R.string.ok, DismissDialogListener(4))
                .show()
            // The let block ends with Unit, so showDialog returns nothing instead of the
            // AlertDialog that show() produced.
            Unit
        }
    }
}
