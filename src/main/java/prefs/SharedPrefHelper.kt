package prefs

import app.storage.PreferenceStore

/** The marketing SDK's key-value storage of one instance; [preferences] holds its values. */
class SharedPrefHelper(val preferences: PreferenceStore)
