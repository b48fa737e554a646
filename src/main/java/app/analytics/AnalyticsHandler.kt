/*
 * Keeps one user session per SDK instance and decides, on activity starts and notification clicks,
 * whether to keep the session, change its source or replace it. init restores the saved session.
 * Both entry points derive a TrafficSource and pass it to updateSessionIfRequired. Under lock,
 * that method either swaps the source in place or calls batchPreviousDataAndCreateNewSession,
 * which flushes and batches earlier data before createSession builds and stores a new session.
 */
package app.analytics

import android.content.Context
import app.activity.ActivityMeta
import app.attribution.parseSourceAttribution
import app.core.util.IsoDateUtil
import app.dispatch.AnalyticsFacade
import app.dispatch.DebuggerInstances
import app.logging.Logger as Logger3
import moengage.model.SdkInstance
import app.reports.ReportsLogMessages
import app.reports.SessionTriggerPoint
import app.reports.SyncScheduler
import app.session.TrafficSource
import app.session.UserSession
import app.utils.AppUtils
import io.sentry.hints.i_2
import org.json.JSONObject
import java.util.Date
import java.util.UUID

class AnalyticsHandler(
    val context: Context,
    val sdkInstance: SdkInstance,
) {
    /**
     * Set once an activity start passes the enabled and registered checks, even if computing the
     * source threw; later starts then return early.
     */
    var appOpenProcessed: Boolean = false
    /**
     * Guards updateSessionIfRequired and batchPreviousDataAndCreateNewSession; the second is
     * called while the first already holds it, which works because JVM monitors are reentrant.
     */
    val lock: Any = Any()
    var session: UserSession? = null

    init {
        val preference = DebuggerInstances.getRepository(sdkInstance, context).localRepository.storage.preferences
        var userSession: UserSession? = null
        val sessionJson = preference.getString("user_session", null)
        if (sessionJson != null && sessionJson.isNotBlank()) {
            // A blank or missing value, malformed JSON or an absent key leaves session null (the
            // last two after logging), so the next update starts a fresh session.
            try {
                val jsonObject = JSONObject(sessionJson)
                userSession =
                    UserSession(
                        jsonObject.getString("session_id"),
                        jsonObject.getString("start_time"),
                        jsonObject.parseSourceAttribution(),
                        jsonObject.getLong("last_interaction_time"),
                    )
            } catch (e: Exception) {
                Logger3.print(
                    level = 1,
                    throwable = e,
                    message = LogMessages.userSessionFromJsonLog,
                )
            }
        }
        session = userSession
    }

    fun batchPreviousDataAndCreateNewSession(
        context: Context,
        trafficSource: TrafficSource?,
    ) {
        synchronized(lock) {
            sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 0))
            SyncScheduler.flush(sdkInstance, context)
            sdkInstance.logger.log(message = ReportsLogMessages.batchDataLog)
            // Batching with the USER_SESSION_EXPIRED trigger happens before every new session made
            // here, whatever the cause, including a source change or having no saved session.
            DebuggerInstances.getReportsHandler(sdkInstance).batchData(context, SessionTriggerPoint.USER_SESSION_EXPIRED)
            createSession(context, trafficSource)
        }
    }

    fun createSession(
        context: Context,
        trafficSource: TrafficSource?,
    ) {
        // One clock reading feeds both the ISO start time and lastInteractionTime, so the two
        // match; a random UUID becomes the session id.
        val timeInMillis = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        val date = Date()
        date.time = timeInMillis
        val isoDate = IsoDateUtil.formatIsoDate(date)
        session = UserSession(uuid, isoDate, trafficSource, timeInMillis)
        sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 1))
        session?.let { session ->
            DebuggerInstances.getRepository(sdkInstance, context).storeUserSession(session)
        }
    }

    fun onActivityStart(activityMeta: ActivityMeta) {
        sdkInstance.logger.log(
            message = AnalyticsFacade(2, this, activityMeta),
        )
        if (session != null) {
            sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 2))
        }
        // Returns without setting appOpenProcessed, so a later activity start tries again.
        if (!AppUtils.isSdkEnabled(sdkInstance, context) || !AppUtils.isUserRegistered(sdkInstance, context)) {
            return
        }
        if (appOpenProcessed) {
            sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 3))
            return
        }
        try {
            sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 12))
            val sourceIdentifiers = sdkInstance.config.analyticsConfig.sourceIdentifiers

            val uri = activityMeta.uri
            var source: TrafficSource? = null
            // A URI source is kept only when i_2.m returns false for it; the bundle is read only
            // if no URI source was kept.
            if (uri != null) {
                val uriSource = TrafficSourceParser.parseFromUri(uri, sourceIdentifiers)
                if (!i_2.m(uriSource)) {
                    source = uriSource
                }
            }
            if (source == null) {
                val bundle = activityMeta.bundle
                if (bundle != null) {
                    val bundleSource = TrafficSourceParser.parseFromBundle(bundle, sourceIdentifiers)
                    if (!i_2.m(bundleSource)) {
                        source = bundleSource
                    }
                }
            }

            // Neither gave a source, so a default TrafficSource with an empty extras map is passed
            // on instead of null.
            if (source == null) {
                source = TrafficSource()
                source.extras = HashMap()
            }
            sdkInstance.logger.log(message = SourceLogSupplier(this, source, 2))
            updateSessionIfRequired(context, source)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, message = AnalyticsLogSupplier(this, 13))
        }
        // Sits outside the try, so a failure while computing the source still marks the app open
        // as processed.
        appOpenProcessed = true
    }

    /**
     * Every click is evaluated, with no appOpenProcessed check, and the source may be null.
     */
    fun onNotificationClicked(trafficSource: TrafficSource?) {
        try {
            sdkInstance.logger.log(message = SourceLogSupplier(this, trafficSource, 0))
            if (!AppUtils.isSdkEnabled(
                    sdkInstance,
                    context,
                ) || !AppUtils.isUserRegistered(sdkInstance, context)
            ) {
                return
            }
            updateSessionIfRequired(context, trafficSource)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, message = AnalyticsLogSupplier(this, 4))
        }
    }

    fun updateSessionIfRequired(
        context: Context,
        trafficSource: TrafficSource?,
    ) {
        synchronized(lock) {
            sdkInstance.logger.log(message = SourceLogSupplier(this, trafficSource, 1))
            // Local copy so the nullable property can be smart-cast.
            val session = this.session
            if (session == null) {
                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 5))
                batchPreviousDataAndCreateNewSession(context, trafficSource)
            } else {
                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 6))
                // If i_2.h returns true at the current time, the session stays and only its source
                // is replaced below.
                if (!i_2.h(session, System.currentTimeMillis())) {
                    sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 9))
                    // With lastInteractionTime 1000 and sessionExpiryTime 500, a call at 1500 goes
                    // on to compare sources and a call at 1501 makes a new session.
                    if (session.lastInteractionTime + sdkInstance.config.analyticsConfig.sessionExpiryTime >= System.currentTimeMillis()) {
                        val currentSource = session.source
                        // Starts a new session when the traffic source has changed.
                        if (!i_2.m(currentSource) || !i_2.m(trafficSource)) {
                            // By i_2.m results: current true and new false starts a new session
                            // here; both false starts one below only if the sources are unequal;
                            // current false and new true, or both true, keeps the session.
                            if (i_2.m(currentSource) && !i_2.m(
                                    trafficSource,
                                )
                            ) {
                                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 11))
                                batchPreviousDataAndCreateNewSession(context, trafficSource)
                                return
                            } else if ((i_2.m(currentSource) || !i_2.m(
                                    trafficSource,
                                )) && currentSource != trafficSource
                            ) {
                                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 11))
                                batchPreviousDataAndCreateNewSession(context, trafficSource)
                                return
                            }
                        }
                        return
                    }
                    sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 10))
                    batchPreviousDataAndCreateNewSession(context, trafficSource)
                    return
                }
                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 7))
                // Changes the in-memory object only; the id and start time stay, and nothing is
                // stored here.
                session.source = trafficSource
                sdkInstance.logger.log(message = AnalyticsLogSupplier(this, 8))
            }
        }
    }
}
