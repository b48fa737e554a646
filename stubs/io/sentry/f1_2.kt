package io.sentry

import android.app.Application
import android.content.Context
import apiclient.ApiClientFactory
import app.repository.AuthPrefs

/**
 * Stands in for classes that R8 merged into this name, in the two roles the app graph builds it
 * in (AppComponent): the hub of the application context and the auth settings
 * (createSentryHub), whose [A0] is the store key of the app config that the auth settings are (the
 * web view sends it as its "storekey" header), and the product image repository that the cached-data clearer is handed
 * (createProductImageRepository): the auth prefs, a status bar controller, the event logger, a
 * page repository and the application; and, made with an ApiClientFactory, the Ometria API client
 * that MainApplication hands to the Ometria repository; and, made with a component's instance
 * provider and a provider, a Dagger factory (TypedHolder's kind 14) whose binding is not known, so
 * its get() throws as the graph's providers do for an id with no binding; and, made with an amount
 * and a currency, the Attentive SDK's price builder (Attentive is not served). No other member of
 * these roles is called yet; each keeps what it was built from.
 */
class f1_2 private constructor(val parts: List<Any?>) : dagger.internal.Provider<Any?> {
    constructor(component: dagger.internal.Provider<*>, provider: dagger.internal.Provider<*>, flag: Boolean, kind: Int) :
        this(listOf(component, provider, flag, kind))

    override fun get(): Any? = throw AssertionError(parts.last())

    constructor(apiClientFactory: ApiClientFactory) : this(listOf(apiClientFactory))

    /**
     * The Ometria API client's send of [request]: Ometria's server can't be had here, so every
     * send ends with an IOException before any answer, and neither handler is called.
     */
    fun E0(request: network.ApiRequest, onSuccess: handlers.ApiSuccessHandler, onError: handlers.ApiErrorHandler): Nothing =
        throw java.io.IOException("Ometria is not served")

    constructor(amount: java.math.BigDecimal, currency: java.util.Currency) : this(listOf(amount, currency))

    constructor(context: Context, authSettings: Any?) : this(listOf(context, authSettings))

    fun A0(): String = (parts[1] as app.prefs.VennConfig).getInfoConfig().storeKey

    constructor(
        authPrefs: AuthPrefs,
        statusBarController: Any?,
        eventLogger: Any?,
        pageRepository: Any?,
        application: Application
    ) : this(listOf(authPrefs, statusBarController, eventLogger, pageRepository, application))
}
