package app.styles

import com.dorravex.model.theme.base.LabelTheme

/**
 * The label theme a form uses where the screen's theme gives none: LabelTheme's own defaults.
 */
fun defaultLabelTheme(): LabelTheme = LabelTheme()
