package app.account

/**
 * A profile form field that the last validation found blank.
 */
enum class AccountField {
    FIRST_NAME,
    LAST_NAME,
    PHONE
}
