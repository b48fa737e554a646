/**
 * Hands on to the Facebook SDK's GraphRequest factory (GraphRequest.Companion, facebook-core) under
 * its R8 name Oa.b_2: [v] is newPostRequest, as app.venn.support.AppHelpers builds the
 * app-indexing request.
 */
package Oa

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object b_2 {
    /** GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback). */
    @JvmStatic
    fun v(
        accessToken: AccessToken?,
        graphPath: String?,
        graphObject: JSONObject?,
        callback: GraphRequest.Callback?,
    ): GraphRequest = GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
