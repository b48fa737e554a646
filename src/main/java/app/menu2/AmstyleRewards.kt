package app.menu2

/**
 * The menu entry of the Amstyle rewards programme; imageUrl must be passed, even when null.
 */
data class AmstyleRewards(val title: String, val imageUrl: String?) : MenuItem2()
