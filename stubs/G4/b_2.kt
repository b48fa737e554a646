// Stands in for the synchronous run of an Auth0 authentication request under its R8 name
// (Request.execute on the served library), as AuthService calls it off the main thread.
package G4

import com.auth0.android.result.Credentials

class b_2 private constructor() {
    companion object {
        /** Runs the login request and gives its credentials; an Auth0 error is thrown. */
        @JvmStatic
        fun b(request: L5.a_2.AuthRequest): Credentials = request.build().execute()
    }
}
