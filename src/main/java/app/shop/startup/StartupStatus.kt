package app.shop.startup

/** The progress of the app's start as StartupViewModel begins it: nothing done yet. */
enum class StartupStatus {
    INITIAL
}
