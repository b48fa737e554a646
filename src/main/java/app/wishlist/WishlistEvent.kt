package app.wishlist

/**
 * One-off event of the wishlist screen (a basket result to show, a variation sheet to open),
 * handled once by the fragment.
 */
abstract class WishlistEvent
