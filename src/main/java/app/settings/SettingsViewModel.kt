package app.settings

import androidx.lifecycle.ViewModel

/**
 * The older settings screen's view model as login.ComposeContent kind 6 names it (its two
 * selector callbacks, SettingsAction 0 and 1, are built on it). No caller builds that kind and
 * nothing reads a member of it.
 */
class SettingsViewModel : ViewModel()
