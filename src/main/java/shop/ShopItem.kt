package shop

/**
 * One card of a row of shop cards (AppUtils.showCellList): its title, the image it shows (none
 * leaves the card to its title) and what a tap on it does (none leaves it inert).
 */
data class ShopItem(
    val title: String,
    val imageUrl: String? = null,
    val onClick: (() -> Unit)? = null,
)
