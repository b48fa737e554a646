package app.prefs

/**
 * The app's settings as a screen holds them; the store password screen keeps one in its
 * [app.storepassword.StorePasswordFragment.settings] field and reads no member of it.
 */
class AppSettings
