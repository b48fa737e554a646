package features

import javax.inject.Inject

/**
 * The app's feature switches. The graph hands one to the splash screen (lazily) and to the
 * account screen; neither reads a switch yet, so it carries none.
 */
class FeatureFlags @Inject constructor()
