/*
 * Holds one target object behind many unrelated interfaces and helper methods, and kind records
 * the role the instance was built for. Each method reads target through an unchecked cast to the
 * one type it needs, so it only works on an instance whose constructor supplied that type; any
 * other target throws ClassCastException at the cast. The secondary constructors pair each target
 * type with a kind, and the Int-only constructor gets its target from initialTargetFor. Some
 * methods change state kept in target, such as the pointer snapshot map, the keyset builder or the
 * activity's inset fields, while the keyset methods lock on this instance.
 */
package app.adapter2

import app.utils.AppUtils

import app.compose.lambdas.LambdaDispatch
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo as StreamInfo

import app.shape.BasketAction

import app.click.ActivityComponentImpl

import androidx.media3.common.AudioAttributes as FlowKey
import androidx.media3.common.MimeTypes
import media.TrackFormat
import androidx.media3.common.Format.Builder as TrackFormatBuilder

import app.ui.PageKey
import app.page.PageViewModel
import app.ui.ProductViewModel


import androidx.media3.common.util.ParsableByteArray as ByteReader
import androidx.media3.common.util.Util as Checks
import com.airbnb.lottie.network.FileExtension as AnalyticsDataSerializer

import app.bridge.BookingReadyState
import app.imagecache.CacheValue as BooleanState2
import app.imagecache.CacheKey
import app.bridge.WeakMemoryCache

import androidx.compose.foundation.gestures.ScrollScope as EasingFunction

import app.animation.Animations
import app.animation.CheckoutNavigation
import app.animation.state.AnimationStates
import androidx.compose.animation.core.DecayAnimationSpec

import paging.HintReceiver as LabelAlignmentMapping
import app.paging.LoginUiState
import app.paging.PagingState
import Q3.r1_2 as ViewportHint


import com.facebook.FacebookSdk as SdkInfo


import safety.CrashReporter as CrashShield

import androidx.compose.ui.input.pointer.PointerInputChange
import app.pointer.PointerSnapshot

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle as CueTimeline

import app.codec.PagingUiState

import androidx.media3.decoder.CryptoInfo as CryptoInfoHolder



import app.analytics.ConsentValue
import app.analytics.EventSink
import app.analytics.LoginPreferences
import app.analytics.StateCodes

import app.textinput.MappedKeys
import app.textinput.SheetExpandBlock

import app.ui.support.AppUiUtils

import app.keys.Keys

import app.insets.FocusRunnable
import viewcompat.InsetsListener
import androidx.core.view.WindowInsetsCompat
import app.sync.topInset
import app.sync.bottomInset
import app.sync.sideInset

import androidx.media3.common.util.Util

import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Registry as KeyRegistry
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset.Key as KeyEntry
import com.google.crypto.tink.proto.KeyTemplate as KeyFormat
import com.google.crypto.tink.proto.Keyset as KeyRing
import com.google.crypto.tink.proto.Keyset.Builder as KeyRingBuilder
import com.google.crypto.tink.proto.OutputPrefixType as PrefixType

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as PackageFragmentSource
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt as PackageLookups
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as ClassEntry
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassLookup
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment as DeserializedPackage

import app.location.AccountMeta

import app.network.SdkConstants

import io.sentry.instrumentation.file.SentryFileOutputStream.Factory as FileStreams

import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaCodec
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.collection.n_2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzah
import com.google.firebase.auth.internal.zzao

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.Locale


/**
 * Only toString reads kind. target is public and mutable, so assigning it changes which object
 * every later call casts and forwards to.
 */
