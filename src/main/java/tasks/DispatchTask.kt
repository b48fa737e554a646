/*
 * Packs many unrelated deferred jobs into one Runnable: a caller builds it with a task number and
 * up to two captured values, and run() casts those values back to the types the chosen branch
 * expects. The branches cover SDK event logging, view indexing and purchase queries behind
 * CrashGuard checks, media seek and renderer callbacks, Room invalidation and transaction
 * chaining, Firebase component wiring and future completion, a text field error message, and
 * checkout web view caching. The task keeps no state of its own beyond its three constructor
 * values, so running it twice repeats the same work on the same objects.
 */
package tasks

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.Surface
import androidx.room.InvalidationTracker
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper as BillingClientBridge
import com.facebook.appevents.codeless.CodelessLoggingEventListener as CodelessLoggingListener
import java.util.TimerTask as IndexingTask
import com.facebook.appevents.codeless.ViewIndexer as ViewIndexScheduler
import com.exponea.sdk.view.ContentBlockCarouselView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.v_2
import com.google.firebase.components.FirebaseComponentsAccess
import com.google.firebase.concurrent.FirebaseConcurrentAccess
import com.google.android.material.datepicker.y_2
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.google.android.exoplayer2.Format
import com.dordavel.com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.dordavel.com.google.android.exoplayer2.decoder.DecoderCounters
import com.dordavel.com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.dordavel.com.google.android.exoplayer2.video.VideoRendererEventListener
import com.dordavel.com.google.android.exoplayer2.video.VideoSize
import com.facebook.AccessToken
import com.facebook.appevents.AppEvent
import com.facebook.appevents.InternalAppEventsLogger as EventsLogger
import androidx.media3.extractor.SeekMap as SeekTable
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableTable
import com.facebook.internal.Utility
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.YouTubePlayerBridge
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import extractor.MediaPeriodImpl as ProgressivePeriod
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager as OnDeviceProcessor
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper as RemoteServiceBridge
import safety.CrashGuard
import sdk.SdkSettings
import suggested.PredictionProcessor
import checkout.CachedCheckout
import checkout.CheckoutWebView
import work.ContextRunnable

/**
 * Runs one of several posted tasks; [taskKind] selects the task and [arg0], [arg1] are its captured values.
 */
