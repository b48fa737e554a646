/*
 * Settings menu item whose details text may be null; toString labels it Settings.
 */
package app.menu2

data class Settings2(
    val titleOverride: String?,
    val imageUrl: String?,
    val details: String?,
) : MenuItem2() {
    override fun toString(): String =
        "Settings(titleOverride=$titleOverride, imageUrl=$imageUrl, details=$details)"
}