class MultiAdapter private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : InsetsListener,
    ProductViewModel,
    BookingReadyState,
    CheckoutNavigation,
    LabelAlignmentMapping,
    PagingUiState,
    CueTimeline,
    ClassLookup,
    EventSink,
    SheetExpandBlock,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    InstallReferrerStateListener {

    /**
     * Only kind 2, which the AccountMeta constructor sets, gets the LogoutData text; every other
     * kind uses Any's default identity string.
     */
    override fun toString(): String =
        if (kind == 2) "LogoutData(accountMeta=${target as AccountMeta})" else super.toString()

    /**
     * Works out the bitmap's byte size here so the weak cache stores it with the entry; target
     * must be the WeakMemoryCache from the kind 8 constructor.
     */
    override fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean) {
        val size = AppUtils.getBitmapByteSize(bitmap)
        (target as WeakMemoryCache).put(key, bitmap, isSampled, size)
    }

    /**
     * Lookups always miss, so this side only forwards writes to the weak cache and never returns a
     * bitmap.
     */
    override fun get(key: CacheKey): BooleanState2? = null

    /**
     * flush and clear do nothing, so those calls leave the cache in target unchanged.
     */
    override fun flush() {}
    override fun clear() {}
    /**
     * timeUs is ignored and the whole cue list in target is returned, so the same cues apply at
     * every time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue> = target as List<Cue>
    /**
     * The timeline reports a single event at time 0.
     */
    override fun getEventTimeCount(): Int = 1
    /**
     * Any index gives 0, matching the single event reported above.
     */
    override fun getEventTime(index: Int): Long = 0L
    /**
     * -1 for every time means no later event is ever reported.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = -1

    /**
     * A disconnect is ignored and no reconnect is tried.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * For response 0 it reads and may store the referrer, for 2 it only sets the updated flag, and
     * any other code writes nothing; after that the client connection is ended.
     */
    override fun onInstallReferrerSetupFinished(response: Int) {
        // All work is skipped when CrashShield.isObjectCrashing reports this instance, and any
        // Throwable below goes to CrashShield.handleThrowable.
        if (CrashShield.isObjectCrashing(this)) return
        val client = target as InstallReferrerClient
        try {
            when (response) {
                0 -> {
                    try {
                        // A RemoteException here is caught below and swallowed, which also skips
                        // writing is_referrer_updated for this response.
                        val referrerDetails = client.installReferrer
                        val installReferrer = referrerDetails.installReferrer
                        // The referrer is stored only when it is non-null and contains one of the
                        // two marker strings.
                        if (installReferrer != null) {
                            // The match is case-sensitive because ignoreCase is false, so only the
                            // lower-case markers count.
                            if (installReferrer.contains("fb", false) ||
                                installReferrer.contains("facebook", false)
                            ) {
                                @Suppress("INVISIBLE_REFERENCE")
                                val companion = com.facebook.appevents.AppEventsLoggerImpl.Companion
                                SdkInfo.getApplicationContext()
                                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                    .edit()
                                    .putString("install_referrer", installReferrer)
                                    .apply()
                            }
                        }
                        // The flag is set even when no marker matched, so any successful read
                        // counts as processed.
                        SdkInfo.getApplicationContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply()
                    } catch (e: RemoteException) { }
                }
                // Response 2 sets the same flag without reading any referrer.
                2 -> {
                    SdkInfo.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            }
            // The connection is ended whatever the response was; an exception while closing is
            // swallowed and the method returns normally.
            try {
                client.endConnection()
                return
            } catch (e: Exception) { return }
        } catch (th: Throwable) { CrashShield.handleThrowable(this, th); return }
    }

    /**
     * start and shutdown have no effect on target.
     */
    override fun shutdown() {}
    override fun start() {}

    /**
     * Runs a decay animation with the DecayAnimationSpec held in target, building its start state
     * from 0 to endFrame. The coroutine suspension marker is passed through unchanged, and any
     * other result is cast to AnimationResult.
     */
    @Suppress("INVISIBLE_REFERENCE")
    override fun animateValue(
        s: EasingFunction,
        startFrame: Float,
        endFrame: Float,
        modelQuality: (Float) -> Unit,
        value: kotlin.coroutines.Continuation<Any?>
    ): Any? =
        Animations.animate(
            s, startFrame,
            AnimationStates.of(0.0f, endFrame, 28),
            target as DecayAnimationSpec<Float>, modelQuality, value
        ).let { if (it === Oi.a_2.COROUTINE_SUSPENDED) it else it as androidx.compose.foundation.gestures.snapping.AnimationResult<*, *> }

    /**
     * Codec parameters go straight to the MediaCodec held in target.
     */
    override fun setParameters(params: Bundle) { (target as MediaCodec).setParameters(params) }

    /**
     * The arguments are put in MediaCodec's order: offset is always 0 and flags move after the
     * timestamp, so callers only pass a size counted from the start of the buffer.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Wraps the token string in a result object and completes the TaskCompletionSource in target
     * with it; a result that is not a String throws at the cast, and the task is then left
     * uncompleted.
     */
    override fun onSuccess(result: Any?) {
        val firebaseToken = result as String
        val h = com.google.firebase.auth.internal.h_2()
        h.a = firebaseToken
        val tokenResult = h.zza()
        (target as TaskCompletionSource<Any>).setResult(tokenResult)
    }

    /**
     * A failed task becomes a failed task with the same exception. Otherwise the token from the
     * GetTokenResult is combined with a value built from the zzah key in target and returned as a
     * finished task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) return Tasks.forException<Any?>(task.exception!!)
        return Tasks.forResult(
            zzao.zza(
                (task.result as GetTokenResult).token,
                zzah.zza(target as zzah)
            )
        )
    }

    /**
     * Any non-empty event name throws. Only a null or empty name reaches logEventAt, which records
     * _err under the auto origin with the current wall-clock time and the given bundle.
     */
    override fun logEvent(eventName: String?, eventData: String?, cancellationSignal: Bundle?) {
        val isEmpty = TextUtils.isEmpty(eventName)
        val client = target as LoginPreferences
        if (!isEmpty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        client.logEventAt("auto", "_err", cancellationSignal, true, true, System.currentTimeMillis())
    }

    // Guess: the view model has no delegate; it loads the page by the key's id itself.
    override fun loadPage(key: PageKey): Any? =
        (target as PageViewModel).loadPage(key.pageId)

    /**
     * All three insets are stored on the activity before applyInsets runs, so it sees the new
     * values together; the same insets object is returned as it came in.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topSafeArea = insets.topInset()
        val activity = (target as ActivityComponentImpl)
        activity.topInset = topSafeArea
        activity.bottomInset = insets.bottomInset()
        activity.sideInset = insets.sideInset()
        activity.applyInsets()
        return insets
    }

    /**
     * Memory trim requests are ignored at every level.
     */
    override fun trimMemory(level: Int) {}

    /**
     * Like queueInputBuffer, the offset is fixed at 0, and the holder's framework CryptoInfo is
     * passed to MediaCodec.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Maps modifier and key pairs to command codes. Only one modifier branch runs, checked in the
     * order Shift+Ctrl, Ctrl, Shift, Alt, so Ctrl+Alt+Backspace takes the Ctrl branch and gives
     * 0x16. For example, Ctrl with directionLeft gives 0x04, while Shift+Ctrl with the same key
     * gives 0x23.
     */
    override fun keyToTrackCommand(keyEvent: KeyEvent): Int {
        val keyCode = keyEvent.keyCode
        var commandType: Int = 0
        if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = AppUiUtils.keyOf(keyCode)
            if (Keys.equal(key, MappedKeys.directionLeft)) commandType = 0x23
            else if (Keys.equal(key, MappedKeys.directionRight)) commandType = 0x24
            else if (Keys.equal(key, MappedKeys.directionUp)) commandType = 0x26
            else if (Keys.equal(key, MappedKeys.directionDown)) commandType = 0x25
        } else if (keyEvent.isCtrlPressed) {
            val key = AppUiUtils.keyOf(keyCode)
            if (Keys.equal(key, MappedKeys.directionLeft)) commandType = 0x04
            else if (Keys.equal(key, MappedKeys.directionRight)) commandType = 0x03
            else if (Keys.equal(key, MappedKeys.directionUp)) commandType = 0x06
            else if (Keys.equal(key, MappedKeys.directionDown)) commandType = 0x05
            else if (Keys.equal(key, MappedKeys.backslash)) commandType = 0x2b
            else if (Keys.equal(key, MappedKeys.delete)) commandType = 0x17
            else if (Keys.equal(key, MappedKeys.backspace)) commandType = 0x16
            else if (Keys.equal(key, MappedKeys.keyH)) commandType = 0x14
        } else if (keyEvent.isShiftPressed) {
            val key = AppUiUtils.keyOf(keyCode)
            if (Keys.equal(key, MappedKeys.moveHome)) commandType = 0x29
            else if (Keys.equal(key, MappedKeys.moveEnd)) commandType = 0x2a
        } else if (keyEvent.isAltPressed) {
            val key = AppUiUtils.keyOf(keyCode)
            if (Keys.equal(key, MappedKeys.backspace)) commandType = 0x18
            else if (Keys.equal(key, MappedKeys.delete)) commandType = 0x19
        }
        // 0 means no branch matched, and only then is the event passed to the SheetExpandBlock in
        // target; if that delegate also answers 0, 0 is returned.
        if (commandType == 0) commandType = (this.target as SheetExpandBlock).keyToTrackCommand(keyEvent)
        return commandType
    }

    /**
     * Goes through the fragments of the class's package in order and returns the first non-null
     * class data from a DeserializedPackage; other fragment types are skipped, and null means no
     * fragment had the class.
     */
    override fun findClassData(classId: ClassIdentifier): ClassEntry? {
        val arrayList = PackageLookups.packageFragments(target as PackageFragmentSource, classId.packageFqName)
        val iterator = arrayList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is DeserializedPackage) {
                val found = next.classDataFinder.findClassData(classId)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Forwards the hint to the receiver inside the PagingState's hintHandler. The hint is passed
     * as a LoginUiState when it is one, otherwise as null, together with a LambdaDispatch that
     * wraps the same hint.
     */
    override fun accessHint(viewportHint: ViewportHint) {
        val state = target as PagingState
        val errorsState = state.hintHandler
        val loginUiState = viewportHint as? LoginUiState
        val lambdaDispatch = LambdaDispatch(viewportHint, 14)
        errorsState.target.onHint(loginUiState, lambdaDispatch)
    }

    /**
     * Empty parts are skipped and the rest are folded pairwise through a formatting string
     * resource. For "English", "" and "Forced", the result is that resource formatted with
     * "English" and "Forced"; one non-empty part comes back as it is, and no non-empty parts give
     * "".
     */
    fun joinNonEmpty(vararg textParts: String): String {
        var result = ""
        for (part in textParts) {
            if (part.isNotEmpty()) {
                result = if (android.text.TextUtils.isEmpty(result)) {
                    part
                } else {
                    (target as Resources).getString(2131952258, result, part)
                }
            }
        }
        return result
    }

    /**
     * Adds one label per role flag test, in the order 2, 4, 8, then mask 1088, joining each to the
     * text so far through joinNonEmpty. 1088 covers bits 64 and 1024, so either bit adds the same
     * label, and a track with no matching bits gets "".
     */
    fun getSelectionFlagsText(trackFormat: TrackFormat): String {
        val flags = trackFormat.roleFlags
        val resources = target as Resources
        var result = if ((flags and 2) != 0) resources.getString(2131952262) else ""
        if ((flags and 4) != 0) result = joinNonEmpty(result, resources.getString(2131952265))
        if ((flags and 8) != 0) result = joinNonEmpty(result, resources.getString(2131952264))
        if ((flags and 1088) != 0) result = joinNonEmpty(result, resources.getString(2131952263))
        return result
    }

    /**
     * Builds the display text from the language name and the role-flag labels; only when both are
     * empty does it fall back to the format's label, and then to "".
     */
    fun getLanguageDisplayName(trackFormat: TrackFormat): String {
        val language = trackFormat.language
        var result = ""
        // A null, empty or "und" language gives no language name.
        if (!android.text.TextUtils.isEmpty(language) && "und" != language) {
            // From SDK 21 the tag is parsed with forLanguageTag; earlier versions pass the raw
            // string to the Locale constructor.
            val locale = if (Util.SDK_INT >= 21) Locale.forLanguageTag(language) else Locale(language)
            // The DISPLAY category locale needs SDK 24; older versions use the plain default
            // locale.
            val displayLocale = if (Util.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            result = locale.getDisplayName(displayLocale)
            if (!android.text.TextUtils.isEmpty(result)) {
                try {
                    // Only the first code point is upper-cased in the display locale, so a
                    // surrogate pair stays whole; for example "english" becomes "English". An
                    // index error keeps the name as it was.
                    val idx = result.offsetByCodePoints(0, 1)
                    result = result.substring(0, idx).uppercase(displayLocale) + result.substring(idx)
                } catch (e: IndexOutOfBoundsException) {}
            } else {
                result = ""
            }
        }

        var mainText = joinNonEmpty(result, getSelectionFlagsText(trackFormat))
        if (android.text.TextUtils.isEmpty(mainText)) {
            val label = trackFormat.label
            mainText = if (!android.text.TextUtils.isEmpty(label)) label!! else ""
        }
        return mainText
    }

    /**
     * Builds the current keyset from the builder in target and rejects an empty one with
     * GeneralSecurityException, so a returned handle always holds at least one key.
     */
    @Synchronized
    fun getKeysetHandle(): KeysetHandle {
        val keyRing = (target as KeyRingBuilder).build()
        if (keyRing.keyCount <= 0) throw GeneralSecurityException("empty keyset")
        return CleartextKeysetHandle.fromKeyset(keyRing)
    }

    /**
     * A linear scan of the builder's keys; createKey uses it to reject a random id that is already
     * taken.
     */
    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        for (entry in Collections.unmodifiableList((target as KeyRingBuilder).keyList)) {
            if ((entry as KeyEntry).keyId == keyId) return true
        }
        return false
    }

    /**
     * Makes new key material from the template and gives it a random id not yet in the builder,
     * with status ENABLED. The returned key is not added to the builder here.
     */
    @Throws(GeneralSecurityException::class)
    fun createKey(keyFormat: KeyFormat): KeyEntry {
        synchronized(this) {
            val keyMaterial = KeyRegistry.newKeyData(keyFormat)
            var keyId: Int
            // JVM monitors are re-entrant, so this nested lock and hasKeyId's lock reuse the
            // monitor already held on this instance.
            synchronized(this) {
                keyId = randomNonZeroInt()
                while (hasKeyId(keyId)) {
                    keyId = randomNonZeroInt()
                }
            }
            var prefixType = keyFormat.outputPrefixType
            // An UNKNOWN_PREFIX template gets the TINK prefix type instead.
            if (prefixType == PrefixType.UNKNOWN_PREFIX) prefixType = PrefixType.TINK
            val builder = KeyEntry.newBuilder()
            builder.setKeyData(keyMaterial)
            builder.setKeyId(keyId)
            builder.setStatus(KeyStatusType.ENABLED)
            builder.setOutputPrefixType(prefixType)
            return builder.build()
        }
    }

    /**
     * Picks a view to focus: a text editor or edit-mode view is focused directly, otherwise the
     * window's current focus, otherwise the root's content view. The runnable is posted only when
     * that view's window has focus, and a null target returns at once.
     */
    fun requestFocusIfNeeded() {
        val view = target as View? ?: return
        var focused: View?
        if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            focused = view
        } else {
            focused = view.rootView.findFocus()
        }
        if (focused == null) {
            focused = view.rootView.findViewById(android.R.id.content)
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(FocusRunnable(0, focused))
        }
    }

    /**
     * Hides the soft keyboard for target's window; a null target does nothing.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Walks the tag-length descriptors and, for tag 0x86, replaces the list from target with one
     * format per caption service. A set top bit in a service's flags byte picks CEA-708 with its
     * channel in the low six bits; otherwise it is CEA-608 on channel 1. With no 0x86 descriptor
     * the target list is returned.
     */
    fun extractCea608Captions(message: StreamInfo): List<*> {
        var captions: List<*> = target as List<*>
        val reader = ByteReader(message.descriptorBytes)
        while (reader.bytesLeft() > 0) {
            val descriptorTag = reader.readUnsignedByte()
            val descriptorLength = reader.readUnsignedByte()
            // The end position is fixed before the body is read, so every descriptor is skipped by
            // its declared length whatever was read.
            val nextPosition = reader.position + descriptorLength
            if (descriptorTag == 0x86) {
                val list = ArrayList<Any>()
                captions = list
                // Only the low five bits hold the count, so a descriptor yields 0 to 31 formats.
                val count = reader.readUnsignedByte() and 0x1F
                for (i in 0 until count) {
                    val language = reader.readString(3, Charsets.US_ASCII)
                    val flags = reader.readUnsignedByte()
                    val digitalBit = flags and 0x80
                    val isDigital = if (digitalBit != 0) 1 else 0
                    var channel: Int
                    var mimeType: String
                    if (isDigital != 0) {
                        channel = flags and 0x3F
                        mimeType = "application/cea-708"
                    } else {
                        channel = 1
                        mimeType = "application/cea-608"
                    }
                    // For CEA-708, bit 0x40 of this byte becomes a one-byte initialization entry
                    // of 1 or 0; CEA-608 gets none. One more byte is then skipped.
                    val accessibilityFlags = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    val initializationData = if (isDigital != 0) Collections.singletonList(
                        if ((accessibilityFlags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                    ) else null
                    val builder = TrackFormatBuilder()
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType))
                    builder.setLanguage(language)
                    builder.setAccessibilityChannel(channel)
                    builder.setInitializationData(initializationData)
                    val format = builder.build()
                    list.add(format)
                }
            }
            reader.setPosition(nextPosition)
        }
        return captions
    }

    /**
     * Turns a raw pointer event into changes keyed by pointer id, pairing each pointer with the
     * earlier state kept in the map held in target.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun toPointerEvent(eventType: androidx.compose.ui.input.pointer.PointerInputEvent, view: androidx.compose.ui.platform.AndroidComposeView): androidx.compose.ui.input.pointer.InternalPointerEvent {
        @Suppress("UNCHECKED_CAST")
        val changes = eventType.pointers as ArrayList<androidx.compose.ui.input.pointer.PointerInputEventData>
        val capacity = n_2<Any?>(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val pointerInputEvent = changes[i]
            val key = pointerInputEvent.id
            @Suppress("UNCHECKED_CAST")
            val computeProp = target as n_2<Any?>
            // A stored PointerSnapshot supplies the previous time, position and down state. A
            // pointer with none uses its current time and position and counts as not down before.
            val previous = computeProp.b(key.value) as PointerSnapshot?
            val timestamp: Long
            val uptime: androidx.compose.ui.geometry.Offset
            val isMotionEvent: Boolean
            if (previous == null) {
                timestamp = pointerInputEvent.uptime
                uptime = pointerInputEvent.position
                isMotionEvent = false
            } else {
                // The stored screen position is turned into this view's local coordinates for the
                // previous position.
                val uptimeMillis = view.screenToLocal(previous.positionOnScreen)
                timestamp = previous.uptime
                isMotionEvent = previous.down
                uptime = uptimeMillis
            }
            val historical = pointerInputEvent.historical
            val scrollDelta = pointerInputEvent.scrollDelta
            val originalPosition = pointerInputEvent.originalEventPosition
            val rawX = pointerInputEvent.id
            val currentUptime = pointerInputEvent.uptime
            val actionType = pointerInputEvent.position
            val down = pointerInputEvent.down
            val toolType = pointerInputEvent.pressure
            val metaState = pointerInputEvent.type
            // The change is keyed by pointer id, with the previous values from the branch above
            // and consumed set to false.
            capacity.e(rawX.value, PointerInputChange(rawX, currentUptime, actionType, down, toolType, timestamp, uptime, isMotionEvent, false, metaState, historical, scrollDelta, originalPosition))
            val pointerId = pointerInputEvent.id
            val isDown = pointerInputEvent.down
            // A down pointer stores a new snapshot of uptime, screen position and down state for
            // the next call; pointers that are not down go through the map's other call instead.
            if (isDown) {
                computeProp.e(pointerId.value, PointerSnapshot(pointerInputEvent.uptime, pointerInputEvent.positionOnScreen, isDown))
            } else {
                computeProp.f(pointerId.value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return androidx.compose.ui.input.pointer.InternalPointerEvent(capacity as n_2<PointerInputChange>, eventType)
    }

    /**
     * Copies the stream into a cache file 1024 bytes at a time and returns it. The output and the
     * input stream are both closed even when reading or writing fails.
     */
    @Throws(IOException::class)
    fun writeStreamToCache(value: String, stream: InputStream, format: AnalyticsDataSerializer): File {
        // true selects the .temp form of the name.
        val fileName = buildCacheFileName(value, format, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val output = FileStreams.create(FileOutputStream(file), file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally { output.close() }
        } finally { stream.close() }
        return file
    }

    /**
     * A plain file named lottie_network_cache is deleted first so that mkdirs can create the
     * directory in its place.
     */
    fun getNetworkCacheDir(): File {
        val constants = target as SdkConstants
        val file = File(constants.context.cacheDir, "lottie_network_cache")
        if (file.isFile) { file.delete() }
        if (!file.exists()) { file.mkdirs() }
        return file
    }

    companion object {
        /**
         * Kind 14 starts with a new n_2 built from null, kind 25 with null, and every other kind
         * with the AccessTokenManager SharedPreferences.
         */
        private fun initialTargetFor(kind: Int): Any? = when (kind) {
            14 -> n_2<Any?>(null)
            25 -> null
            else -> {
                val prefs = SdkInfo.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                BasketAction(5)
                prefs
            }
        }

        /**
         * Strips every run of non-word characters from s and adds the lottie_cache_ prefix; for
         * example "a-b c" becomes lottie_cache_abc, and with z true ".temp" goes in before the
         * extension.
         */
        @JvmStatic
        fun buildCacheFileName(s: String, a: AnalyticsDataSerializer, z: Boolean): String {
            val name = "lottie_cache_" + s.replace(Regex("\\W+"), "")
            return if (z) name + ".temp" + a.extension else name + a.extension
        }

        // Draws four random bytes until they form a non-zero positive 31-bit value.
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var value = 0
            while (value == 0) {
                random.nextBytes(bytes)
                // Masking the first byte with 0x7F clears the sign bit, so bytes 80 00 00 01 give
                // 1 and the range is 1 to Int.MAX_VALUE; only an all-zero draw repeats the loop.
                value = ((bytes[0].toInt() and 0x7F) shl 24) or ((bytes[1].toInt() and 0xFF) shl 16) or ((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF)
            }
            return value
        }

        @JvmStatic
        fun ofSingleChar(value: String?): MultiAdapter {
            // Null, empty or multi-character input maps to ConsentValue.zza; a single character is
            // looked up with StateCodes.fromCode. Either result is stored as target under kind 18.
            val state = if (value.isNullOrEmpty() || value.length > 1) ConsentValue.zza else StateCodes.fromCode(value[0])
            return MultiAdapter(state, 18)
        }

        @JvmStatic
        private fun buildAudioAttributes(v: FlowKey): AudioAttributes {
            val herBuilder = AudioAttributes.Builder()
                .setContentType(v.contentType)
                .setFlags(v.flags)
                .setUsage(v.usage)
            val herApi = Checks.SDK_INT
            if (herApi >= 29) { herBuilder.setAllowedCapturePolicy(v.allowedCapturePolicy) }
            if (herApi >= 32) { herBuilder.setSpatializationBehavior(v.spatializationBehavior) }
            return herBuilder.build()
        }
    }

    /**
     * The extra argument is ignored.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)
    /**
     * The (target, kind) argument order tells this apart from the primary (kind, target) form.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)
    /**
     * The target comes from initialTargetFor for the given kind.
     */
    constructor(kind: Int) : this(kind, initialTargetFor(kind))
    /**
     * The key goes through L_2.j before it is stored under kind 13.
     */
    constructor(key: zzah) : this(13, key.also { L_2.j(it) })
    constructor(accountMeta: AccountMeta) : this(2, accountMeta)
    constructor(packageFragmentProvider: PackageFragmentSource) : this(17, packageFragmentProvider)
    /**
     * Kind 5 stores a platform AudioAttributes built from the given attributes, not the input
     * object.
     */
    constructor(flowKey: FlowKey) : this(5, buildAudioAttributes(flowKey))
    constructor(resources: Resources) : this(27, resources)
    constructor(weakMemoryCache: WeakMemoryCache) : this(8, weakMemoryCache)
    constructor(pageFetcherSnapshot: PagingState) : this(10, pageFetcherSnapshot)
}
