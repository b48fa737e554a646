package app.productdetail

/**
 * How much of the selected variation the closest store holds, as the variation tray shows it:
 * none, a few (1 to 3) or enough.
 */
enum class StockStatus {
    AVAILABLE,
    LOW_STOCK,
    NOT_AVAILABLE,
}
