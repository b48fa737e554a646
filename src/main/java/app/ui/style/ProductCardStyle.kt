package app.ui.style

/**
 * The look of a product card; DEFAULT is the one the card factory hands out when no other style
 * is asked for.
 */
enum class ProductCardStyle {
    DEFAULT
}
