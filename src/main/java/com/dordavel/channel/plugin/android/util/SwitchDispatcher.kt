/*
 * SwitchDispatcher implements many unrelated callback interfaces in one class, and the integer
 * kind fixed at construction picks the behavior of the methods that branch on it. sendTo, accept,
 * apply, createExtractors_2 and handle branch on kind, while the other methods ignore it and do
 * the same work for every instance. Callers must construct it with the kind matching the interface
 * they use it through, since a mismatched kind in apply reaches a branch whose cast fails.
 * setCrashShieldEnabled installs a process-wide uncaught exception handler at most once and then
 * uploads saved crash reports when the matching feature flag is on.
 */
package com.dordavel.channel.plugin.android.util

import app.shared.ui.AppHelpers
import layout.SelectionLayout
import sdk.ImageUploadRequest
import sdk.RequestBatch
import sdk.ReportCallback
import sdk.SdkGate
import sdk.SdkInfo
import sdk.UploadTask
import android.os.Bundle
import com.dordavel.channel.plugin.android.antlr.TextBlockLexer
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity
import com.dordavel.channel.plugin.android.util.message.MessageParser
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.org.antlr.v4.runtime.CodePointCharStream
import account.ErrorLogger
import account3.LogErrorFunction
import app.data.currency.CountryCodeLowercase
import app.data.currency.ProIpResponse
import selection.SelectionDefaults
import selection.SelectionRange
import selection.SelectionWrapper
import e3.m_2
import e3.q_2
import e3.t_2
import responder.Payload
import responder.Responder
import responder.ResultHandler
import features.FeatureFlag
import features.FeatureListener
import features.FeatureFlags
import features.JsonUtils
import features.RequestQueue
import io.channel.okhttp3.Authenticator
import io.channel.okhttp3.Request
import io.channel.okhttp3.Response
import io.channel.okhttp3.Route
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import io.sentry.I0_2
import io.sentry.J0_2
import io.sentry.Q0_2
import io.sentry.util.c_2
import java.io.File
import java.lang.reflect.Constructor
import java.util.Locale
import track.TrackProvider
import org.json.JSONException
import org.json.JSONObject
import app.ui.compose.UiHelpers
import app.util.AppUtils
import rangeutil.createSelectionRange
import media.MediaBridge
import functional.Consumer2
import functional.Mapper
import geometry.Bounds
import androidx.compose.ui.geometry.Offset
import filter.CrashFileFilter
import calls.ChatListener
import crash.CrashShield
import reporting.CrashReporter
import loyalty.LoyaltyTierComposables
import reports.Report
import j3.b_2
import bundles.BundleRequestResult
import bundling.RequestHandler
import bundling.RequestResult

