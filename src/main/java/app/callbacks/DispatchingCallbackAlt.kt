/*
 * A second `kind`-dispatched callback that covers a colour-curve transform, cue timing, MP3 and
 * ADTS extractors, player and event-sink notifications, and the enabling of reporting,
 * privacy-parameter, model and feature-loading components. Each interface method branches on
 * `kind` independently, and the object holds no other state. The flag handlers mutate shared
 * singletons and, apart from kinds 24 and 25, guard each step with `CrashReporter.isDisabled` and
 * report any Throwable rather than propagating it.
 */
package app.callbacks

import com.facebook.appevents.ml.ModelManager
import bookmark.BookmarkLambda
import com.dorravex.ui.product.card.legacy.BookmarkView
import com.dordavel.channel.plugin.android.util.d_2
import com.dordavel.channel.plugin.android.util.e_2
import com.dordavel.channel.plugin.android.util.message.a_2
import components.ComponentHolder
import components.OwnerProvider
import androidx.media3.common.util.ListenerSet
import core.JsonUtils
import com.facebook.internal.FeatureManager
import core.ReportRouter
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.exoplayer.analytics.AnalyticsListener
import events.EventSink
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.mp3.Mp3Extractor
import flags.FlagListener
import functional.Consumer2
import functional.Mapper
import handlers.HandlerLambda
import integrity.FeatureLoader
import app.config.RedactedKeysLoader
import app.config.SensitiveParamsLoader
import androidx.media3.common.Player
import com.google.common.base.Function
import androidx.media3.exoplayer.source.LoadEventInfo
import safety.CrashReporter
import sdk.SdkInfo
import sdk.SdkSettings
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.ExtractorsFactory
import java.io.IOException

/**
 * Callback whose behaviour is chosen by [kind].
 */
