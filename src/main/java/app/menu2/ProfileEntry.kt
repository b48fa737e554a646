package app.menu2

/** The entries of the account (profile) screen's menu. */
sealed class ProfileEntry {
    /** The header over one section of the account menu; its title may be missing. */
    data class AccountSectionHeader(val title: String?) : ProfileEntry()
}
