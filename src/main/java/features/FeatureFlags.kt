package features

/**
 * The app's feature switches, as the graph hands them out (AppComponent.featureFlagsProvider) to
 * SplashActivity, which holds them lazily, and to AccountFragment2. Neither reads a member yet.
 */
class FeatureFlags
