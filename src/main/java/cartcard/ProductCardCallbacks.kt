package cartcard

/** What the basket's product card hands its cell for the card's callbacks; the cell calls nothing on it. */
interface ProductCardCallbacks
