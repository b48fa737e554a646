/**
 * Stands in for the Facebook SDK's ModelManager (the on-device event models, set up off the main
 * thread when the PrivacyProtection feature is on) under the mangled path
 * background.BackgroundInitializer: the real object.
 */
package background

typealias BackgroundInitializer = com.facebook.appevents.ml.ModelManager
