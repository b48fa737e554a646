/*
 * Signs users in or up against Auth0 and returns the credentials' token as a
 * MultipassTokenDescription tagged AUTH0, or the caught exception, inside a Result. Both suspend
 * functions read their inputs by position from a list and run their request work on
 * Dispatchers.IO. They turn any Exception into Result.failure instead of throwing. customerService
 * must be assigned before either call, because the auth0 property builds its wrapper from it on
 * every read.
 */
package login

import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.auth0.android.result.DatabaseUser
import com.google.gson.Gson
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

object AuthService {

    /** The Auth0 tenant's domain and the app's client id, as MainActivity reads them from the config. */
    var domain: String = ""

    var clientId: String = ""

    /** The Auth0 account MainActivity sets up from the domain and client id. */
    lateinit var customerService: Auth0

    /**
     * Builds a new G5.a_2 around customerService on each access, so reading it before
     * customerService is set throws.
     */
    val auth0: G5.a_2 get() = G5.a_2(customerService)

    var cachedToken: String = ""

    var cachedUser: String = ""

    suspend fun login(parameters: List<String>) : Result<MultipassTokenDescription> {
        // A list with fewer than two entries throws inside this try, so it comes back as a failure
        // rather than escaping.
        return try {
            val userName = parameters[0]
            val password = parameters[1]
            withContext(Dispatchers.IO) {
                val auth0Api = L5.a_2(auth0)
                val request = auth0Api.Q(userName, password)
                request.a_4 = true
                val credentials: Credentials = G4.b_2.b(request)
                val token = credentials.a()
                // Scope repeats the user name from index 0, which cannot be null here because
                // parameters[0] was already read. The two name fields stay null.
                Result.success(MultipassTokenDescription(token, SSOTokenProvider.AUTH0, null, null, scope = parameters.getOrNull(0)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    suspend fun signUp(parameters: List<String>) : Result<MultipassTokenDescription> {
        return try {
            // Expects email, password, first name and last name at indices 0 to 3, and a shorter
            // list ends in the catch below.
            val emailAddress = parameters[0]
            val password = parameters[1]
            val firstName = parameters[2]
            val lastName = parameters[3]
            withContext(Dispatchers.IO) {

                val auth0Api = L5.a_2(auth0)

                val userMetadata = mapOf(
                    "first_name" to firstName,
                    "last_name" to lastName
                )

                // Create the database user at <domain>/dbconnections/signup
                val account = auth0Api.b as G5.a_2
                val url = account.a_4.toString().toHttpUrl().newBuilder()
                    .addPathSegment("dbconnections")
                    .addPathSegment("signup")
                    .build()
                val parameterBuilder = Sa.c_2.j()
                parameterBuilder.d("username", null)
                parameterBuilder.d("email", emailAddress)
                parameterBuilder.d("password", password)
                parameterBuilder.d("connection", "Username-Password-Authentication")
                parameterBuilder.d("client_id", account.c as String)
                @Suppress("UNCHECKED_CAST")
                val signUpParameters = (parameterBuilder.a_4 as LinkedHashMap<String, String>).toMap()
                val adapter = com.auth0.android.request.internal.c_2(DatabaseUser::class.java, auth0Api.d as Gson)
                val createUserRequest = (auth0Api.c as L5.a_2).V(url.toString(), adapter)
                createUserRequest.f(signUpParameters)
                @Suppress("UNCHECKED_CAST")
                ((createUserRequest.f as y4.c_2).a_4 as LinkedHashMap<String, Any>)["user_metadata"] = userMetadata

                // Log in right after the user is created
                val authRequest = auth0Api.Q(emailAddress, password)
                val signUpRequest = y4.e_2(createUserRequest, authRequest)
                authRequest.a_4 = true
                val credentials: Credentials = signUpRequest.f()
                val token = credentials.a()
                // Unlike login, the result carries the first and last names from indices 2 and 3,
                // with the email as scope.
                Result.success(MultipassTokenDescription(token, SSOTokenProvider.AUTH0, parameters.getOrNull(2), parameters.getOrNull(3), scope = parameters.getOrNull(0)))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