class SwitchDispatcher : Function<Any?, Any?>, EventDispatcher.Event<DefaultDrmSessionEventListener>,
    ExtractorsFactory, CacheKeyFactory, Consumer2, SelectionWrapper, m_2, ResultHandler, Authenticator,
    Store.Selector<Any?>, c_2, J0_2, t_2, TrackProvider, FeatureListener, RequestHandler, Mapper {
    // Selects which of the merged callbacks each method runs
    @JvmField
    val kind: Int

    /**
     * Kind 6 reports restored DRM keys; every other kind, including kinds meant for other
     * interfaces, reports a released session.
     */
    override fun sendTo(listener: DefaultDrmSessionEventListener) {
        val k = kind
        when (k) {
            6 -> {
                listener.onDrmKeysRestored()
            }
            else -> {
                listener.onDrmSessionReleased()
            }
        }
    }

    /**
     * Any Int is accepted without checks, and a value a method does not list falls to that
     * method's else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Ignores kind and builds a one-element array with a new instance on every call.
     */
    override fun createExtractors(): Array<q_2> = arrayOf(b_2())

    /**
     * Loads the class reflectively, so it need only exist at runtime; Class.forName throws if it
     * is missing, asSubclass throws if it is not assignable to the expected type, and
     * getConstructor throws if it lacks a public no-argument constructor.
     */
    override fun a(): Constructor<*> =
        Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(q_2::class.java).getConstructor()

    /**
     * Kind 13 logs through TIMBER_LOGGER_FALLBACK; any other kind goes to LogErrorFunction.
     */
    override fun accept(value: Any?) {
        when (kind) {
            13 -> {
                ErrorLogger.ErrorLoggers.TIMBER_LOGGER_FALLBACK.invoke(value)
            }
            else -> {
                LogErrorFunction.invoke(value)
            }
        }
    }

    /**
     * Every branch casts value without a check, so a value of another type throws
     * ClassCastException; kind 0 with "abc" yields "ABC" using the device's default locale, which
     * can change letters such as i under Turkish rules.
     */
    override fun apply(value: Any?): Any = when (kind) {
        0 -> {
            (value as String).uppercase(Locale.getDefault())
        }
        4 -> {
            InstagramView.createFromMedia(value as InstagramMediaEntity)
        }
        3 -> {
            (value as TextBlockParser.VariableFallbackContext).text
        }
        // The position comes back boxed as Any.
        5 -> {
            (value as SimpleExoPlayer).currentPosition
        }
        2 -> {
            MessageParser.parseTag(value as TextBlockParser.TagContext)
        }
        20 -> {
            (value as DayOfWeekType).string
        }
        1 -> {
            TextBlockLexer(value as CodePointCharStream)
        }
        else -> {
            // Every unlisted kind lands here and casts to ProIpResponse and then to String, so it
            // throws if either cast fails.
            CountryCodeLowercase.invoke(value as ProIpResponse) as String
        }
    }

    /**
     * Ignores kind and leaves the whole key to CacheUtil.
     */
    override fun buildCacheKey(spec: DataSpec): String? = CacheUtil.getKey(spec)

    override fun e(target: I0_2) {
        target.b(io.sentry.protocol.t_2.b)
    }

    override fun f(): Any = Q0_2()

    /**
     * Missing int entries come back as -1, while a missing byte array is passed on as null.
     */
    override fun fromBundle(bundle: Bundle): RequestResult = BundleRequestResult(
        bundle.getInt(BundleRequestResult.KEY_FIRST, -1),
        bundle.getInt(BundleRequestResult.KEY_SECOND, -1),
        bundle.getInt(BundleRequestResult.KEY_THIRD, -1),
        bundle.getByteArray(BundleRequestResult.KEY_BYTES)
    )

    override fun authenticate(route: Route?, response: Response): Request? = Authenticator.g(route, response)

    override fun wrap(layout: SelectionLayout): SelectionRange =
        layout.createSelectionRange(SelectionDefaults.DEFAULT)

    /**
     * Kind 9 gives MP4, 10 ADTS, 8 MP3, and every other kind falls back to WAV, so a wrong kind
     * quietly yields the WAV extractors instead of failing.
     */
    override fun createExtractors_2(): Array<Extractor> = when (kind) {
        9 -> Mp4Extractor.a()
        10 -> AdtsExtractor.a()
        8 -> Mp3Extractor.a()
        else -> WavExtractor.a()
    }

    /**
     * Only kind 18 delivers the payload; every other kind completes the responder without it.
     */
    override fun handle(responder: Responder, payload: Payload) {
        when (kind) {
            18 -> responder.deliver(payload)
            else -> responder.complete()
        }
    }

    override fun transform(state: Any?): Any = (state as State).programmaticCarouselState()

    /**
     * Passing false does nothing: it neither removes the installed handler nor clears any flag.
     */
    override fun setCrashShieldEnabled(
        enabled: Boolean
    ) {
        if (enabled) {
            // The lock makes the null check and the install one step, so concurrent callers cannot
            // both see no instance and install two handlers.
            synchronized(CrashShield.LOCK) {
                if (SdkGate.isEnabled()) {
                    MediaBridge.initialize()
                }

                if (CrashShield.instance != null) {
                    UiHelpers.logWarning("m6.a", "Already enabled!")
                } else {
                    // The current default handler is captured before being replaced and is handed
                    // to the new CrashShield.
                    val installedHandler = Thread.getDefaultUncaughtExceptionHandler()
                    CrashShield.instance = CrashShield(installedHandler)
                    Thread.setDefaultUncaughtExceptionHandler(CrashShield.instance)
                }
            }

            // Runs outside the lock on every enabling call, including calls where the handler was
            // already installed.
            if (FeatureFlags.isEnabled(FeatureFlag.CrashShield)) {
                AppHelpers.featureCheckEnabled = true
                if (SdkGate.isEnabled() && !JsonUtils.isInCrashState()) {
                    // A null directory or a failed listing becomes an empty array, so no requests
                    // are built.
                    val crashDirectory: File? = LoyaltyTierComposables.crashDirectory()
                    val crashFiles: Array<File> =
                        crashDirectory?.listFiles(CrashFileFilter(5)) ?: arrayOf()
                    val events: MutableList<ImageUploadRequest> = ArrayList()
                    for (crashFile in crashFiles) {
                        val data: Report = AppUtils.readLogMetadata(crashFile)
                        // Files whose report has no content are skipped, and a JSONException while
                        // building a body drops only that file.
                        if (data.hasContent()) {
                            val body = JSONObject()
                            try {
                                body.put("crash_shield", data.toString())
                                events.add(
                                    ChatListener.createRequest(
                                        session = null,
                                        endpoint = String.format(
                                            "%s/instruments",
                                            SdkInfo.getId()
                                        ),
                                        body = body,
                                        callback = ReportCallback(data, 1)
                                    )
                                )
                            } catch (ignored: JSONException) {
                            }
                        }
                    }

                    // Nothing is queued or started when no file produced a request.
                    if (events.isNotEmpty()) {
                        val queue: RequestBatch = RequestBatch(events)
                        RequestQueue.enqueue(queue)
                        // The same batch is registered with RequestQueue and run by an UploadTask
                        // on the SDK executor, with an empty argument array.
                        UploadTask(queue).executeOnExecutor(
                            SdkInfo.getExecutor(),
                            *arrayOfNulls<Void>(0)
                        )
                    }
                }

                // Set whenever the CrashShield flag is on, even when the SDK gate was off and no
                // upload was tried.
                CrashReporter.enabled = true
            }

            FeatureFlags.isEnabled(FeatureFlag.ThreadCheck)
        }
    }

    /**
     * Tests a half-open rectangle whose edges come from the second parameter: left and top are
     * inclusive, right and bottom exclusive, so with left 0 and right 10 an x of 9.9 is inside and
     * an x of 10 is outside.
     */
    override fun isInRange(bounds: Bounds, offset: Bounds): Boolean {
        val packedValue = bounds.packed()
        return Offset.unpackX(packedValue) >= offset.left && Offset.unpackX(
            packedValue
        ) < offset.right && Offset.unpackY(packedValue) >= offset.top && Offset.unpackY(
            packedValue
        ) < offset.bottom
    }
}
