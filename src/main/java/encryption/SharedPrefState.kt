package encryption

/**
 * How an SDK instance's shared preferences are encrypted: not at all, or by the first or second
 * scheme. Saved by name.
 */
enum class SharedPrefState {
    NON_ENCRYPTED,
    ENCRYPTED_V1,
    ENCRYPTED_V2,
}
