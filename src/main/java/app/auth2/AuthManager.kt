/*
 * Wraps Firebase Authentication's callback-based tasks as suspend functions, so callers can await
 * an anonymous sign-in or a freshly refreshed ID token. fetchIdToken reuses the signed-in user
 * when there is one and otherwise signs in anonymously first.
 */
package app.auth2

import android.content.SharedPreferences
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthManager @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val firebaseAuth: FirebaseAuth
) {
    /**
     * Suspends until the task settles: success resumes with the user, failure rethrows its
     * exception, and cancellation surfaces as a CancellationException.
     */
    suspend fun signInAnonymously(): FirebaseUser? = suspendCoroutine { continuation ->
        firebaseAuth.signInAnonymously()
            .addOnSuccessListener { result: AuthResult -> continuation.resume(result.user) }
            .addOnFailureListener { e: Exception -> continuation.resumeWithException(e) }
            .addOnCanceledListener { continuation.resumeWithException(CancellationException()) }
    }

    suspend fun fetchIdToken(): String? {
        // An existing session is preferred over a new anonymous sign-in, and getIdToken(true) then
        // forces a refresh rather than returning a cached token.
        val firebaseUser = (firebaseAuth.currentUser ?: signInAnonymously())!!
        return suspendCoroutine { continuation ->
            firebaseUser.getIdToken(true)
                .addOnSuccessListener { result: GetTokenResult -> continuation.resume(result.token) }
                .addOnFailureListener { e: Exception -> continuation.resumeWithException(e) }
                .addOnCanceledListener { continuation.resumeWithException(CancellationException()) }
        }
    }
}
