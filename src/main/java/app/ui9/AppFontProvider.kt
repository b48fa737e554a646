package app.ui9

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import app.fonts.FontProvider
import app.navigation.Dismissable
import com.dorravex.model.config.FontType
import com.dorravex.model.config.toFontType

class AppFontProvider(context: Context) : FontProvider, Dismissable {

    val regularTypeface: Typeface? = V1.n_2.a(context, 2131296260)
    val boldTypeface: Typeface? = V1.n_2.a(context, 2131296256)
    val italicTypeface: Typeface? = V1.n_2.a(context, 2131296257)
    val mediumTypeface: Typeface? = V1.n_2.a(context, 2131296259)
    val lightTypeface: Typeface? = V1.n_2.a(context, 2131296258)
    val secondaryBoldTypeface: Typeface? = V1.n_2.a(context, 2131296262)
    val secondaryItalicTypeface: Typeface? = V1.n_2.a(context, 2131296263)
    val secondaryLightTypeface: Typeface? = V1.n_2.a(context, 2131296264)
    val secondaryMediumTypeface: Typeface? = V1.n_2.a(context, 2131296265)
    val secondaryRegularTypeface: Typeface? = V1.n_2.a(context, 2131296266)

    /**
     * Retrieves the font family for the given [fontType].
     *
     * This function maps a string representation of a font type to its corresponding
     * font family, using the loaded [Typeface] or [Typeface.DEFAULT] when that font
     * could not be loaded. Unknown types give the default font family.
     *
     * @param fontType The string representation of the font type (e.g., "regular", "bold", "italic").
     * @return The corresponding font family.
     */
    fun getFontFamily(fontType: String): FontFamily {
        return when (fontType) {
            "regular" -> androidx.work.H_2.e(regularTypeface ?: Typeface.DEFAULT)
            "bold" -> androidx.work.H_2.e(boldTypeface ?: Typeface.DEFAULT)
            "italic" -> androidx.work.H_2.e(italicTypeface ?: Typeface.DEFAULT)
            "medium" -> androidx.work.H_2.e(mediumTypeface ?: Typeface.DEFAULT)
            "light" -> androidx.work.H_2.e(lightTypeface ?: Typeface.DEFAULT)
            "secondarybold" -> androidx.work.H_2.e(secondaryBoldTypeface ?: Typeface.DEFAULT)
            "secondaryitalic" -> androidx.work.H_2.e(secondaryItalicTypeface ?: Typeface.DEFAULT)
            "secondarylight" -> androidx.work.H_2.e(secondaryLightTypeface ?: Typeface.DEFAULT)
            "secondarymedium" -> androidx.work.H_2.e(secondaryMediumTypeface ?: Typeface.DEFAULT)
            "secondaryregular" -> androidx.work.H_2.e(secondaryRegularTypeface ?: Typeface.DEFAULT)
            else -> FontFamily.Default
        }
    }

    fun getTypeface(fontType: FontType): Typeface? {
        return when (fontType) {
            FontType.Regular -> regularTypeface
            FontType.Bold -> boldTypeface
            FontType.Italic -> italicTypeface
            FontType.Medium -> mediumTypeface
            FontType.Light -> lightTypeface
            FontType.SecondaryBold -> secondaryBoldTypeface
            FontType.SecondaryItalic -> secondaryItalicTypeface
            FontType.SecondaryLight -> secondaryLightTypeface
            FontType.SecondaryMedium -> secondaryMediumTypeface
            FontType.SecondaryRegular -> secondaryRegularTypeface
        }
    }

    fun getTypefaceByName(fontType: String): Typeface? {
        return getTypeface(fontType.toFontType())
    }
}
