/*
 * Screen snapshot; selectedTab stays null until a tab is chosen.
 */
package app.basket3

internal data class ViewState(
    val selectedTab: BasketTab?,
    val basketCounter: String,
    val wishlistCounter: String
)
