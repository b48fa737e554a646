package app.storepassword

/** What the locked store's button offers: enter with the password, or a reminder when it opens. */
enum class LockAction {
    Enter,
    NotifyMe,
}
