/**
 * Stands in for the Klaviyo SDK's profile serialiser (Klaviyo is not served), as the push helper
 * calls it: the profile's attributes as name and value pairs, in their order.
 */
package app.core5

import app.analytics4.CurrentProfile
import java.io.Serializable

object NavigationCallback {
    @JvmStatic
    fun profileToPairs(profile: CurrentProfile): List<Pair<String, Serializable?>> = profile.f1().toList()
}
