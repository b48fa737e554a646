// Stands in for the R8 name of Credentials.getIdToken (com.auth0.android.result.Credentials), the
// token AuthService hands on as the multipass token.
package login

import com.auth0.android.result.Credentials

/** The ID token of the credentials (Credentials.getIdToken). */
fun Credentials.a(): String = idToken
