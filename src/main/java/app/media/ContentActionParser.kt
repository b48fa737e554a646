/*
 * Gathers codec-list queries, module selection, MAC engine lookup, a Firebase task continuation,
 * and a parser that turns action JSON into typed action objects. parseAction reads the name field
 * and dispatches on it, wrapping the source JSON in a SharedState for each action it builds. It
 * returns null for a blank or unknown name and for unusable tracking input; missing required
 * fields surface as JSONException. The companion log helper applies defaults from a bitmask, then
 * hands the message to each adapter of the shared dispatcher that accepts the level. variant
 * changes only toString and zza.
 */
package app.media

import actions.Call
import actions.Copy
import actions.Coupon
import actions.Custom
import actions.Navigate
import actions.RemindLater
import actions.Share
import actions.Snooze
import actions.Track
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import callbacks.Callback
import collect.BaseList
import collect.DefaultContainer
import collect.ListDefaults
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.internal.measurement.zzow as zzng
import com.google.android.gms.internal.measurement.zzor as zzoj
import com.google.android.gms.internal.measurement.zzow as zzpn
import com.google.android.gms.internal.measurement.zzrf as zzpu
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.functions.Consumer
import com.google.crypto.tink.subtle.EngineWrapper
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac
import logging.EmptyLogData
import app.logging.Logger2 as LogAdapter
import app.logging.Logger
import mediacodec.CodecListCompat
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import modules.getLocalVersion
import modules.getRemoteVersion
import org.json.JSONException
import org.json.JSONObject
import paging.HintReceiver
import paging.ViewportHint
import receivers.Receiver
import com.google.gson.internal.ObjectConstructor
import state.SharedState
import suppliers.Supplier

/**
 * The only field is variant, so the instance methods share no mutable state and can be called in
 * any order.
 */
