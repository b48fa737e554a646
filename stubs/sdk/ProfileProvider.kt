/**
 * Stands in for the Klaviyo SDK's current-profile accessor (Klaviyo is not served): a profile
 * holding the identifiers that the SDK's user info ([mb.d_2]) keeps.
 */
package sdk

import app.analytics4.CurrentProfile

object ProfileProvider {
    @JvmStatic
    fun currentProfile(): CurrentProfile = mb.d_2.a()
}