class DispatchTask(val taskKind: Int,
                   val arg0: Any?, val arg1: Any?) : Runnable {
    /**
     * Every branch casts arg0 and arg1 unchecked, so values of the wrong type for the chosen
     * taskKind fail with ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        // Any taskKind other than 0 to 28, negatives included, falls to the last branch, which
        // casts its values to WebViewYouTubePlayer and PlaybackRate.
        when (taskKind) {
            0 -> YouTubePlayerBridge.f(arg0 as YouTubePlayerBridge, arg1 as PlayerConstants.PlayerError)
            1 -> {
                // Handler.createAsync exists only from API 28, so older versions fall back to a
                // plain handler on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so nextInt is 0 to 999 and the delay runs from 5000
                // to 5999 ms; for example, a draw of 250 gives a 5250 ms delay.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(arg1 as Context, 4), (nextInt + 5000).toLong())
            }
            2 -> {
                val eventName = arg0 as String
                val parameters = arg1 as Bundle
                // The event is dropped without logging when CrashGuard already reports the
                // listener class as crashing; any Throwable from logging goes to CrashGuard.handle
                // instead of propagating.
                if (!CrashGuard.isCrashing(CodelessLoggingListener::class.java)) {
                    try {
                        // The application context comes from SdkSettings on each run rather than
                        // from a captured value.
                        val context = SdkSettings.getApplicationContext()
                        EventsLogger(context, null).logEvent(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashGuard.handle(CodelessLoggingListener::class.java, e)
                    }
                }
            }
            3 -> {
                val indexer = arg0 as ViewIndexScheduler
                val indexingTask = arg1 as IndexingTask
                if (!CrashGuard.isCrashing(ViewIndexScheduler::class.java)) {
                    try {
                        // The inner catch logs an ordinary Exception from scheduling; only other
                        // Throwables, such as Errors, reach the outer CrashGuard handler.
                        try {
                            // The SDK keeps the indexer's timer and last tree hash private; its public
                            // schedule() does this work (cancels the old timer, clears the hash and
                            // runs a new indexing task now and then every 1000 ms).
                            indexer.schedule()
                        } catch (e: Exception) {
                            android.util.Log.e(ViewIndexScheduler::class.java.canonicalName, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(ViewIndexScheduler::class.java, e)
                    }
                }
            }
            4 -> {
                val tree = arg0 as String
                val indexer = arg1 as ViewIndexScheduler
                // Sending is skipped entirely when CrashGuard flags the indexer class, and
                // failures while sending are handled rather than thrown.
                if (!CrashGuard.isCrashing(ViewIndexScheduler::class.java)) {
                    try {
                        // The SDK keeps the indexer's last tree hash private; its public entry for
                        // sending a tree does this work on the current indexer: the MD5 hash of the
                        // tree is compared with the last one sent and the tree is sent only when it
                        // changed (a guess that indexer is that current one).
                        ViewIndexScheduler.sendToServerUnityInstance(tree)
                    } catch (e: Throwable) {
                        CrashGuard.handle(ViewIndexScheduler::class.java, e)
                    }
                }
            }
            5 -> {
                val period = arg0 as ProgressivePeriod
                val headers = period.icyHeaders
                val seekTable = arg1 as SeekTable
                // With no ICY headers the extractor's seek table is kept; when headers are
                // present, an unseekable map replaces it, yet the duration on the next line still
                // comes from the original table.
                period.seekMap = if (headers == null) seekTable else UnseekableTable(-9223372036854775807L)
                period.durationUs = seekTable.durationUs
                // The period is live only when its length is unknown and the table's duration
                // equals that same -9223372036854775807 value; a known length or any real duration
                // gives false.
                val isLive = !period.isLengthKnown && seekTable.durationUs == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                // Once the period is prepared, its listener gets the refreshed duration, the
                // original table's seekability and the live flag; before that, maybeFinishPrepare
                // is left to complete preparation.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekTable.isSeekable, period.isLive)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            6 -> {
                val billingBridge = arg0 as BillingClientBridge
                val query = arg1 as Runnable
                // This uses the same CrashGuard pattern as the branches above: it is skipped when
                // the bridge class is flagged, and Throwables are handled rather than thrown.
                if (!CrashGuard.isCrashing(BillingClientBridge::class.java)) {
                    try {
                        // The SDK keeps the purchase set and the details query private; its public
                        // queryPurchaseHistory does this work (history first, then the details of
                        // the purchases found, then query).
                        billingBridge.queryPurchaseHistory("inapp", query)
                    } catch (e: Throwable) {
                        CrashGuard.handle(BillingClientBridge::class.java, e)
                    }
                }
            }
            7 -> {
                val queue = arg0 as androidx.lifecycle.g_2
                // A rejected offer throws before queue.a() is reached, so a() runs only after the
                // runnable was accepted.
                if (!queue.d.offer(arg1 as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            8 -> {
                // Room keeps the client, and below the observer map, internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val client = arg0 as androidx.room.MultiInstanceInvalidationClient
                val tables = arg1 as Array<String>
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val tracker = client.invalidationTracker
                // The copy gives the observers their own array rather than the caller's.
                val tableNames = Arrays.copyOf(tables, tables.size)
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val observerMap = tracker.observerMap
                // The loop runs while holding the observer map's monitor, so every
                // notifyByTableNames call happens inside that lock.
                synchronized(observerMap) {
                    // Each local observer is notified of the changed tables.
                    for (entry in observerMap) {
                        // The entries are read through a star-projected cast, so each key must be
                        // an InvalidationTracker.Observer and each value an ObserverWrapper.
                        val observer = (entry as Map.Entry<*, *>).key as InvalidationTracker.Observer
                        val wrapper = entry.value
                        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                        if (!observer.isRemote) {
                            (wrapper as InvalidationTracker.ObserverWrapper).notifyByTableNames(tableNames)
                        }
                    }
                }
            }
            9 -> {
                val command = arg0 as Runnable
                // Room keeps TransactionExecutor internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val executor = arg1 as androidx.room.TransactionExecutor
                try {
                    // finally makes executor.scheduleNext() run even when the command throws.
                    command.run()
                } finally {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    executor.scheduleNext()
                }
            }
            10 -> {
                val relay = arg0 as VideoRendererEventListener.EventDispatcher
                val videoSize = arg1 as VideoSize
                // The player's component listener stores the size and tells the player's listeners.
                relay.listener?.onVideoSizeChanged(videoSize)
            }
            11 -> {
                val relay = arg0 as VideoRendererEventListener.EventDispatcher
                val counters = arg1 as DecoderCounters
                synchronized(counters) {}
                // The player's component listener hands the disabling on to its analytics.
                relay.listener?.onVideoDisabled(counters)
            }
            12 -> ContentBlockCarouselView.a(arg0 as List<*>, arg1 as ContentBlockCarouselView)
            13 -> {
                val watcher = arg0 as v_2
                val layout = watcher.a
                // The strings are read through the layout's own context and its resources.
                val context = layout.context
                // The error text has three lines: the invalid-format message, the expected pattern
                // and an example.
                val invalidFormat = context.getString(2131953183)
                // Spaces become non-breaking spaces so that the pattern and the example don't wrap
                // across lines inside the field.
                val useFormat = String.format(
                    context.getString(2131953185),
                    (arg1 as String).replace(' ', '\u00a0')
                )
                val exampleFormat = context.getString(2131953184)
                val today = Date(y_2.d().timeInMillis)
                val example = watcher.c.format(today).replace(' ', '\u00a0')
                layout.error = invalidFormat + "\n" + useFormat + "\n" + String.format(exampleFormat, example)
                watcher.j.getError()
                watcher.i.a()
            }
            // OptionalProvider.set and LazySet.add are package-private: handed on by a Java accessor.
            14 -> FirebaseComponentsAccess.setOptional(arg0, arg1 as Provider<*>)
            15 -> FirebaseComponentsAccess.addToSet(arg0, arg1 as Provider<*>)
            // The entry's key must be an EventHandler, and the event is passed to it on whichever
            // thread runs this task.
            16 -> ((arg0 as Map.Entry<*, *>).key as EventHandler<Any?>).handle(arg1 as Event<Any?>)
            17 -> {
                // Firebase keeps the factory's priority and StrictMode policy private; the thread
                // its public newThread makes runs this same body (priority, policy, then the
                // runnable), here on the current thread.
                val threadFactory = arg0 as java.util.concurrent.ThreadFactory
                threadFactory.newThread(arg1 as Runnable).run()
            }
            18 -> {
                val callable = arg0 as Callable<*>
                // The future's completer is package-private: handed on by a Java accessor.
                val future = arg1
                try {
                    // An Exception from the callable completes the future through setException
                    // instead of propagating. Errors still propagate.
                    FirebaseConcurrentAccess.set(future, callable.call())
                } catch (e: Exception) {
                    FirebaseConcurrentAccess.setException(future, e)
                }
            }
            19 -> {
                val task = arg1 as Runnable
                val executor = arg0 as com.google.firebase.concurrent.l
                val semaphore = executor.b
                try {
                    task.run()
                } finally {
                    // The permit is released in finally, so a throwing task still returns it; the
                    // release also comes before executor.a() runs.
                    semaphore.release()
                    executor.a()
                }
            }
            20 -> {
                val completionSource = arg1 as TaskCompletionSource<Any?>
                // The download's start task: its result or failure completes the source.
                try {
                    // Only an Exception completes the source with a failure; an Error from the
                    // download propagates out of run().
                    completionSource.setResult((arg0 as ImageDownload).blockingDownload())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            21 -> AudioRendererEventListener.EventDispatcher.e(
                arg0 as AudioRendererEventListener.EventDispatcher, arg1 as Format
            )
            22 -> SphericalSurfaceView.a(arg0 as SphericalSurfaceView, arg1 as SurfaceTexture)
            23 -> VideoRendererEventListener.EventDispatcher.g(
                arg0 as VideoRendererEventListener.EventDispatcher, arg1 as Surface
            )
            24 -> VideoRendererEventListener.EventDispatcher.b(
                arg0 as VideoRendererEventListener.EventDispatcher, arg1 as Format
            )
            25 -> {
                val view = arg0 as SphericalSurfaceView
                // The old texture and surface are read before being replaced so they can be
                // released afterwards; either may be null, which the safe calls below allow for.
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val texture = arg1 as SurfaceTexture
                val surface = Surface(texture)
                view.surfaceTexture = texture
                view.surface = surface
                // Listeners move to the new surface before the old texture and surface are
                // released, so none is left holding a released one.
                for (listener in view.videoSurfaceListeners) {
                    listener.onVideoSurfaceCreated(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            26 -> {
                val applicationId = arg0 as String
                val event = arg1 as AppEvent
                if (!CrashGuard.isCrashing(OnDeviceProcessor::class.java)) {
                    try {
                        // The single event is wrapped in a one-item list for the bridge, and the
                        // two nested guards let a crash in either class be recorded against that
                        // class.
                        val appEvents = listOf(event)
                        if (!CrashGuard.isCrashing(RemoteServiceBridge::class.java)) {
                            try {
                                // sendCustomEvents sends them as CUSTOM_APP_EVENTS.
                                RemoteServiceBridge.sendCustomEvents(applicationId, appEvents)
                            } catch (e: Throwable) {
                                CrashGuard.handle(RemoteServiceBridge::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(OnDeviceProcessor::class.java, e)
                    }
                }
            }
            27 -> {
                val queriedEvent = arg0 as String
                val buttonText = arg1 as String
                PredictionProcessor.processResult(queriedEvent, buttonText, FloatArray(0))
            }
            28 -> {
                // The holder from arg0 gives up its web view before arg1 is stored as the shared
                // cache entry, so only arg1 remains cached.
                val holder = arg0 as CachedCheckout
                holder.view.destroy()
                CheckoutWebView.cacheEntry = arg1 as CachedCheckout
            }
            else -> WebViewYouTubePlayer.f(arg0 as WebViewYouTubePlayer, arg1 as PlayerConstants.PlaybackRate)
        }
    }
}
