/**
 * Stands in for the Facebook SDK's fetched app settings under the mangled path
 * appsettings.AppSettings: only the switch the app events start reads, whether the feature is on
 * for this app.
 */
package appsettings

/** The settings fetched for the app; [featureEnabled] switches the app events start on. */
class AppSettings(@JvmField val featureEnabled: Boolean)
