package helpers

/**
 * The marketing SDK's helper for the storage its instances share, as storage.StorageHelper holds
 * it; its callers build it in one form, [kind] 22, and set it up once before they read or write
 * the common preferences.
 */
class CommonStorageHelper(val kind: Int)
