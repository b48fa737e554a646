/*
 * Builds the event-tracker configuration once at startup from two string resources. An OkHttp
 * client with an interceptor, a preference-backed visitor service and an API client are wired into
 * a TaskHandler, and visitor identifiers are set up. Domain resolution is started, then the
 * configuration is handed to the shared AppRepository instance. If both resources are non-empty, a
 * repeat run throws IllegalStateException inside the synchronized block, because the shared
 * instance already holds a config.
 */
package app.messaging

import android.support.v4.media.session.b_2
import app.core5.TaskHandler
import app.storage.SharedPreferenceStore
import app.sync.ApiClient
import app.sync.AppRepository
import app.sync.TypedHolder
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import events.EventBuffer
import interceptors.AttentiveInterceptor
import io.intercom.android.sdk.survey.a_2
import okhttp3.OkHttpClient
import retry.Backoff
import visitor.SessionPreferences
import java.util.Collections

/**
 * Initializes the Attentive event tracker.
 *
 * Reads:
 * - [R.string.attentive_domain]  — Attentive domain from strings.xml
 * - [R.string.attentive_mode]    — "production" selects production mode, any other value debug mode
 */
object AttentiveInitializer {

    /**
     * Set near the end of initialize, before the shared tracker is checked. It stays null when
     * either resource string is empty.
     */
    var config: TaskHandler? = null

    fun initialize(application: MainApplication) {
        val domain   = application.getString(R.string.attentive_domain)
        val modeStr  = application.getString(R.string.attentive_mode)

        // Skip initialization if domain or mode is not configured.
        if (domain.isEmpty() || modeStr.isEmpty()) return

        // 2 selects production mode, 1 debug mode.
        val mode = if (modeStr != "debug" && modeStr == "production") 2 else 1

        // Every request sent by this client passes through an AttentiveInterceptor built with the
        // application.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(AttentiveInterceptor(application))
            .build()

        // The configuration is filled in step by step below and is published only after domain
        // resolution has been started.
        val config = TaskHandler()
        b_2.Q(domain, "domain")
        if (mode == 0) {
            throw IllegalArgumentException(a_2.i("mode", " cannot be null."))
        }
        b_2.S(httpClient, "okHttpClient")
        config.domain = domain

        // The same preference store backs the visitor service and the stored visitor id lookup
        // just below.
        val preferences = SharedPreferenceStore(application)
        val visitorService = AppRepository(preferences, 6)
        config.visitorService = visitorService
        val apiClient = ApiClient(httpClient, Backoff())
        config.apiClient = apiClient

        // Reuse the stored visitor id, or create a new one.
        var visitorId: String? = preferences.getString("visitorId", null)
        if (visitorId == null) {
            visitorId = visitorService.createVisitorId()
        }
        b_2.S(visitorId, "visitorId")

        // At startup only the visitor id is known. Every other identifier starts as null, and
        // custom identifiers start as an empty immutable map.
        val identifiers = SessionPreferences()
        identifiers.visitorId = visitorId
        identifiers.userId = null
        identifiers.phone = null
        identifiers.email = null
        identifiers.externalId = null
        identifiers.shopId = null
        identifiers.customIdentifiers = Collections.emptyMap()
        config.identifiers = identifiers

        val buffer = EventBuffer()
        // Domain resolution receives the API client, buffer, identifiers and domain through
        // TypedHolder. The buffer is not kept anywhere else in this method.
        apiClient.resolveDomain(domain, TypedHolder(apiClient, buffer, identifiers, domain))
        // This is assigned before the duplicate check, so a repeat call replaces this field even
        // though it then throws.
        this.config = config

        val eventTracker = AppRepository.getInstance()
        // Locking on the AppRepository class means two threads running this method cannot both
        // pass the null check and both set the config.
        synchronized(AppRepository::class.java) {
            if (eventTracker.config != null) {
                throw IllegalStateException("AttentiveEventTracker cannot be initialized again")
            }
            eventTracker.config = config
        }
    }
}
