package app.onboarding

/**
 * OnboardingActivity's entry point into its activity component (ComponentFactory); only the
 * component's type is checked.
 */
interface OnboardingStep
