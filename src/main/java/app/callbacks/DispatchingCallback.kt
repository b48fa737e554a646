/*
 * Converts values, builds media extractors, notifies listeners and switches optional SDK features
 * on, with every behaviour chosen by the integer `kind` passed at construction. Each interface
 * method branches on `kind` on its own, so one instance can answer every interface, though only
 * the branch matching its `kind` does anything specific. The object keeps no state besides `kind`.
 * The flag handlers write to shared singletons (`SdkInfo`, `EventMonitor`, `UiTracker`,
 * `RedactedKeysRegistry`) and route any Throwable to `CrashReporter` under the owning class.
 */
package app.callbacks

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spanned
import components.ComponentHolder
import components.OwnerProvider
import app.basket2.BasketFragment
import core.JsonUtils
import core.SettingsManager
import cues.BasketAction
import cues.FlowKey
import cues.PagingUiState
import cues.SpanBundler
import cues.SpanSnapshot
import diagnostics.DiagnosticsUploader
import errors.BooleanState2
import events.EventSink
import androidx.media3.extractor.ts.TsExtractor
import flags.FlagListener
import functional.Consumer2
import handlers.HandlerLambda
import integrity.RedactedKeysRegistry
import androidx.media3.common.Player
import monitoring.EventMonitor
import androidx.media3.extractor.ogg.OggExtractor
import player.ReleaseTimeoutException
import com.google.common.base.Function
import safety.CrashReporter
import sdk.SdkInfo
import tasks.RunnableTask
import tracking.UiTracker
import util.Logger2
import androidx.media3.extractor.ExtractorsFactory
import values.ValueHolder
import viewstate.ViewState
import java.io.ByteArrayOutputStream

/**
 * Callback whose behaviour is chosen by [kind].
 */
