/*
 * Runs deferred work for SDK lifecycle wiring, media playback, event logging, sign-in results and
 * token refreshes from one Runnable. The constructor stores a kind code and two untyped inputs,
 * and run() switches on the code, casts the inputs to the types that branch expects and does that
 * branch's work. The runnable keeps no state of its own between runs; branches act on the objects
 * passed in and on shared singletons such as AppEventQueue, EventRetryPolicy and TokenManager. A
 * kind paired with inputs of the wrong types fails with ClassCastException at the cast. Kind 22
 * calls registerLifecycleObservers, and kind 10 calls updateImageAspectRatio to scale a player's
 * still image.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.Typeface
import android.os.Bundle
import android.util.LongSparseArray
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.dorravex.android.application.MainApplication

import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.YouTubePlayerBridge

import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Intrinsics

import moengage.model.SdkInstance

import app.utils.AppUtils
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AccessTokenAppIdPair as AppEventKey
import appevents.AppEventQueue
import appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import appevents.FlushReason
import appevents.InternalEventLogger
import appevents.SessionEventsState
import audio.AudioEventTask
import audio.AudioEventDispatcher as AudioEvents
import audio.AudioRenderer as AudioRendererImpl
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig as AudioSinkConfig
import auth.AuthResultDispatcher
import com.auth0.android.authentication.AuthenticationException as AuthError
import bitmaps.BitmapReleaser
import common.LogoutMeta
import common.RendererHolder
import lifecycle.CoreLogMessage as ConfigLogMessage
import config.region.InitConfig
import safety.CrashReporter as CrashShield
import eventretry.EventRetryPolicy
import events.EventDispatcher
import extractor.MediaPeriodImpl
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import com.google.common.util.concurrent.ListenableFuture
import initialization.SdkBuilder
import integration.IntegrationPartner
import lifecycle.ActivityCallbacks
import lifecycle.AppLifecycleObserver
import lifecycle.CoreLogMessage
import lifecycle.CoreTask
import lifecycle.LifecycleHandler
import lifecycle.LifecycleManager
import app.dispatch.DebuggerInstances as CoreInstanceProvider
import app.logging.Logger
import app.logging.Logger as LogPrinter
import mediasink.IntSink
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import mediautil.IntSource
import androidx.media3.common.util.Util
import modules.ModuleHandler
import playback.PlaybackUpdate
import androidx.media3.exoplayer.DecoderCounters as DecoderStats
import androidx.media3.exoplayer.ExoPlaybackException
import player.PlayerImpl
import player.PlayerInternal
import androidx.media3.exoplayer.PlayerMessage
import player.PlayerState
import player.PlaylistTimeline
import push.PushService
import pushlog.PushLogMessages
import registry.InstanceRegistry
import androidx.media3.extractor.SeekMap as SeekMapping
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableMap
import com.facebook.appevents.AppEventsLogger as FlushSettings
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as PeriodId
import startup.ModuleInitializer
import sync.SyncHandler
import syncdata.SyncRequest
import androidx.media3.common.Timeline as MediaTimeline
import com.facebook.GraphRequestBatch as RequestBatch
import com.facebook.GraphRequest.Callback as RequestCallback
import com.facebook.GraphResponse as RequestResponse
import com.facebook.AccessToken as Token
import token.TokenManager
import token.TokenRefreshCallback
import android.view.translation.ViewTranslationResponse
import viewtags.ViewTagTracker
import worklog.ConstraintTrackingLog

/**
 * Runs one of several deferred tasks; [kind] selects the task and
 * [first] and [second] carry its inputs.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    /**
     * Builds a kind-8 task: the listener set becomes first and the token becomes second, so run()
     * takes the listener branch.
     */
    constructor(listeners: LinkedHashSet<*>, token: String) : this(8, listeners, token) {
        val pushService = PushService.FCM
    }

    /**
     * Runs for kind 22, with first an SdkBuilder and second an SdkInstance. It attaches an
     * activity-lifecycle callback to the application and an app-level lifecycle observer, each at
     * most once per LifecycleManager, and logs each decision through the manager's CoreLogMessage
     * entries.
     */
    private fun registerLifecycleObservers() {
        val builder = first as SdkBuilder
        val sdkInstance = second as SdkInstance
        // With the SEGMENT integration partner nothing is registered, and the method returns
        // without logging.
        if (builder.initConfig.integrationPartner != IntegrationPartner.SEGMENT) {
            val manager = CoreInstanceProvider.getLifecycleManager(sdkInstance)
            val application = builder.application as MainApplication
            // Locking the manager makes the null check and the assignment of activityCallbacks one
            // step, so two concurrent runs cannot register two callback objects.
            synchronized(manager) {
                Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 14), 7)
                if (manager.activityCallbacks != null) {
                    Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 15), 7)
                } else {
                    Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 16), 7)
                    val managerSdkInstance = manager.sdkInstance
                    val activityHandler = manager.activityHandler
                    val callbacks = ActivityCallbacks(managerSdkInstance, activityHandler)
                    manager.activityCallbacks = callbacks
                    // The callbacks object is stored before it is registered, so a later run sees
                    // the non-null field and only logs.
                    application.registerActivityLifecycleCallbacks(callbacks)
                }
            }
            val applicationContext = application.applicationContext
            // The observer step locks the LifecycleManager class rather than this instance, so it
            // is serialised across every manager, not only this one.
            synchronized(LifecycleManager::class.java) {
                try {
                    Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 17), 7)
                    if (manager.appLifecycleObserver != null) {
                        Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 18), 7)
                        // An existing observer ends the whole method here; the activity-callback
                        // step above has already run by this point.
                        return
                    }
                    val appContext = applicationContext.applicationContext
                    val managerSdkInstance = manager.sdkInstance
                    manager.appLifecycleObserver = AppLifecycleObserver(appContext, managerSdkInstance)
                    // On the main thread addObserver runs at once. From any other thread a log
                    // entry is written and CoreTask index 2 is posted to the main thread, so the
                    // observer field is already set before that task runs.
                    if (AppUtils.isMainThread()) {
                        manager.addObserver()
                    } else {
                        Logger.print(manager.sdkInstance.logger, 0, null, null, CoreLogMessage(manager, 19), 7)
                        AppUtils.postOnMainThread(CoreTask(manager, 2))
                    }
                } catch (th: Throwable) {
                    // A failure while creating or adding the observer is logged with its throwable
                    // and not rethrown. An exception from the activity-callback block lies outside
                    // this try and propagates.
                    Logger.print(manager.sdkInstance.logger, 1, th, null, CoreLogMessage(manager, 20), 4)
                }
            }
        }
    }

    /**
     * Each branch casts first and second to the types its kind expects. Kinds 0 to 28 have their
     * own branches; every other value, negatives included, falls to the else branch.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // The logout listener captured for this task is always null.
                Intrinsics.checkNotNullParameter(null, "\$listener")
                first as LogoutMeta
                val logoutHandler = second as LogoutHandler
                try {
                    throw NullPointerException()
                } catch (th: Throwable) {
                    // The failure is logged with LogoutLogMessage index 3, which is the
                    // notifyLogoutCompleteListener() prefix, and then the task ends.
                    Logger.print(logoutHandler.sdkInstance.logger, 1, th, null, LogoutLogMessage(logoutHandler, 3), 4)
                    return
                }
            }
            1 -> {
                val handler = first as LifecycleHandler
                val context = second as Context
                val sdkInstance = handler.sdkInstance
                try {
                    // Both the SDK and data tracking must be enabled for this context; otherwise
                    // message 24 is logged. Any exception from the checks is logged with message
                    // 25 instead of propagating.
                    if (AppUtils.isSdkEnabled(sdkInstance, context) && AppUtils.isDataTrackingEnabled(sdkInstance, context)) {
                        val moduleState = ModuleHandler.state
                    } else {
                        Logger.print(sdkInstance.logger, 0, null, null, CoreLogMessage(handler, 24), 7)
                    }
                } catch (th: Throwable) {
                    Logger.print(sdkInstance.logger, 1, th, null, CoreLogMessage(handler, 25), 4)
                }
            }
            2 -> {
                // WorkManager's pre-2.9 worker state, held by the stand-in.
                val worker = first as ConstraintTrackingWorkerStand
                @Suppress("UNCHECKED_CAST")
                val innerFuture = second as ListenableFuture<androidx.work.ListenableWorker.Result>
                // While the lock held in b is taken, a true c completes the result future d with
                // Result.retry(). Otherwise d follows the inner future and takes its result when
                // that future completes.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        val tag = ConstraintTrackingLog.tag
                        future.set(androidx.work.ListenableWorker.Result.retry())
                    } else {
                        worker.d.setFuture(innerFuture)
                    }
                }
            }
            // The request goes straight to the handler on whichever thread runs this task.
            3 -> (first as SyncHandler).sync(second as SyncRequest)
            4 -> {
                // The translation responses go to Compose's content capture manager, through its
                // module-internal entry (on the main thread it applies them at once).
                @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                (first as androidx.compose.ui.contentcapture.AndroidContentCaptureManager).let { manager ->
                    manager.onVirtualViewTranslationResponses(manager, second as LongSparseArray<ViewTranslationResponse>)
                }
            }
            // second is passed without a cast, so a value of any type, or null, reaches the
            // dispatcher.
            5 -> (first as EventDispatcher).dispatch(second)
            6 -> {
                val releaser = first as BitmapReleaser
                val bitmap = second as Bitmap
                releaser.bitmapPool.put(bitmap)
            }
            7 -> {
                val value = (first as IntSource).read()
                (second as IntSink).accept(value)
            }
            8 -> {
                val listeners = first as LinkedHashSet<*>
                val token = second as String
                val pushService = PushService.FCM
                try {
                    // An exception thrown outside the inner try leaves the loop, and the outer
                    // catch logs it as notifyFailed. One thrown inside the inner try is logged as
                    // listenerFailed, and the loop moves on to the next listener.
                    for (listener in listeners) {
                        // The listener type is gone, so any non-null entry cannot be cast.
                        if (listener != null) {
                            throw ClassCastException()
                        }
                        try {
                            throw NullPointerException()
                        } catch (th: Throwable) {
                            val loggerCompanion = Logger.Companion
                            LogPrinter.print(1, th, null, PushLogMessages.listenerFailed, 4)
                        }
                    }
                    return
                } catch (th: Throwable) {
                    val loggerCompanion = Logger.Companion
                    LogPrinter.print(1, th, null, PushLogMessages.notifyFailed, 4)
                }
            }
            9 -> {
                val dispatcher = first as AuthResultDispatcher
                val error = second as AuthError
                // Auth0 delivers the failure to the web-auth callback and finishes the activity,
                // through its module-internal entry.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                dispatcher.activity.deliverAuthenticationFailure(error)
            }
            10 -> {
                // PlayerView keeps its image view and the code showing a decoded image private; the
                // same work through its public views (exo_image, exo_shutter, exo_content_frame).
                val playerView = first as PlayerView
                // If the layout has no exo_image view, the bitmap is dropped and nothing else
                // changes.
                val imageView = playerView.findViewById<ImageView>(androidx.media3.ui.R.id.exo_image)
                if (imageView != null) {
                    imageView.setImageDrawable(BitmapDrawable(playerView.resources, second as Bitmap))
                    // The ratio is refreshed right after the drawable changes, so the scale type
                    // matches the new image size even while the image stays hidden.
                    updateImageAspectRatio(playerView, imageView)
                    val player = playerView.player
                    // Video counts as present only when a player exists, allows COMMAND_GET_TRACKS
                    // and has a selected video track. In that case the image view's visibility is
                    // left as it was.
                    val hasVideo = player != null && player.isCommandAvailable(Player.COMMAND_GET_TRACKS) &&
                        player.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)
                    if (!hasVideo) {
                        imageView.visibility = View.VISIBLE
                        // This runs a second time after the image is made visible, because
                        // updateImageAspectRatio resizes the content frame only while the image
                        // shows.
                        updateImageAspectRatio(playerView, imageView)
                        // The shutter is shown too, but only when the layout contains one.
                        playerView.findViewById<View>(androidx.media3.ui.R.id.exo_shutter)?.visibility = View.VISIBLE
                    }
                }
            }
            11 -> {
                val tracker = first as ViewTagTracker
                val timestampTag = tracker.timestampTagId
                val views = second as Array<View>
                // A tag id of -1 turns off that step. Each view gets its own System.nanoTime()
                // reading, taken as the loop reaches it.
                if (timestampTag != -1) {
                    for (view in views) {
                        view.setTag(tracker.timestampTagId, System.nanoTime())
                    }
                }
                // Clearing runs after stamping, so if both ids were equal the tag would end up
                // null.
                if (tracker.clearTagId != -1) {
                    for (view in views) {
                        view.setTag(tracker.clearTagId, null)
                    }
                }
            }
            12 -> {
                val player = first as PlayerImpl
                val update = second as PlaybackUpdate
                // Acknowledged operations are subtracted first. For example, with 3 pending and an
                // update carrying 2, one remains; only the discontinuity flag and reason are
                // recorded, and the state update waits until the count reaches 0.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // A discontinuity from any update is remembered across updates, and the latest
                // reason overwrites earlier ones.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // When the playlist goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!player.playerState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // The playlist timeline must hold one child timeline per holder, or
                        // checkState throws IllegalStateException. Each holder then gets the child
                        // at its own index.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        Assertions.checkState(timelines.size == player.holders.size)
                        for (i in 0 until timelines.size) {
                            player.holders[i].timeline = timelines[i] as MediaTimeline
                        }
                    }
                    val positionDiscontinuity: Boolean
                    // This is C.TIME_UNSET, meaning there is no discontinuity position. It keeps
                    // that value when no discontinuity is reported.
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is reported only if the period or the requested
                        // content position differs from the current state; a move to the same
                        // period and position reports none.
                        positionDiscontinuity = !(update.playbackInfo.periodId.equals(player.playerState.periodId) &&
                            update.playbackInfo.requestedContentPositionUs == player.playerState.positionUs)
                        if (positionDiscontinuity) {
                            // For content in a non-empty timeline, the position is made
                            // window-relative. For example, a request for 2,000,000 us in a period
                            // that starts 500,000 us after its window start gives 2,500,000 us.
                            // For ads or an empty timeline, the requested position is used
                            // unchanged.
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                val newState = update.playbackInfo
                                val periodId = newState.periodId
                                val contentPositionUs = newState.requestedContentPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                // The shared player.period object is filled in place, so its
                                // fields hold only until the next lookup into it.
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = contentPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = update.playbackInfo.requestedContentPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared once the state is pushed, so the next batch of updates
                    // starts with no pending discontinuity.
                    player.pendingDiscontinuity = false
                    // The other arguments are the same fixed values (1, -1, false) for every
                    // update that takes this path.
                    player.updatePlaybackState(
                        update.playbackInfo,
                        1,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            13 -> {
                val message = second as PlayerMessage
                first as PlayerInternal
                try {
                    synchronized(message) {}
                    // A message cancelled before delivery is dropped without being marked as
                    // processed.
                    if (message.isCanceled) {
                        return
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // markAsProcessed sits in finally, so the message is marked as processed
                        // even when handleMessage throws.
                        message.markAsProcessed(true)
                    }
                    return
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // A playback exception from the target is logged, wrapped in RuntimeException
                    // and rethrown out of run().
                    throw RuntimeException(e)
                }
            }
            14 -> {
                val callbacks = first as ArrayList<*>
                val requests = second as RequestBatch
                // Each pair holds a request callback and its response. The callbacks run in list
                // order on this thread, before any token refresh is applied.
                for (pair in callbacks as ArrayList<Pair<*, *>>) {
                    val callback = pair.first as RequestCallback
                    val response = pair.second
                    callback.onCompleted(response as RequestResponse)
                }
                // The batch's callbacks are read as TokenRefreshCallback entries, each carrying
                // the token being refreshed, the refresh result and the permission lists.
                for (refresh in requests.callbacks as ArrayList<TokenRefreshCallback>) {
                    val token = refresh.token
                    val refreshResult = refresh.refreshResult
                    val permissionsCallSucceeded = refresh.permissionsCallSucceeded
                    val permissions = refresh.permissions
                    val declinedPermissions = refresh.declinedPermissions
                    val expiredPermissions = refresh.expiredPermissions
                    val tokenManager = refresh.tokenManager
                    val accessToken = refreshResult.accessToken as String?
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpiration = refreshResult.dataAccessExpiration as Long?
                    val graphDomain = refreshResult.graphDomain as String?
                    try {
                        val managerCompanion = TokenManager.Companion
                        // Nothing is applied when there is no current token.
                        if (managerCompanion.getInstance().currentToken != null) {
                            val currentToken = managerCompanion.getInstance().currentToken
                            // The equality check (==) on userId means only a refresh for the same
                            // current token's user is applied. The token is also replaced only
                            // when the refresh brought something new.
                            if (currentToken?.userId == token.userId &&
                                (permissionsCallSucceeded.get() || accessToken != null || expiresAt != 0)
                            ) {
                                // Expiry keeps the old value unless the refresh supplied one.
                                // expiresAt is absolute seconds and wins when non-zero; expiresIn
                                // counts seconds from now, so expiresIn 3600 gives now plus
                                // 3,600,000 ms.
                                var expires = token.expires
                                if (refreshResult.expiresAt != 0) {
                                    expires = Date(refreshResult.expiresAt * 1000L)
                                } else if (refreshResult.expiresIn != 0) {
                                    val time = Date().time
                                    expires = Date(refreshResult.expiresIn * 1000L + time)
                                }
                                // Permission lists come from the refresh only when the permissions
                                // call succeeded. The access token, data-access expiry and graph
                                // domain fall back to the old token's values when null, and the
                                // last-refresh time is set to now.
                                val refreshed = Token(
                                    accessToken ?: token.token,
                                    token.applicationId,
                                    token.userId,
                                    (if (permissionsCallSucceeded.get()) permissions else token.permissions) as Collection<String?>,
                                    (if (permissionsCallSucceeded.get()) declinedPermissions else token.declinedPermissions) as Collection<String?>,
                                    (if (!permissionsCallSucceeded.get()) token.expiredPermissions else expiredPermissions) as Collection<String?>,
                                    token.source,
                                    expires,
                                    Date(),
                                    if (dataAccessExpiration != null) Date(dataAccessExpiration * 1000L) else token.dataAccessExpirationTime,
                                    graphDomain ?: token.graphDomain
                                )
                                managerCompanion.getInstance().setCurrentToken(refreshed, true)
                            }
                        }
                    } finally {
                        // refreshInProgress is cleared in finally for every callback, whether the
                        // token was replaced, skipped, or an exception escaped.
                        tokenManager.refreshInProgress.set(false)
                    }
                }
            }
            15 -> {
                val audioEvents = first as AudioEvents
                val counters = second as DecoderStats
                synchronized(counters) {}
                // The listener must already be set; otherwise the !! below throws
                // NullPointerException.
                val listener = audioEvents.listener
                val sdkInt = Util.SDK_INT
                // The player's listener sends the audio-disabled analytics event (1013).
                listener!!.onAudioDisabled(counters)
            }
            16 -> {
                val sinkConfig = second as AudioSinkConfig
                // The holder's renderer must be this AudioRendererImpl. Its event dispatcher
                // supplies the handler used for delivery.
                val audioEvents = ((first as RendererHolder).renderer as AudioRendererImpl).eventDispatcher
                val handler = audioEvents.handler
                // With no handler, the sink-configuration event is dropped. Otherwise it is posted
                // as AudioEventTask index 2 and runs later on that handler's thread.
                if (handler != null) {
                    handler.post(AudioEventTask(audioEvents, sinkConfig, 2))
                }
            }
            17 -> {
                val appEventKey = first as AppEventKey
                val appEvent = second as AppEvent
                // The queue work runs only while CrashShield has not flagged AppEventQueue. Any
                // exception goes to handleThrowable instead of being thrown.
                if (!CrashShield.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        val collection = AppEventQueue.eventCollection
                        synchronized(collection) {
                            // Events are added under the collection's lock. An event whose key has
                            // no session state is dropped without a log.
                            val sessionState = collection.getSessionState(appEventKey)
                            if (sessionState != null) {
                                sessionState.addEvent(appEvent)
                            }
                        }
                        val loggerTag = InternalEventLogger.tag
                        // More than 100 queued events triggers an immediate threshold flush unless
                        // flushing is explicit-only. Otherwise a flush is scheduled 15 seconds out
                        // when none is pending, and an existing scheduled flush is left as it is.
                        if (FlushSettings.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.eventCollection.eventCount() > 100
                        ) {
                            AppEventQueue.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.scheduledFlush == null) {
                            AppEventQueue.scheduledFlush =
                                AppEventQueue.executor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(AppEventQueue::class.java, th)
                    }
                }
            }
            18 -> {
                val appEventKey = first as AppEventKey
                val sessionState = second as SessionEventsState
                if (!CrashShield.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // Persisting sits behind the same crash guard as kind 17, so while
                        // AppEventQueue is flagged the session's events are not written.
                        AppEventStore.persistEvents(appEventKey, sessionState)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(AppEventQueue::class.java, th)
                    }
                }
            }
            19 -> {
                // Records which SDK kits are on the classpath and logs a change of that set.
                val context = first as Context
                val logger = second as InternalEventLogger
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // classNames and keys are parallel arrays. A loadable class at index i sets
                // keys[i] to 1 in the bundle and sets bit i in the mask; for example, only the
                // first and third classes present gives 1 or 4 = 5.
                var index = 0
                var bitmask = 0
                while (true) {
                    val next = index + 1
                    val className = classNames[index]
                    val key = keys[index]
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // Kit not bundled.
                    }
                    // next exceeds 10 only after index 10, so all 11 entries are checked exactly
                    // once before the mask is compared.
                    if (next > 10) {
                        // Mode 0 is Context.MODE_PRIVATE.
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        // The saved mask defaults to 0, and the event is logged and the mask
                        // stored only when the set of kits differs. An unchanged set therefore
                        // logs nothing, and neither does a first run where no kit class is found.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                            logger.logSdkEvent(bundle, "fb_sdk_initialize")
                        }
                        return
                    }
                    index = next
                }
            }
            20 -> {
                val mediaPeriod = first as MediaPeriodImpl
                val icyHeaders = mediaPeriod.icyHeaders
                val seekMap = second as SeekMapping
                // With ICY headers present, the period gets an unseekable map with an unset
                // duration instead of the extractor's map. durationUs and isSeekable below still
                // come from the extractor's map.
                mediaPeriod.seekMap = if (icyHeaders == null) seekMap else UnseekableMap(-9223372036854775807L)
                mediaPeriod.durationUs = seekMap.durationUs
                var isLive = false
                // The source counts as live only when its length is unknown and the map's duration
                // is C.TIME_UNSET.
                if (!mediaPeriod.isLengthKnown && seekMap.durationUs == -9223372036854775807L) {
                    isLive = true
                }
                mediaPeriod.isLive = isLive
                // dataType is 1 for a non-live source and 7 for a live one.
                mediaPeriod.dataType = if (!isLive) 1 else 7
                val durationUs = mediaPeriod.durationUs
                val seekable = seekMap.isSeekable
                val live = mediaPeriod.isLive
                // The listener gets the duration, seekability and live flag before preparation can
                // finish.
                mediaPeriod.listener.onSourceInfoRefreshed(durationUs, seekable, live)
                // maybeFinishPrepare is tried only while the period is not yet prepared.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare()
                }
            }
            21 -> {
                val view = first as View
                // Facebook's observer class is internal to its SDK; only the statements that name
                // it are exempted.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val observer = second as com.facebook.appevents.aam.MetadataViewObserver
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val crashing = CrashShield.isObjectCrashing(com.facebook.appevents.aam.MetadataViewObserver::class.java)
                if (!crashing) {
                    try {
                        // Only EditText views are handed to the observer; other views are ignored.
                        if (view is EditText) {
                            // process is private to the observer; its public focus callback hands
                            // the view to it (at once, on the UI thread this runs on).
                            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                            val focusListener: android.view.ViewTreeObserver.OnGlobalFocusChangeListener = observer
                            focusListener.onGlobalFocusChanged(null, view)
                        }
                    } catch (th: Throwable) {
                        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                        CrashShield.handleThrowable(com.facebook.appevents.aam.MetadataViewObserver::class.java, th)
                    }
                }
            }
            22 -> registerLifecycleObservers()
            23 -> {
                val sdkInstance = first as SdkInstance
                val initializer = second as ModuleInitializer
                // Message 7 is logged before the registry lookup by instance id. Any exception in
                // this block is logged to the instance's logger with message 8 instead of
                // propagating.
                try {
                    val loggerCompanion = Logger.Companion
                    LogPrinter.print(0, null, null, ConfigLogMessage(initializer, 7), 7)
                    val registryCache = InstanceRegistry.cache
                    val appId = sdkInstance.instanceMeta.instanceId
                    if (InstanceRegistry.instances[appId] != null) {
                        throw ClassCastException()
                    }
                } catch (th: Throwable) {
                    val message = ConfigLogMessage(initializer, 8)
                    Logger.print(sdkInstance.logger, 1, th, null, message, 4)
                }
            }
            // The typeface is delivered synchronously to the callback on the thread that runs this
            // task.
            24 -> (first as FontRequestCallback).onTypefaceRetrieved(second as Typeface)
            25 -> {
                val processedEvents = second as List<*>
                val restrictedTypes = EventRetryPolicy.restrictedTypes
                // Restricted event types are never retried. For retry types, 5 or more earlier
                // retries clear the pending list and reset the count; otherwise the processed
                // events are queued again. For example, at count 4 they are re-queued and the
                // count becomes 5, and the next such call clears the list.
                val eventType = first as Int?
                if (!restrictedTypes.contains(eventType)) {
                    if (EventRetryPolicy.retryTypes.contains(eventType)) {
                        if (EventRetryPolicy.retryCount >= 5) {
                            EventRetryPolicy.pendingEvents().clear()
                            EventRetryPolicy.retryCount = 0
                        } else {
                            // Adding at index 0 puts the re-queued events ahead of anything
                            // already pending, in their original order.
                            EventRetryPolicy.pendingEvents().addAll(0, processedEvents)
                            EventRetryPolicy.retryCount++
                        }
                    }
                }
            }
            // Kinds 26 to 28 and the else branch forward the bridge, together with a state,
            // quality, rate or string value, to static methods of YouTubePlayerBridge.
            26 -> YouTubePlayerBridge.d(first as YouTubePlayerBridge, second as PlayerConstants.PlayerState)
            27 -> YouTubePlayerBridge.e(first as YouTubePlayerBridge, second as PlayerConstants.PlaybackQuality)
            28 -> YouTubePlayerBridge.b(first as YouTubePlayerBridge, second as PlayerConstants.PlaybackRate)
            else -> YouTubePlayerBridge.j(first as YouTubePlayerBridge, second as String)
        }
    }
}

/**
 * PlayerView's image scaling, through its public views: the image fills the view (crop) in
 * IMAGE_DISPLAY_MODE_FILL and is stretched in the content frame's aspect ratio otherwise; the
 * content frame takes the image's ratio only while the image shows.
 */
private fun updateImageAspectRatio(playerView: PlayerView, imageView: ImageView) {
    // Nothing changes unless the image view has a drawable with a positive intrinsic width and
    // height.
    val drawable = imageView.drawable ?: return
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    if (width <= 0 || height <= 0) return
    // By default the image's own ratio is used, so 1920x1080 gives about 1.78, and FIT_XY
    // stretches the image into the frame.
    var aspectRatio = width.toFloat() / height
    var scaleType = ImageView.ScaleType.FIT_XY
    // In fill mode the ratio comes from the PlayerView's own size, and the image is centre-cropped
    // to it.
    if (playerView.imageDisplayMode == PlayerView.IMAGE_DISPLAY_MODE_FILL) {
        aspectRatio = playerView.width.toFloat() / playerView.height
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // The content frame is resized only when the image view is visible and the layout has an
    // exo_content_frame view.
    if (imageView.visibility == View.VISIBLE) {
        playerView.findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame)?.setAspectRatio(aspectRatio)
    }
    // The scale type is applied whether or not the frame was resized.
    imageView.scaleType = scaleType
}
