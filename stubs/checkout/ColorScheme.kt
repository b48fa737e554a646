/*
 * Stands in for Shopify Checkout Sheet Kit's ColorScheme, Colors and Color (unserved SDK): the
 * colours of the checkout dialog's header, progress bar and web view; an automatic scheme picks
 * its light or dark colours from the device's dark mode.
 */
package checkout

import android.content.Context

sealed class ColorScheme

/** Light colours by day, dark colours in dark mode. */
data class AutomaticColorScheme(
    val light: Colors = Colors.LIGHT,
    val dark: Colors = Colors.DARK,
) : ColorScheme()

/** Always the light colours. */
data class LightColorScheme(val colors: Colors = Colors.LIGHT) : ColorScheme()

/** Always the dark colours. */
data class DarkColorScheme(val colors: Colors = Colors.DARK) : ColorScheme()

/** The app's own colours. */
data class CustomColorScheme(val colors: Colors) : ColorScheme()

/** The colours of one scheme. */
data class Colors(
    val webViewBackground: Color,
    val headerBackground: Color,
    val headerFont: Color,
    val progressIndicator: Color,
) {
    companion object {
        @JvmField
        val LIGHT = Colors(Color(0xFFFFFFFF.toInt()), Color(0xFFFFFFFF.toInt()), Color(0xFF000000.toInt()), Color(0xFF0087FF.toInt()))

        @JvmField
        val DARK = Colors(Color(0xFF000000.toInt()), Color(0xFF1B1B1B.toInt()), Color(0xFFFFFFFF.toInt()), Color(0xFF0087FF.toInt()))
    }
}

/** One colour as an ARGB int. */
data class Color(val argb: Int) {
    /** The ARGB int to draw with. */
    fun resolve(context: Context): Int = argb
}
