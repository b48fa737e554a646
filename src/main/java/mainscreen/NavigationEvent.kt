package mainscreen

/**
 * What the onboarding flow is told: NEXT goes on to the next step still to do, HOME ends it at
 * the home screen.
 */
enum class NavigationEvent {
    NEXT,
    HOME,
}
