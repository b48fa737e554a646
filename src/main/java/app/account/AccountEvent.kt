package app.account

/** What the account details view model tells its screen once (through its events channel). */
enum class AccountEvent {
    /** The password reset mail was asked for. */
    Submit,

    /** The profile was saved. */
    Success,

    /** The form has errors or the profile could not be saved. */
    Failure,
}
