package encryption

/**
 * Whether an SDK instance's storage is kept encrypted. Saved by ordinal; a fresh install reads the
 * default 1, NON_ENCRYPTED, so the order must stay as it is.
 */
enum class StorageEncryptionState {
    ENCRYPTED,
    NON_ENCRYPTED,
}
