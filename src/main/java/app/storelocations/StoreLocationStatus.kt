package app.storelocations

/**
 * The store locator's states before it has stores to show (StoreLocatorViewModel): [INITIAL]
 * until the stores load, [EMPTY] when the backend lists none.
 */
enum class StoreLocationStatus {
    INITIAL,
    EMPTY,
}
