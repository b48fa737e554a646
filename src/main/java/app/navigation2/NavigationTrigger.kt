package app.navigation2

/**
 * What started a navigation, as the settings screen tells the router: ButtonTap is a tap on one of
 * its link buttons.
 */
enum class NavigationTrigger {
    ButtonTap,
}
