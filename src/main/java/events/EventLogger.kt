package events

/**
 * The app's event logger, built once by the app graph (switching id 43) and handed to the
 * product image repository; nothing logs through it yet.
 */
class EventLogger
