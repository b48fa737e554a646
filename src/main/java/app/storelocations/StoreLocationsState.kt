package app.storelocations

/**
 * Base of the store locator's loaded state ([StoreLocationsSuccess]).
 */
abstract class StoreLocationsState
