/*
 * Push settings menu item whose details is null when hidden; toString labels it PushSettings.
 */
package app.menu2

data class PushSettings2(
    val titleOverride: String?,
    val imageUrl: String?,
    val details: Boolean?
) : MenuItem2() {
    override fun toString(): String =
        "PushSettings(titleOverride=$titleOverride, imageUrl=$imageUrl, details=$details)"
}
