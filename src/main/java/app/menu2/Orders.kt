/*
 * Menu entry where the image URL, name and details are all nullable and none has a default.
 */
package app.menu2

data class Orders(val imageUrl: String?, val name: String?, val details: String?) : MenuItem2()
