/*
 * A menu header item whose toString prints it as Account(title, imageUrl).
 */
package app.menu2

data class AccountHeader(
    val title: String,
    val imageUrl: String?,
    ) : MenuItem2() {
    override fun toString(): String = "Account(title=$title, imageUrl=$imageUrl)"
}