class DispatchingCallback(val kind: Int) :
    Function<Any?, Any?>,
    Consumer2,
    ViewState,
    FlagListener,
    OwnerProvider,
    ExtractorsFactory,
    BasketFragment {

    /**
     * Returns its argument unchanged for every `kind`.
     */
    override fun transform(a: Double): Double {
        val d = a
        return d
    }

    /**
     * Every value goes to the shared `HandlerLambda.acceptHandler`, whatever `kind` is.
     */
    override fun accept(t: Any?) {
        HandlerLambda.acceptHandler.invoke(t)
    }

    /**
     * With kind 1 the argument must be a `SpanSnapshot` and a `Bundle` comes back. With any other
     * kind it must be a `ValueHolder`. A mismatched type throws `ClassCastException`.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            1 -> spannedResultRoundTrip(obj)
            else -> flagObservableToFlag(obj)
        }
    }

    /**
     * Each call returns a new one-element array: kind 6 yields a TS extractor and every other kind
     * an Ogg extractor.
     */
    override fun createExtractors(): Array<ComponentHolder> {
        return when (kind) {
            6 -> arrayOf<ComponentHolder>(TsExtractor())
            else -> arrayOf<ComponentHolder>(OggExtractor())
        }
    }

    override fun invoke(target: Any?) {
        when (kind) {
            // Kind 8 reports a release timeout to a `Player.Listener` as a `BooleanState2` built
            // from 2, the exception and 1003. Other kinds only cast the target, so a target that
            // is not an `EventSink` throws.
            8 -> (target as Player.Listener).onPlayerError(BooleanState2(2, ReleaseTimeoutException("Player release timed out."), 1003))
            else -> target as EventSink
        }
    }

    /**
     * Branches 26, 27, 28 and the default first check `CrashReporter.isDisabled` for their class
     * and report failures instead of throwing.
     */
    override fun onFlagChanged(flag: Boolean) {
        when (kind) {
            // Only a true flag changes state. False leaves `appSwitchFeatureEnabled` as it was.
            25 -> if (flag) {
                SdkInfo.appSwitchFeatureEnabled = true
            } else {
                SdkInfo.INSTANCE
            }
            // The inner catch absorbs any `Exception` from `execute`, so only non-Exception
            // Throwables such as Errors reach `CrashReporter.report`.
            26 -> if (flag && !CrashReporter.isDisabled(DiagnosticsUploader::class.java)) {
                try {
                    try {
                        SdkInfo.getExecutor().execute(RunnableTask(7))
                    } catch (e: Exception) {
                        SdkInfo.INSTANCE
                    }
                } catch (th: Throwable) {
                    CrashReporter.report(DiagnosticsUploader::class.java, th)
                }
            }
            27 -> if (flag) {
                EventMonitor.INSTANCE
                if (!CrashReporter.isDisabled(EventMonitor::class.java)) {
                    try {
                        // `enabled` is set before `start()`, so it stays true even if `start()`
                        // throws.
                        EventMonitor.enabled = true
                        EventMonitor.INSTANCE.start()
                    } catch (th: Throwable) {
                        CrashReporter.report(EventMonitor::class.java, th)
                    }
                }
            }
            28 -> if (flag) {
                UiTracker.INSTANCE
                if (!CrashReporter.isDisabled(UiTracker::class.java)) {
                    try {
                        // As with `EventMonitor`, the enabled flag is set before `start()` runs.
                        UiTracker.enabled.set(true)
                        UiTracker.start()
                    } catch (th: Throwable) {
                        CrashReporter.report(UiTracker::class.java, th)
                    }
                }
            }
            else -> if (flag) {
                // Refreshes the key set from settings, then enables redaction only if the stored
                // set is non-empty.
                RedactedKeysRegistry.INSTANCE
                if (!CrashReporter.isDisabled(RedactedKeysRegistry::class.java)) {
                    try {
                        val registry = RedactedKeysRegistry.INSTANCE
                        // This check and its report use the registry instance, while the outer
                        // check and catch use the class.
                        if (!CrashReporter.isDisabled(registry)) {
                            try {
                                SettingsManager.INSTANCE
                                // If the settings or the parsed set is null, the keys stored
                                // earlier are kept and still decide the check below.
                                val data = SettingsManager.getSettings(SdkInfo.getAppId(), false)
                                if (data != null) {
                                    val keys = JsonUtils.toStringSet(data.redactedKeysJson)
                                    if (keys != null) {
                                        RedactedKeysRegistry.keys = keys
                                    }
                                }
                            } catch (th: Throwable) {
                                CrashReporter.report(registry, th)
                            }
                        }
                        // For example, settings that parse to an empty set replace the keys with
                        // it, so `enabled` is not set here. It is not reset to false either.
                        val set = RedactedKeysRegistry.keys
                        if (set != null && set.isNotEmpty()) {
                            RedactedKeysRegistry.enabled = true
                        }
                    } catch (th2: Throwable) {
                        CrashReporter.report(RedactedKeysRegistry::class.java, th2)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a `Bundle` from a `SpanSnapshot`. Text is stored only when non-null, and custom
         * spans only when that text is `Spanned`.
         */
        private fun spannedResultRoundTrip(obj: Any?): Any {
            val spanSnapshot = obj as SpanSnapshot
            val bundle = Bundle()
            spanSnapshot.text?.let { charSequence ->
                bundle.putCharSequence(SpanSnapshot.FIELD_TEXT, charSequence)
                (charSequence as? Spanned)?.let { spanned ->
                    SpanBundler.KEY
                    val arrayList = ArrayList<Bundle>()
                    // Spans are collected over the whole text, from 0 to its length. Each is
                    // tagged by type for `SpanBundler.bundleSpan`: 1 for `FlowKey`, 2 for
                    // `PagingUiState`, 3 for `BasketAction`, which has no extra bundle.
                    for (flowKey in spanned.getSpans(0, spanned.length, FlowKey::class.java)) {
                        val bundle2 = Bundle()
                        bundle2.putString(FlowKey.FIELD_TEXT, flowKey.text)
                        bundle2.putInt(FlowKey.FIELD_POSITION, flowKey.position)
                        arrayList.add(SpanBundler.bundleSpan(spanned, flowKey, 1, bundle2))
                    }
                    for (pagingUiState in spanned.getSpans(0, spanned.length, PagingUiState::class.java)) {
                        val bundle2 = Bundle()
                        bundle2.putInt(PagingUiState.FIELD_SHAPE, pagingUiState.shape)
                        bundle2.putInt(PagingUiState.FIELD_FILL, pagingUiState.fill)
                        bundle2.putInt(PagingUiState.FIELD_POSITION, pagingUiState.position)
                        arrayList.add(SpanBundler.bundleSpan(spanned, pagingUiState, 2, bundle2))
                    }
                    for (basketAction in spanned.getSpans(0, spanned.length, BasketAction::class.java)) {
                        arrayList.add(SpanBundler.bundleSpan(spanned, basketAction, 3, null))
                    }
                    // The custom-span key is left out when no spans were found, so a reader must
                    // treat a missing key as no spans.
                    if (!arrayList.isEmpty()) {
                        bundle.putParcelableArrayList(SpanSnapshot.FIELD_CUSTOM_SPANS, arrayList)
                    }
                }
            }
            // The layout fields below are always written, even when the text is null. The two
            // alignments go in as serializables.
            bundle.putSerializable(SpanSnapshot.FIELD_TEXT_ALIGNMENT, spanSnapshot.textAlignment)
            bundle.putSerializable(SpanSnapshot.FIELD_MULTI_ROW_ALIGNMENT, spanSnapshot.multiRowAlignment)
            bundle.putFloat(SpanSnapshot.FIELD_LINE, spanSnapshot.line)
            bundle.putInt(SpanSnapshot.FIELD_LINE_TYPE, spanSnapshot.lineType)
            bundle.putInt(SpanSnapshot.FIELD_LINE_ANCHOR, spanSnapshot.lineAnchor)
            bundle.putFloat(SpanSnapshot.FIELD_POSITION, spanSnapshot.position)
            bundle.putInt(SpanSnapshot.FIELD_POSITION_ANCHOR, spanSnapshot.positionAnchor)
            bundle.putInt(SpanSnapshot.FIELD_TEXT_SIZE_TYPE, spanSnapshot.textSizeType)
            bundle.putFloat(SpanSnapshot.FIELD_TEXT_SIZE, spanSnapshot.textSize)
            bundle.putFloat(SpanSnapshot.FIELD_SIZE, spanSnapshot.size)
            bundle.putFloat(SpanSnapshot.FIELD_BITMAP_HEIGHT, spanSnapshot.bitmapHeight)
            bundle.putBoolean(SpanSnapshot.FIELD_WINDOW_COLOR_SET, spanSnapshot.windowColorSet)
            bundle.putInt(SpanSnapshot.FIELD_WINDOW_COLOR, spanSnapshot.windowColor)
            bundle.putInt(SpanSnapshot.FIELD_VERTICAL_TYPE, spanSnapshot.verticalType)
            bundle.putFloat(SpanSnapshot.FIELD_SHRINK_FACTOR, spanSnapshot.shrinkFactor)
            // Bitmaps are stored as PNG bytes. Android ignores the quality argument for lossless
            // PNG. The result of `compress` goes to `Logger2.checkState` before the bytes are
            // stored.
            spanSnapshot.bitmap?.let { bitmap ->
                val byteArrayOutputStream = ByteArrayOutputStream()
                Logger2.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                bundle.putByteArray(SpanSnapshot.FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
            }
            return bundle
        }

        /**
         * Hands back the same object after casting it to `ValueHolder`, with no conversion.
         */
        private fun flagObservableToFlag(obj: Any?): Any {
            return obj as ValueHolder
        }
    }
}
