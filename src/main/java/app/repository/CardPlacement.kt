package app.repository

/**
 * Where a product card is shown. It picks the image alt-text preference of the config and the
 * cell options of the placement.
 */
enum class CardPlacement {
    PDP,
    PLP,
    CART,
    ORDER_HISTORY,
    WISHLIST,
    /** The smart search's result list; it takes the PLP's preferences where a placement picks one. */
    SMART_SEARCH,
}
