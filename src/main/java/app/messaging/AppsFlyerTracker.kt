package app.messaging

/**
 * The app's AppsFlyer integration as the analytics tracker is handed it. MainApplication starts
 * AppsFlyer with the appsflyer_dev_key setting; the tracker logs its events through AppsFlyerLib.
 */
object AppsFlyerTracker
