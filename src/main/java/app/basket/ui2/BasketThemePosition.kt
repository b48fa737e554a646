package app.basket.ui2

/**
 * Where a basket info bar is drawn: HEADER above the basket list, FOOTER below it. The checkbox
 * row and the basket notices are shown only in the footer bar.
 */
enum class BasketThemePosition {
    HEADER,
    FOOTER,
}
