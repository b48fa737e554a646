package platform

/**
 * The entry that UiHelpers.cache holds while the helpers are enabled; null until one is set.
 */
interface CacheEntry
