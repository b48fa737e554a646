/*
 * Draws a brand list's section header, the single letter of that section, as a label inside a lazy
 * list item. The untyped three-argument invoke wraps the composable one so that a caller holding
 * only Any values can run it. The composable takes the label theme from the brands theme when one
 * is set, and otherwise builds it from theme config values with fixed defaults.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.UiHelpers
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.math.roundToInt

class BrandSectionHeaderItem(
    val sectionLetter: Char,
    val brandsTheme: BrandsTheme?,
    val themeConfig: ThemeConfig
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The header as the composable lambda holder (x0.a_2) calls a lazy item's content: the item
     * scope, then the composer and the changed bits, handed to the composable [invoke].
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable LazyItemScope.() -> Unit = { invoke() }
        return (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        val titleText = sectionLetter.toString()

        // A section header label in the brands theme wins outright, and none of the config values
        // below are read then.
        val resolvedLabelTheme = brandsTheme?.brandsList?.sectionHeader?.label ?: run {
            val padding = Padding(8, 16, 8, 16)
            val titleStyle = themeConfig.brandSectionTitleColor?.color ?: "#000000"
            // A configured size such as 27.6 rounds to 28, and a missing size also gives 28.
            val titleSize = themeConfig.brandSectionTitleFontSize?.let { it.roundToInt() } ?: 28
            val fontType = themeConfig.brandSectionTitleFontType ?: "regular"
            val isCapitalised = themeConfig.brandSectionTitleCapitalised ?: false
            
            LabelTheme(
                textStyle = TextStyle(
                    fontType,
                    titleSize,
                    titleStyle,
                    isCapitalised
                ),
                padding = padding
            )
        }

        UiHelpers.LabelText(
            text = titleText,
            labelTheme = resolvedLabelTheme
        )
    }
}
