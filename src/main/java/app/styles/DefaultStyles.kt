package app.styles

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/** The label themes a screen falls back to when its theme names none: dark text, centred. */
object DefaultStyles {
    /** The reload error's message. */
    @JvmField
    val errorLabel: LabelTheme = LabelTheme(textAlignment = LabelAlignment.Center, textStyle = TextStyle("regular", 14, "#000000"))

    /** A navigation bar's title, as the screens' own default titles draw it. */
    @JvmField
    val navigationTitle: LabelTheme = LabelTheme(textAlignment = LabelAlignment.Center, textStyle = TextStyle("bold", 16, "#000000"))
}
