package io.sentry.internal.debugmeta

import android.app.Application
import app.network.result.Failure
import app.network.result.Success
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Stands in for classes that R8 merged into this name: the members the files call, here
 * ConstraintLayout for Compose's linkTo of an anchor, handed on to it; and, made with a callback,
 * the callback that network/LoggingCall enqueues its delegate with. That one answers [callback]
 * in the terms of LoggingCall.execute, on behalf of the wrapping [call]: a 2xx response as a
 * response of Success(body), any other status or a failed call as a failure with an
 * IllegalStateException of the Failure, logged as api_call_error / api_call_failure. Made with an
 * API token and the application, Ometria's configuration that MainApplication sets up. Made with a
 * price builder, the Attentive SDK's price (Attentive is not served), which keeps it. Made with a
 * format and a session id, media3's pending format update that the playback metrics listener keeps.
 * Made with a rest-client request and a result, MoEngage's interceptor request (app/network4).
 */
class c_2 : Callback<Any?> {
    private val callback: Callback<Any?>?
    private val call: Call<Any?>?

    /** Ometria's configuration: its API token and the application (MainApplication). */
    val apiToken: String?
    val application: Application?

    /** Attentive's price: its builder (amount and currency). */
    val priceBuilder: io.sentry.f1_2?

    constructor(callback: Callback<Any?>, call: Call<Any?>, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.callback = callback
        this.call = call
        this.apiToken = null
        this.application = null
        this.priceBuilder = null
    }

    constructor(priceBuilder: io.sentry.f1_2) {
        this.callback = null
        this.call = null
        this.apiToken = null
        this.application = null
        this.priceBuilder = priceBuilder
    }

    constructor(apiToken: String, application: Application) {
        this.callback = null
        this.call = null
        this.apiToken = apiToken
        this.application = application
        this.priceBuilder = null
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val callback = this.callback!!
        val wrapping = this.call!!
        if (response.isSuccessful) {
            callback.onResponse(wrapping, Response.success<Any?>(Success(response.body())))
        } else {
            Timber.w(response.message(), "api_call_error", "url:${call.request().url}")
            callback.onFailure(wrapping, IllegalStateException(Failure(Error(response.message())).toString()))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        Timber.w(t.message, "api_call_failure", "url:${call.request().url}")
        this.callback!!.onFailure(this.call!!, IllegalStateException(Failure(Error(t.message)).toString()))
    }

    /** LoyaltyLion's request factory: the app graph's hub and the auth preferences it signs with. */
    var hub: io.sentry.f1_2? = null
        private set
    var authPrefs: app.repository.AuthPrefs? = null
        private set

    /**
     * LoyaltyLion's dashboard path, which the login screen's collector (HomeNavigationCollector,
     * after a loyalty sign-in) and deferred.SwitchLambda's kind 15 open under their host: the path
     * of the app's own dashboard address (the loyalty rewards' and points line's
     * loyalty-lion/dashboard).
     */
    fun E(): String = "/loyalty-lion/dashboard"

    /** Made with the app graph's hub and the auth preferences: LoyaltyLion's request factory. */
    constructor(hub: io.sentry.f1_2, authPrefs: app.repository.AuthPrefs) {
        this.callback = null
        this.call = null
        this.apiToken = null
        this.application = null
        this.priceBuilder = null
        this.hub = hub
        this.authPrefs = authPrefs
    }

    /** media3's PendingFormatUpdate (playback metrics): the format [a_4] waiting to be reported for session [sessionId]. */
    var a_4: Any? = null
        private set
    var sessionId: String? = null
        private set

    /**
     * Hilt's view model component builder (app.viewmodel.HiltViewModelFactory, variant 0): the
     * activity-retained component [b] the view model component is built on, beside the app component [a_4].
     */
    var b: Any? = null

    /** Made with a format and a session id: media3's pending format update; [flag] is R8's merge tag. */
    constructor(format: androidx.media3.common.Format, sessionId: String, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.callback = null
        this.call = null
        this.apiToken = null
        this.application = null
        this.priceBuilder = null
        this.a_4 = format
        this.sessionId = sessionId
    }

    /** MoEngage's interceptor request: the request [a_4] and the result of the attempt before it. */
    var response: app.rest.ApiResult? = null
        private set

    /** Made with a rest-client request and an earlier result: MoEngage's interceptor request. */
    constructor(request: app.rest.ApiRequest, response: app.rest.ApiResult?) {
        this.callback = null
        this.call = null
        this.apiToken = null
        this.application = null
        this.priceBuilder = null
        this.a_4 = request
        this.response = response
    }

    companion object {
        /** Links a start or end edge to an anchor; bit 2 of defaults leaves the margin at 0. */
        @JvmStatic
        fun I(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
            anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else Dp(margin))

        @JvmStatic
        fun I(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)

        /** Links a top or bottom edge to an anchor; bit 2 of defaults leaves the margin at 0. */
        @JvmStatic
        fun I(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
            anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else Dp(margin))

        @JvmStatic
        fun I(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
    }
}
