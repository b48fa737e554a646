// Stands in for Auth0's AuthenticationAPIClient (com.auth0.android.authentication) under its R8
// name; R8 merged the client's request factory into the same name, so c is the client itself.
// Each call hands on to the served AuthenticationAPIClient. R8 also merged the Attentive SDK's
// domain callback into this name (Attentive is not served): made with the API client, the API's
// result callback, the user's identifiers and a kind, as the analytics tracker hands it to
// app.sync.ApiClient.resolveDomain when the user logs in; it keeps them in [parts].
package L5

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.request.AuthenticationRequest
import com.auth0.android.request.internal.c_2
import com.auth0.android.result.DatabaseUser
import com.google.gson.Gson

class a_2 private constructor(private val auth0: G5.a_2?, val parts: List<Any?>) {
    constructor(auth0: G5.a_2) : this(auth0, listOf(auth0))

    /** Attentive's domain callback. */
    constructor(
        api: app.sync.ApiClient,
        callback: Lc.t_2,
        identifiers: visitor.SessionPreferences,
        kind: Int,
    ) : this(null, listOf(api, callback, identifiers, kind))

    internal val client by lazy { AuthenticationAPIClient(auth0!!.account) }

    /** The Auth0 account the client talks to. */
    val b: Any get() = auth0!!

    /** The request factory, which makes the POST requests (V). */
    val c: Any get() = this

    /** The Gson that reads the answers. */
    val d: Any = Gson()

    /** A database login with email and password (AuthenticationAPIClient.login). */
    fun Q(usernameOrEmail: String, password: String) = AuthRequest(client.login(usernameOrEmail, password))

    /**
     * A POST of body parameters to [url] whose answer [adapter] reads (RequestFactory.post). It is
     * sent only as the first step of a sign-up (y4.e_2), through AuthenticationAPIClient.createUser,
     * which posts to the same <domain>/dbconnections/signup address.
     */
    @Suppress("UNUSED_PARAMETER")
    fun V(url: String, adapter: c_2<DatabaseUser>) = PostRequest(this)

    /** A login request; a_4 asks for the ID token's claims to be checked (validateClaims). */
    class AuthRequest(private val request: AuthenticationRequest) {
        var a_4: Boolean = false

        /** The served request, with claim checking when a_4 is set. */
        fun build(): AuthenticationRequest = if (a_4) request.validateClaims() else request
    }

    /** A POST request; the property f is its options, the function f adds body parameters. */
    class PostRequest(internal val api: a_2) {
        val f: Any = y4.c_2()

        /** Adds the body parameters (Request.addParameters). */
        @Suppress("UNCHECKED_CAST")
        fun f(parameters: Map<String, String>): PostRequest =
            apply { ((f as y4.c_2).a_4 as MutableMap<String, Any>).putAll(parameters) }
    }
}
