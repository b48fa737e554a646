package app.settings.ui

/** An activity whose toolbar the settings screen refreshes once a setting has changed. */
interface AppToolbarTitle {
    /** Redraws the toolbar (title and locale-dependent labels). */
    fun refreshToolbar()
}
