package app.onboarding

/**
 * OnboardingActivity's entry point into its activity component (ComponentFactory), through which
 * app.login.ActivityInjector (case 1) sets the activity's fields.
 */
interface OnboardingStep