class DispatchingCallbackAlt(val kind: Int) :
    Function<Any?, Any?>,
    Consumer2,
    Mapper,
    FlagListener,
    OwnerProvider,
    Id3Decoder.FramePredicate,
    ExtractorsFactory,
    ListenerSet.Event<Any> {

    /**
     * Ignores all five arguments and fixes `kind` to 19, so `invoke` on such an instance sets
     * `errorState` to 1 on an `EventSink`.
     */
    constructor(
        eventContext: AnalyticsListener.EventTime,
        responseHolder: LoadEventInfo,
        screenState: MediaLoadData,
        error: IOException,
        flag: Boolean
    ) : this(19)

    // sRGB-style encoding curve applied to the magnitude; the sign is kept.
    override fun transform(a: Double): Double {
        // Works on the magnitude only. The sign of `a` is restored by `copySign` at the end.
        var d: Double
        if (a < 0.0) {
            d = -a
        } else {
            d = a
        }
        val d2: Double
        // For example, 0.001 is below the threshold and is divided by 0.0773993…, giving about
        // 0.01292, so an input of -0.001 returns about -0.01292. An input of 1.0 gives (1 −
        // 0.0521327) / 0.9478673 = 1.0.
        if (d >= 0.0031308049535603718) {
            d = Math.pow(d, 0.4166666666666667) - 0.05213270142180095
            d2 = 0.9478672985781991
        } else {
            d2 = 0.07739938080495357
        }
        return Math.copySign(d / d2, a)
    }

    /**
     * Every value goes to `BookmarkLambda.INSTANCE`, whatever `kind` is.
     */
    override fun accept(t: Any?) {
        BookmarkView.Companion
        BookmarkLambda.INSTANCE.invoke(t)
    }

    override fun apply(obj: Any?): Any? {
        return when (kind) {
            1 -> {
                val timeUs = (obj as CuesWithTiming).startTimeUs
                // The sentinel -9223372036854775807 becomes 0, and any other start time passes
                // through, so 5000 stays 5000. Other kinds delegate to
                // `HandlerLambda.applyHandler`.
                if (timeUs == -9223372036854775807L) 0L else timeUs
            }
            else -> HandlerLambda.applyHandler.invoke(obj)
        }
    }

    /**
     * Kind 5 yields an MP3 extractor and every other kind an ADTS extractor, in a new array on
     * each call.
     */
    override fun createExtractors(): Array<ComponentHolder> {
        return when (kind) {
            5 -> arrayOf<ComponentHolder>(Mp3Extractor())
            else -> arrayOf<ComponentHolder>(AdtsExtractor())
        }
    }

    /**
     * Returns false for every frame, whatever the five arguments are.
     */
    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    override fun invoke(target: Any) {
        when (kind) {
            // Kind 8 forwards the first-frame event, kind 19 marks the sink with `errorState` 1,
            // and other kinds only cast the target, which throws for a non-`EventSink`.
            8 -> (target as Player.Listener).onRenderedFirstFrame()
            19 -> {
                val eventSink = target as EventSink
                eventSink.errorState = 1
            }
            else -> target as EventSink
        }
    }

    override fun onFlagChanged(flag: Boolean) {
        when (kind) {
            24 -> {
                SdkInfo.INSTANCE
                // Registers three report handlers, each built with 27, only when the flag is true
                // and reporting is enabled. These registrations are not wrapped in a try.
                if (flag && SdkSettings.isReportingEnabled()) {
                    ReportRouter.INSTANCE
                    val crashReport = FeatureManager.Feature.CrashReport
                    ReportRouter.register(d_2(27), crashReport)
                    val errorReport = FeatureManager.Feature.ErrorReport
                    ReportRouter.register(e_2(27), errorReport)
                    val anrReport = FeatureManager.Feature.AnrReport
                    ReportRouter.register(a_2(27), anrReport)
                }
            }
            // Only a true flag changes state. False leaves `bypassFeatureEnabled` untouched.
            25 -> if (flag) {
                SdkInfo.bypassFeatureEnabled = true
            } else {
                SdkInfo.INSTANCE
            }
            26 -> if (flag) {
                SensitiveParamsLoader
                if (!CrashReporter.isDisabled(SensitiveParamsLoader::class.java)) {
                    try {
                        // After loading, the feature is enabled if either the default or the
                        // scoped parameters are non-empty. If both are null or empty, `enabled`
                        // becomes false and the `return` leaves `onFlagChanged` at once.
                        SensitiveParamsLoader.loadSensitiveParams()
                        val params = SensitiveParamsLoader.defaultParams
                        if (params == null || params.isEmpty()) {
                            val paramsByEvent = SensitiveParamsLoader.scopedParams
                            if (paramsByEvent == null || paramsByEvent.isEmpty()) {
                                SensitiveParamsLoader.enabled = false
                                return
                            }
                        }
                        SensitiveParamsLoader.enabled = true
                    } catch (th: Throwable) {
                        CrashReporter.report(SensitiveParamsLoader::class.java, th)
                    }
                }
            }
            27 -> if (flag) {
                ModelManager
                if (!CrashReporter.isDisabled(ModelManager::class.java)) {
                    try {
                        // ModelManager's own public enable() runs the same set-up task off the main thread.
                        ModelManager.enable()
                    } catch (th: Throwable) {
                        CrashReporter.report(ModelManager::class.java, th)
                    }
                }
            }
            28 -> if (flag) {
                FeatureLoader.INSTANCE
                if (!CrashReporter.isDisabled(FeatureLoader::class.java)) {
                    try {
                        // `enabled` is set before `initialize()`, so it stays true if
                        // initialization throws.
                        FeatureLoader.enabled = true
                        FeatureLoader.INSTANCE.initialize()
                    } catch (th2: Throwable) {
                        CrashReporter.report(FeatureLoader::class.java, th2)
                    }
                }
            }
            else -> if (flag) {
                RedactedKeysLoader
                if (!CrashReporter.isDisabled(RedactedKeysLoader::class.java)) {
                    try {
                        // Enabled only when the loaded keys are non-empty. An empty result leaves
                        // any earlier value of `enabled` in place.
                        RedactedKeysLoader.loadRedactedKeys()
                        if (!RedactedKeysLoader.redactedKeys.isEmpty()) {
                            RedactedKeysLoader.enabled = true
                        }
                    } catch (th3: Throwable) {
                        CrashReporter.report(RedactedKeysLoader::class.java, th3)
                    }
                }
            }
        }
    }
}
