/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with a
 * kind number, and each interface method casts the target to the type it expects and forwards the
 * work to it. One instance implements many listener interfaces, so the kind given at construction
 * must match the interface it is called through, or a cast fails with a ClassCastException. The
 * paths cover display refresh timing, permission and activity results, Sentry scope updates,
 * event-store jobs, view update actions, credential success results and FLAC seek conversion. No
 * state is kept beyond the two constructor fields.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import androidx.media3.common.util.Util
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.credentials.playservices.HiddenActivity
import c3.t_2
import com.google.android.gms.tasks.OnSuccessListener
import com.dordavel.channel.plugin.android.manager.VideoSignal
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.rx.functions.Action1
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.SeekTimestampConverterAccess
import androidx.media3.extractor.FlacStreamMetadata
import io.channel.plugin.android.model.color.ChatStartButtonColorSet
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.view.button.NewChatButton
import io.channel.plugin.android.view.video.AbsVideoView
import io.channel.plugin.android.view.video.ExoPlayerVideoView
import io.channel.plugin.android.view.video.PopupMediaView
import io.channel.plugin.android.view.video.YouTubePlayerView
import io.intercom.android.sdk.activities.IntercomSheetActivity
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.sentry.I0_2
import io.sentry.PropagationContext
import io.sentry.a
import io.sentry.J0_2
import io.sentry.ITransaction
import io.sentry.android.core.I_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.android.replay.capture.d_2
import io.sentry.android.replay.capture.g_2
import io.sentry.android.replay.capture.p_2
import io.sentry.android.replay.capture.a
import io.sentry.android.replay.capture.mainThreadChecker
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore
import k7.a
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import k7.j_2
import app.storelocations.StoreLocationsFragment

