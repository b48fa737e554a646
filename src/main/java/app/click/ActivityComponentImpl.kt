package app.click

/**
 * The screen whose safe-area insets MultiAdapter's insets listener records: the top, bottom and side
 * insets in pixels. How the screen applies them is not in the tree, so [applyInsets] does nothing.
 */
class ActivityComponentImpl {
    var topInset: Int = 0
    var bottomInset: Int = 0
    var sideInset: Int = 0

    fun applyInsets() {}
}
