/**
 * Stands in for the Attentive SDK's domain callback under its R8 name L5.a (Attentive is not
 * served), made with the API client, the API's result callback, the user's identifiers and a
 * kind, as the analytics tracker hands it to [app.sync.ApiClient.resolveDomain] when the user logs
 * in; it keeps what it was made with.
 */
package L5

import Lc.t_2
import app.sync.ApiClient
import visitor.SessionPreferences

class a_2(
    val api: ApiClient,
    val callback: t_2,
    val identifiers: SessionPreferences,
    val kind: Int,
)
