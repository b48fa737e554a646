package app.basket3

/**
 * The tabs of the basket sheet, in pager order; pageIndex is the tab's page.
 */
enum class BasketTab(val pageIndex: Int) {
    Basket(0),
    Wishlist(1),
}
