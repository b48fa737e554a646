package app.lifecycle2

/**
 * An activity lifecycle event that ActivityLifecycleTracker hands to its observers; observers
 * tell events apart by class.
 */
abstract class Event

/** Sent once when the last started activity stops, that is when the app goes to the background. */
class ActivityEvent : Event()

/** The base of the events sent for each activity's created, started, resumed, paused and stopped. */
open class ExtensionHolderBase : Event()