class ContentActionParser(@JvmField val variant: Int) : VersionPolicy, HintReceiver, CodecListCompat,
    ObjectConstructor<Any>, Consumer<Any?>, Continuation<Any?, Any?>, EngineWrapper<Any>, Callback, Receiver,
    Supplier<Any?> {

    /**
     * Fixes variant to 2, which takes the default branch of both toString and zza.
     */
    constructor() : this(2) {
        val emptyList: BaseList = ListDefaults.EMPTY
        val defaultContainer: DefaultContainer = DefaultContainer.INSTANCE
    }

    override fun isFeatureSupported(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // Reports support only for secure playback of H.264 (video/avc) and ignores the
        // capabilities passed in; any other feature or MIME type reads as unsupported.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun accept(o: Any?) {}

    /**
     * No feature is treated as required, whatever the capabilities.
     */
    override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // With no provider, the highest-priority installed provider that supplies the algorithm is
        // used; otherwise only the given one is tried. An unsupported algorithm throws
        // NoSuchAlgorithmException either way.
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun construct(): Any {
        return ArrayList<Any>()
    }

    // prefers the remote module and falls back to the local one
    override fun selectModule(context: Context, moduleId: String, versions: IVersions): SelectionResult {
        // The local version is queried only when remote is 0. Example: remote 4 gives selection 1
        // whatever the local version is, remote 0 with local 2 gives -1, and both 0 leave
        // selection unset.
        val selection = SelectionResult()
        selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (selection.remoteVersion != 0) {
            selection.selection = 1
        } else {
            selection.localVersion = versions.getLocalVersion(context, moduleId)
            if (selection.localVersion != 0) {
                selection.selection = -1
            }
        }
        return selection
    }

    // parse the action json.
    @Throws(JSONException::class)
    fun parseAction(actionJson: JSONObject): SharedState? {
        // getString throws JSONException when name is absent, so the blank check below covers only
        // an empty or whitespace name, not a missing one.
        val actionType = actionJson.getString("name")

        if (actionType.isNullOrBlank()) return null

        return when (actionType) {
            "call" -> {
                // value holds the phone number, and a missing value throws JSONException out of
                // parseAction.
                val action = SharedState(actionType, actionJson)
                val phoneNumber = actionJson.getString("value")
                Call(action, phoneNumber)
            }

            "navigate" -> {
                val action = SharedState(actionType, actionJson)
                val navigationType = actionJson.getString("type")
                val navigationPath = actionJson.getString("value")
                // kvPairs is optional: without it the Bundle stays null, and with it each entry is
                // copied as a string. A failure during the copy is logged, the Bundle keeps the
                // entries copied so far, and the action is still built.
                var navigationKVPairs: Bundle? = null
                if (actionJson.has("kvPairs")) {
                    val kvPairsJson = actionJson.getJSONObject("kvPairs")
                    navigationKVPairs = Bundle()
                    try {
                        for (key in kvPairsJson.keys()) {
                            navigationKVPairs.putString(key, kvPairsJson.getString(key))
                        }
                    } catch (exception: JSONException) {
                        // Level 1 with mask 4 keeps the level and the exception and only defaults
                        // the log data.
                        log(1, exception, null, { "Unable to parse NAVIGATE type" }, 4)
                    }
                }
                Navigate(action, navigationType, navigationPath, navigationKVPairs)
            }

            "track" -> {
                // type is required, since a missing type throws; a blank type returns null, and
                // kvPairs is optional for tracking.
                val trackingType = actionJson.getString("type")
                if (trackingType.isNullOrBlank()) return null

                val kvPairs = actionJson.optJSONObject("kvPairs")

                // For event, the key comes from kvPairs.valueOf when kvPairs exists and is null
                // otherwise; a kvPairs without valueOf throws JSONException.
                if (trackingType == "event") {
                    val action = SharedState(actionJson.getString("name"), actionJson)
                    val key = kvPairs?.getString("valueOf")
                    val value = actionJson.getString("value")
                    return Track(action, trackingType, key, value)
                }

                // userAttribute needs kvPairs, and without it the method falls through to null, as
                // does every other tracking type.
                if (trackingType == "userAttribute" && kvPairs != null) {
                    val action = SharedState(actionJson.getString("name"), actionJson)
                    val key = kvPairs.getString("valueOf")
                    val value = actionJson.getString("value")
                    return Track(action, trackingType, key, value)
                }

                return null
            }

            "coupon" -> {
                val action = SharedState(actionType, actionJson)
                val couponCode = actionJson.getString("value")
                Coupon(action, couponCode)
            }

            "snooze" -> {
                val action = SharedState(actionType, actionJson)
                // getInt accepts a number or a numeric string; any other value throws
                // JSONException.
                val pollInterval = actionJson.getInt("value")
                Snooze(pollInterval, action)
            }

            "remindLater" -> {
                // kvPairs is mandatory here, since getJSONObject throws when it is absent, but
                // each timing field falls back to -1. A payload with neither field gives
                // RemindLater with -1 and -1.
                val kvPairs = actionJson.getJSONObject("kvPairs")
                val action = SharedState(actionJson.getString("name"), actionJson)
                val remindAfterHours = kvPairs.optInt("remindAfterHours", -1)
                val remindTomorrowAt = kvPairs.optInt("remindTomorrowAt", -1)

                RemindLater(action, remindAfterHours, remindTomorrowAt)
            }

            "copy" -> {
                val action = SharedState(actionType, actionJson)
                val value = actionJson.getString("value")
                Copy(action, value)
            }

            "share" -> {
                val action = SharedState(actionType, actionJson)
                val value = actionJson.getString("value")
                Share(action, value)
            }

            "custom" -> {
                val action = SharedState(actionType, actionJson)
                val value = actionJson.getString("value")
                Custom(action, value)
            }

            else -> {
                // Level 1 with mask 6: bit 2 clears the throwable and bit 4 supplies the default
                // log data, and the parser then returns null instead of throwing.
                log(1, null, null, { "Unnable to parse Content Action: $actionType" }, 6)
                null
            }
        }
    }

    override fun getCodecCount(): Int {
        // Both codec queries read the platform's static codec list, so valid indices for
        // getCodecInfoAt run from 0 to getCodecCount() - 1.
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun accessHint(viewportHint: ViewportHint) {}

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun then(task: Task<Any?>): Any? {
        // A successful task becomes a new task with a null result, dropping its value. A failure
        // becomes a failed task holding a FirebaseAuthException with code INTERNAL_ERROR, whose
        // message comes from passing the original exception's message through zzag.zzb.
        if (task.isSuccessful) {
            return Tasks.forResult(null)
        }
        val exception = task.exception
        val message = if (exception != null) exception.message else ""
        return Tasks.forException<Any?>(FirebaseAuthException("INTERNAL_ERROR", zzag.zzb(message)))
    }

    override fun toString(): String {
        // Only variant 24 gets a fixed label, and all others fall back to the default
        // class-name-and-hash form.
        return when (variant) {
            24 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun zza(): Any? {
        // Any variant outside 8 to 15, including the 2 set by the no-argument constructor, takes
        // the last branch.
        return when (variant) {
            8 -> zzpn.zzh()
            9 -> zzng.zzaj().toInt()
            10 -> zzng.zzak().toInt()
            11 -> zzng.zzx()
            12 -> zzng.zzw()
            13 -> zzoj.zza()
            14 -> zzpn.zzd()
            15 -> zzqa.zza()
            else -> zzpu.zzf()
        }
    }

    companion object {
        // bits of defaultsMask: 1 selects the default level, 2 no throwable, 4 the default log data
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun log(
            level: Int,
            throwable: Throwable?,
            logData: (() -> Any?)?,
            message: () -> Any?,
            defaultsMask: Int
        ) {
            // The parameters are copied so the mask can override them. Example: mask 5 (1 and 4)
            // forces level 5 and the default log data but keeps the throwable, while mask 0 uses
            // every argument as given.
            var logLevel = level
            var error = throwable
            var logDataProvider = logData
            if (defaultsMask and 1 != 0) {
                logLevel = 5
            }
            if (defaultsMask and 2 != 0) {
                error = null
            }
            if (defaultsMask and 4 != 0) {
                logDataProvider = EmptyLogData.INSTANCE
            }
            // Each adapter decides by level, and the message and log-data lambdas run once for
            // each accepting adapter, so they are not evaluated at all when no adapter accepts.
            val dispatcher = Logger.dispatcher
            // Any throwable from the lambdas, from the casts to String and List, or from an
            // adapter is caught and dropped, and it also stops the remaining adapters. logData
            // must be non-null unless bit 4 is set, or nothing is logged.
            try {
                for (adapter in dispatcher.adapters) {
                    if (adapter.isLoggable(logLevel)) {
                        adapter.log(
                            logLevel,
                            "",
                            message.invoke() as String,
                            logDataProvider!!.invoke() as List<*>,
                            error
                        )
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }
}
