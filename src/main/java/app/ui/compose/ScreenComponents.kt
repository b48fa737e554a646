package app.ui.compose

/**
 * The card options a product cell is built with: how many characters its texts may show
 * ([maxTextLength]). The short and long text limiters are its two kinds.
 */
abstract class ScreenComponents(val maxTextLength: Int)
