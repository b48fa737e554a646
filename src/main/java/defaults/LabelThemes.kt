package defaults

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/**
 * Label themes the screens fall back on when the theme config gives none.
 */
object LabelThemes {

    /**
     * The configured basket message under the basket's info bar: centred, small and grey, as the
     * basket screen draws its message line.
     */
    val basketMessage: LabelTheme =
        LabelTheme(textStyle = TextStyle("regular", 12, "#999999", false), textAlignment = LabelAlignment.Center)

    /**
     * A screen title in a top bar whose theme gives none: bold, size 24, black and centred, as the
     * top bars draw their default title.
     */
    val title: LabelTheme =
        LabelTheme(textStyle = TextStyle("bold", 24, "#000000", true), textAlignment = LabelAlignment.Center)
}
