/*
 * Builds the logout handler's log text lazily when invoked, choosing the text by messageIndex.
 */
package app.dispatch

class LogoutLogMessage(
    val logoutHandler: LogoutHandler,
    val messageIndex: Int
) : () -> String {

    /**
     * Indices 0 to 4 give fixed texts, and any other index gives the trackLogoutEvent() prefix.
     */
    override fun invoke(): String {
        return when (messageIndex) {
            0 -> "Core_LogoutHandler handleLogout() : Logout process started."
            1 -> "Core_LogoutHandler handleLogout() : Logout process completed."
            2 -> "Core_LogoutHandler handleLogout() : "
            3 -> "Core_LogoutHandler notifyLogoutCompleteListener() : "
            4 -> "Core_LogoutHandler trackLogoutEvent() : SDK disabled."
            else -> "Core_LogoutHandler trackLogoutEvent() : "
        }
    }
}