/**
 * Shared callback implementation; [kind] selects which callback body runs for [target].
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Action1<Any?>, ApiCaller.SuccessFunction<Any?>, g.b_2, ActivityResultCallback<Map<String, Boolean>>, J0_2,
    io.sentry.util.c_2, io.sentry.Scope.IWithPropagationContext, SeekTimestampConverterAccess,
    m7.b_2, si.b_2, OnSuccessListener<Any?> {

    /**
     * Derives two frame timing values on the target from the display's refresh rate, or stores the
     * same constant in both when no display is available.
     */
    fun a(display: Display?) {
        val helper = target as t_2
        if (display != null) {
            // 1E09 divided by the refresh rate: at 60 Hz this gives 16666666, and the next line
            // stores 80 percent of it, 13333333. Multiplying by 80 before dividing by 100 keeps
            // the integer result from losing more precision.
            helper.i = (1E09 / display.refreshRate).toLong()
            helper.j = helper.i * 80L / 100L
        } else {
            j8.a_2.E("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields get this value so neither keeps a figure from an earlier display.
            helper.i = -9223372036854775807L
            helper.j = -9223372036854775807L
        }
    }

    /**
     * Both branches invoke the target as a one-argument function with the incoming value; the kind
     * does not change the behaviour.
     */
    override fun accept(o: Any?) {
        when (kind) {
            23 -> (target as (Any?) -> Any?).invoke(o)
            else -> (target as (Any?) -> Any?).invoke(o)
        }
    }

    /** Kind 29: the store locator's location permission result, handled in [b]. */
    override fun onActivityResult(result: Map<String, Boolean>) = b(result)

    /**
     * Kind 6 forwards an activity result to the Intercom sheet activity; any other kind is treated
     * as the store locator's permission map.
     */
    override fun b(o: Any?) {
        when (kind) {
            // the activity's result lambda is private to Intercom: IntercomSheetActivityStand does its work
            6 -> IntercomSheetActivityStand.b0(target as IntercomSheetActivity, o as ActivityResult?)
            else -> {
                val result = o as Map<*, *>
                val host = target as StoreLocationsFragment
                // A missing key reads as null, not true, so location permission is granted only
                // when both fine and coarse entries are present and true.
                if (result["android.permission.ACCESS_FINE_LOCATION"] == true &&
                    result["android.permission.ACCESS_COARSE_LOCATION"] == true
                ) {
                    host.getViewModel().locationPermission.setValue(true)
                } else {
                    host.getViewModel().locationPermission.setValue(false)
                }
            }
        }
    }

    /**
     * A new PropagationContext replaces the scope's one, so later events start from a new trace.
     */
    override fun accept(current: PropagationContext) {
        val fresh = PropagationContext()
        val scope = target as io.sentry.Scope
        // Scope.setPropagationContext stores it and hands its span context ("default", origin
        // "auto") to the options' scope observers.
        scope.setPropagationContext(fresh)
    }

    /**
     * Kinds 0 to 4 each call a static update helper on their view with the value cast to that
     * view's expected type; any other kind goes to the YouTube player view.
     */
    override fun call(o: Any?) {
        when (kind) {
            0 -> WelcomeChatCardView.a((target as WelcomeChatCardView), o as WelcomeMessageContentItem?)
            1 -> NewChatButton.a((target as NewChatButton), o as ChatStartButtonColorSet?)
            2 -> AbsVideoView.b((target as AbsVideoView), o as VideoSignal?)
            3 -> ExoPlayerVideoView.c((target as ExoPlayerVideoView), o as Long?)
            4 -> PopupMediaView.c((target as PopupMediaView), o)
            else -> YouTubePlayerView.c((target as YouTubePlayerView), o)
        }
    }

    /**
     * Kinds 7 to 12 and the default each read or change the scope; the scope branches lock on
     * scope.m before comparing and changing scope.a.
     */
    override fun e(scope: I0_2) {
        when (kind) {
            7 -> {
                val tracker = target as I_2
                // The value is taken only while tracker.a still holds 0, so the first scope
                // carrying a start date wins and later calls leave it alone.
                if (tracker.a.get() == 0L) {
                    val record = scope.k
                    if (record != null) {
                        // The Date is cloned before use, so the stored millisecond value does not
                        // depend on the record's own Date object.
                        val startDate = record.a?.clone() as Date?
                        if (startDate != null) {
                            tracker.a.set((record.a?.clone() as Date?)!!.time)
                            tracker.b.set(true)
                        }
                    }
                }
            }
            // Sets the flag once any scope's k record has a non-null start date; the flag is never
            // cleared here.
            8 -> {
                val flag = target as AtomicBoolean
                val record = scope.k
                if (record != null) {
                    val startDate = record.a?.clone() as Date?
                    if (startDate != null) {
                        flag.set(true)
                    }
                }
            }
            9 -> {
                val gestureHandler = target as io.sentry.android.core.internal.gestures.f_2
                synchronized(scope.m) {
                    // Identity comparison: scope.a is cleared only when it is the very object held
                    // by the gesture handler, so a value set by other code stays.
                    if (scope.a === gestureHandler.e) {
                        scope.a()
                    }
                }
            }
            10 -> {
                val transaction = target as ITransaction
                synchronized(scope.m) {
                    // A transaction is attached only when the scope has none, so an existing one
                    // is never replaced.
                    if (scope.a == null) {
                        scope.d(transaction)
                    }
                }
            }
            11 -> {
                // SentryNavigationListener keeps its active transaction private: SentryNavigationListenerStand holds it
                val listener = target as SentryNavigationListenerStand
                synchronized(scope.m) {
                    // Unlike kind 9, this comparison uses equals, not identity.
                    if (scope.a == listener.g) {
                        scope.a()
                    }
                }
            }
            12 -> {
                val strategy: d_2 = target as g_2
                scope.b(strategy.g())
            }
            else -> {
                val strategy: d_2 = target as p_2
                scope.b(strategy.g())
                val screen: String? = scope.c
                // Keeps the text after the last dot: "com.app.MainActivity" becomes
                // "MainActivity", while "Main", which has no dot, stays "Main".
                val tag: String? = if (screen != null) screen.substringAfterLast('.', screen) else null
                val delegate = strategy.l
                // getAndSet swaps the tag atomically, so two threads seeing the same change
                // produce only one callback.
                val previous = delegate.b.getAndSet(tag)
                // A change to or from null also counts, so leaving a screen with no name still
                // fires the callback.
                if (previous != tag) {
                    val scopeCallback = a0.H0_2(previous, tag, delegate.d, 16)
                    val owner = delegate.c
                    val options = owner.a
                    // When the options' mainThreadChecker reports true, the callback is handed to
                    // S with the owner's i() and a label; otherwise it runs inline on the calling
                    // thread.
                    if (options.mainThreadChecker.a()) {
                        io.sentry.config.a_2.S(
                            owner.i(),
                            options,
                            "CaptureStrategy.runInBackground",
                            Hl.Q_2(scopeCallback, 25)
                        )
                    } else {
                        scopeCallback.invoke()
                    }
                }
            }
        }
    }

    /**
     * Kinds 18 to 20 run one SQLiteEventStore operation each; any other kind schedules work for
     * every active context.
     */
    override fun execute(): Any? {
        when (kind) {
            18 -> {
                val store = target as SQLiteEventStore
                // SQLiteEventStore.loadClientMetrics: in one transaction, the dropped-event counts
                // from log_event_dropped grouped into the client metrics.
                return store.loadClientMetrics()
            }
            19 -> {
                val store = target as SQLiteEventStore
                // SQLiteEventStore.cleanUp: in one transaction, events older than the clean-up age
                // are counted as dropped (MESSAGE_TOO_OLD) per transport and deleted; the number
                // deleted is returned.
                return store.cleanUp()
            }
            20 -> {
                val store = (target as k7.h_2).i as EventStore
                // SQLiteEventStore.resetClientMetrics: in one transaction, the dropped-event counts
                // are cleared and the metrics upload time is stamped.
                store.resetClientMetrics()
                return null
            }
            else -> {
                val uploader = target as j_2
                @Suppress("UNCHECKED_CAST")
                // SQLiteEventStore.loadActiveContexts: the transport contexts that have events.
                val events = (uploader.b as EventStore).loadActiveContexts()
                // Each context is passed to uploader.c.a with 1 and false; an empty result
                // schedules nothing.
                for (event in events) {
                    uploader.c.a(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Hands back the serializer held by the target's a field.
     */
    override fun f(): Any? {
        return (target as io.sentry.cache.b_2).a.serializer
    }

    /**
     * Every kind runs the same body: the target is invoked as a function with the success result.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            25 -> {
                HiddenActivity.Companion
                (target as (Any?) -> Unit).invoke(o)
            }
            26 -> {
                HiddenActivity.Companion
                (target as (Any?) -> Unit).invoke(o)
            }
            27 -> {
                HiddenActivity.Companion
                (target as (Any?) -> Unit).invoke(o)
            }
            else -> {
                HiddenActivity.Companion
                (target as (Any?) -> Unit).invoke(o)
            }
        }
    }

    /**
     * Converts a time in microseconds into a sample index, clamped to the stream's sample range.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        // The product is formed before dividing by 1000000 so fractional seconds are not truncated
        // early. With a sample rate of 44100 and timeUs = 500000 this gives 22050, which is passed along with
        // the bounds 0 and totalSamples - 1.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }
}
