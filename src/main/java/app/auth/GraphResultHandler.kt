/*
 * Passes the result of a graph call on to an RxJava emitter, with kind choosing how a success is
 * turned into an emission. Kind 0 emits Unit on success, and any other kind pulls an access token
 * string out of the response and emits it. A FailureResult becomes onError with a RuntimeException
 * built from the failure's message. A result that is neither GraphSuccess nor FailureResult emits
 * nothing. The emitter is typed Any so that both Unit and String fit.
 */
package app.auth

import androidx.collection.w_2
import io.reactivex.rxjava3.core.ObservableEmitter
import app.ui.filter.CustomerAccessToken
import app.ui.filter.CustomerAccessTokenPayload
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess

/**
 * Kind is only compared with 0, so every other value, negative ones included, takes the log-in
 * path.
 */
class GraphResultHandler(
    val subject: ObservableEmitter<Any>,
    val kind: Int
) : Function1<GraphResult, Unit> {

    override fun invoke(graphResult: GraphResult) {
        when (kind) {
            0 -> {
                val forgotPasswordResult = subject
                if (graphResult is GraphSuccess) {
                    // Only onNext is called and never onComplete, so the stream is left open after
                    // a success.
                    forgotPasswordResult.onNext(Unit)
                } else if (graphResult is FailureResult) {

                    val failure = graphResult.error

                    forgotPasswordResult.onError(
                        RuntimeException(
                            w_2.l(
                                "forgot password graph call result was a failure: ",
                                failure.message
                            )
                        )
                    )
                }
            }

            else -> {
                val logInSubject = subject

                // The cast on data is unchecked and throws ClassCastException for another type;
                // each nullable cast lets a missing level carry null down to the token check.
                if (graphResult is GraphSuccess) {
                    // Get result of "customerAccessTokenCreate" mutation as a CustomerAccessTokenPayload
                    val customerAccessTokenCreatePayload =
                        (graphResult.response.data as CustomerResponseData).get("customerAccessTokenCreate") as CustomerAccessTokenPayload?

                    // Get access token data as a CustomerAccessToken
                    val customerAccessToken =
                        customerAccessTokenCreatePayload?.get("customerAccessToken") as CustomerAccessToken?

                    // Get the access token from the CustomerAccessToken
                    val accessToken = customerAccessToken?.get("accessToken") as String?

                    if (accessToken != null) {
                        logInSubject.onNext(accessToken)
                    } else {
                        // A missing payload, token object or token string all end up here.
                        logInSubject.onError(RuntimeException("Customer access token was null"))
                    }
                } else if (graphResult is FailureResult) {

                    val failure = graphResult.error

                    logInSubject.onError(
                        RuntimeException(
                            w_2.l(
                                "Log in Graph call result was a failure: ",
                                failure.message
                            )
                        )
                    )
                }
            }
        }
    }
}
