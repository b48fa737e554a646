package basket

/**
 * Outcome of adding a product to the basket, shown to the user as a toast or a dialog.
 * RequireLogin carries the product that waits for the customer to sign in.
 */
abstract class AddToBasketResult {
    /** No store is selected, so nothing could be added. */
    data object NONE : AddToBasketResult()

    data object ADDED_TO_BASKET : AddToBasketResult()

    /** The product no longer takes part and was left out. */
    data object NOT_ADDED_TO_BASKET : AddToBasketResult()

    data object OUT_OF_STOCK : AddToBasketResult()

    data object NOT_AVAILABLE : AddToBasketResult()

    /** The product is sold online only. */
    data object E_COMMERCE_ONLY : AddToBasketResult()

    /** The product was not loaded. */
    data object NO_PRODUCT : AddToBasketResult()
}
