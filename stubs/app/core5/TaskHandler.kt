/**
 * Stands in for the Attentive SDK's configuration (Attentive is not served), as the app's
 * initialiser fills it and the analytics tracker reads it: the domain, the visitor service, the API
 * client and the user's identifiers.
 */
package app.core5

import app.sync.ApiClient
import app.sync.AppRepository
import visitor.SessionPreferences

class TaskHandler {
    var domain: String? = null
    var visitorService: AppRepository? = null
    var apiClient: ApiClient? = null
    var identifiers: SessionPreferences? = null
}
