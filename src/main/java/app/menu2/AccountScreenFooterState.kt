/*
 * Groups the account footer's social links, app version and trademark text.
 */
package app.menu2

data class AccountScreenFooterState(
    val socialLinks: List<SocialLink>,
    val appVersion: String,
    val trademark: String,
)
