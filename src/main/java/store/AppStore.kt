package store

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's store as the screens are handed it by injection. The currency picker takes it beside
 * the config and the router; nothing is read from it yet.
 */
@Singleton
class AppStore @Inject constructor()
