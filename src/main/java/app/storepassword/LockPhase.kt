package app.storepassword

/** The lock screen's phase: waiting for the store to open, then asking for the password. */
enum class LockPhase {
    Waiting,
    Password,
}
