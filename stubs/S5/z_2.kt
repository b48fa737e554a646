/**
 * Stands in for the Facebook SDK's R8-merged GraphRequest callbacks under the name S5.z_2, [kind]
 * telling them apart; app.venn.support.AppHelpers gives kind 2 to its app-indexing request, whose
 * answer is only logged.
 */
package S5

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

class z_2(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Log.d("GraphRequest", "request callback $kind: ${response.error ?: "sent"}")
    }
}
