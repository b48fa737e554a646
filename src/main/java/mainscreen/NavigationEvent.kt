package mainscreen

/**
 * A step of the onboarding that MainActivity asks its flow for: NEXT opens the next onboarding
 * screen still to do, HOME leaves onboarding for the home screen.
 */
enum class NavigationEvent {
    NEXT,
    HOME,
}
