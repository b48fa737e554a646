/*
 * Stands in for Auth0's ErrorAdapter (com.auth0.android.request.ErrorAdapter) under the name
 * androidx.lifecycle.h0 kind 21 (Auth0's BaseRequest.execute, internal to the library) uses: an
 * adapter turns a failed response's JSON body into its error type; the raw-body and exception
 * forms are built as Auth0Exception.
 */
package auth

import com.auth0.android.Auth0Exception
import java.io.Reader

/** Reads a request's errors. */
abstract class ParameterBuilder<U : Throwable> {
    /** The error a JSON error body describes. */
    abstract fun fromReader(reader: Reader): U

    companion object {
        /** The error for a failure while sending the request or reading its response. */
        @JvmStatic
        fun fromException(cause: Throwable): Throwable = Auth0Exception("Failed to execute the network request", cause)

        /** The error for a non-JSON error body [text] with the response [headers]. */
        @JvmStatic
        fun fromText(text: String, headers: Map<String, List<String>>): Throwable = Auth0Exception(text, null)
    }
}
