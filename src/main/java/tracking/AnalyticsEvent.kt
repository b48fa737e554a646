package tracking

/**
 * The app lifecycle events that AppLifecycleObserver reports to Ometria: install, launch,
 * foreground, background and a changed notification permission.
 */
enum class AnalyticsEvent {
    APP_INSTALLED,
    APP_LAUNCHED,
    APP_FOREGROUNDED,
    APP_BACKGROUNDED,
    PERMISSION_UPDATE,
}
