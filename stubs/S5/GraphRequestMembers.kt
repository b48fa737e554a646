/**
 * The Facebook SDK's GraphRequest members (facebook-core) under the R8 names that
 * app.venn.support.AppHelpers reads them by: [d] its parameters, [j] setCallback; and, in the R8
 * classes beside them, u_2.a() FacebookSdk.getApplicationContext() and z_2 the SDK's merged
 * request callbacks.
 */
package S5

import android.os.Bundle
import com.facebook.GraphRequest

/** GraphRequest.parameters */
var GraphRequest.d: Bundle
    get() = parameters
    set(value) {
        parameters = value
    }

/** GraphRequest.setCallback(callback) */
fun GraphRequest.j(callback: GraphRequest.Callback?) {
    this.callback = callback
}
