// Stands in for Auth0's SignUpRequest (com.auth0.android.request.SignUpRequest) under its R8 name:
// creates the database user, then logs in with the login request; f() runs both (execute).
package y4

import com.auth0.android.request.SignUpRequest
import com.auth0.android.result.Credentials

class e_2(private val signUp: L5.a_2.PostRequest, private val authentication: L5.a_2.AuthRequest) {
    /**
     * Creates the user from the sign-up request's body parameters (email, password, username,
     * connection, user_metadata) and returns the login's credentials; an Auth0 error is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    fun f(): Credentials {
        val parameters = (signUp.f as c_2).a_4 as Map<String, Any?>
        val createUser = signUp.api.client.createUser(
            parameters["email"] as String,
            parameters["password"] as String,
            parameters["username"] as String?,
            parameters["connection"] as String,
            parameters["user_metadata"] as Map<String, String>?,
        )
        return SignUpRequest(createUser, authentication.build()).execute()
    }
}
