package app.home

/**
 * What the home screen shows: [Initial] before anything loaded, [Loading] while the homepage loads,
 * then PrimaryHomepageState, SecondaryHomepageState or MultiHomepageState as the remote config
 * picks. HomeViewModel holds it; HomeFragment draws it.
 */
sealed class HomeState {
    object Initial : HomeState()
    object Loading : HomeState()
}
