package app.messaging

/**
 * The app's Adjust integration as the analytics tracker is handed it. MainApplication starts Adjust
 * with the adjust_app_token setting; the tracker sends its events through Adjust itself.
 */
object AdjustTracker
