/*
 * Menu entry whose title and nullable image URL are both required constructor arguments.
 */
package app.menu2

data class ManageSubscriptions(val title: String, val imageUrl: String?) : MenuItem2()
