/*
 * A menu item carrying an optional image URL and display name.
 */
package app.menu2

data class AccountDetails(val imageUrl: String?, val name: String?) : MenuItem2()
