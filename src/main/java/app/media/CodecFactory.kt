/*
 * Bundles several unrelated callback implementations into one class, and its constructor integer,
 * variant, is read only by zza. constructFrom creates a MediaCodec through createCodec, then
 * configures and starts it inside trace sections, and wraps it in a synchronous adapter. If any of
 * those steps throws, it releases the codec. selectModule compares local and remote module
 * versions, and then rewrites one specific Firebase auth failure into a successful null task. The
 * companion validates app event names against a length limit and a pattern, and caches names that
 * pass in a shared collection that is locked on itself.
 */
package app.media

import android.content.Context
import android.media.MediaCodec
import android.os.Trace
import androidx.collection.w_2
import appevents.AppEvent
import com.google.android.gms.internal.measurement.zzow as zzng
import com.google.android.gms.internal.measurement.zzqb as zzph
import com.google.android.gms.internal.measurement.zzow as zzpn
import com.google.android.gms.internal.measurement.zzpj as zzpz
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.functions.Consumer
import io.reactivex.exceptions.OnErrorNotImplementedException
import extraction.Extractor
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import modules.getLocalVersion
import modules.getRemoteVersion
import paging.UiReceiver
import playback.SyncCodecAdapter
import receivers.Receiver
import com.google.gson.internal.ObjectConstructor
import io.reactivex.plugins.RxJavaPlugins
import com.facebook.FacebookException
import suppliers.Supplier

/**
 * None of the interface methods reads or writes instance state except zza, which switches on
 * variant, so calls can come in any order.
 */
class CodecFactory(@JvmField val variant: Int) : VersionPolicy, UiReceiver, CodecAdapterFactory, Extractor,
    ObjectConstructor<Any>, Consumer<Any?>, Continuation<Any?, Any?>, Receiver, Supplier<Any?> {

    @Throws(IOException::class)
    override fun constructFrom(codecInfo: CodecConfiguration): CodecAdapter {
        // Declared outside the try so both catch blocks can release a codec that was created but
        // failed to configure or start; it stays null when createCodec itself throws, and then
        // nothing is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(codecInfo)
            Trace.beginSection("configureCodec")
            // Flags 0 configures the codec as a decoder, since CONFIGURE_FLAG_ENCODE is not set.
            codec!!.configure(codecInfo.mediaFormat, codecInfo.surface, codecInfo.crypto, 0)
            Trace.endSection()
            // endSection closes the most recent beginSection on this thread, so configure and
            // start each get their own separate trace span.
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SyncCodecAdapter(codec)
        } catch (e: IOException) {
            // Releasing before rethrowing frees the native resources of a half-built codec; the
            // original exception is rethrown unchanged, so callers still see the IOException or
            // runtime failure.
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    /**
     * The argument is cast to Throwable, so a non-Throwable argument fails with
     * ClassCastException. A null error is replaced by a NullPointerException as the cause, while
     * the message text still embeds it and prints null.
     */
    override fun accept(o: Any?) {
        val error = o as Throwable?
        RxJavaPlugins.onError(
            OnErrorNotImplementedException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                        + error,
                error ?: NullPointerException()
            )
        )
    }

    override fun refresh() {}

    override fun construct(): Any {
        // Returns a new sorted concurrent map on every call; with no comparator, its keys must be
        // mutually Comparable or insertion throws.
        return ConcurrentSkipListMap<Any, Any>()
    }

    // picks the higher version, the local module on a tie
    override fun selectModule(context: Context, moduleId: String, versions: IVersions): SelectionResult {
        // Selection 1 picks remote, -1 picks local and 0 picks neither. Example: local 3 and
        // remote 5 give 1, local 5 and remote 5 give -1, local 2 and remote 0 give -1.
        val selection = SelectionResult()
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        var choice = 1
        val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        selection.remoteVersion = remoteVersion
        val localVersion = selection.localVersion
        // Checked first because with both versions 0 the comparison below would otherwise choose
        // -1.
        if (localVersion == 0 && remoteVersion == 0) {
            choice = 0
            selection.selection = choice
            return selection
        }
        if (localVersion >= remoteVersion) {
            choice = -1
        }
        selection.selection = choice
        return selection
    }

    /**
     * Returns its input unchanged, null included.
     */
    override fun extract(o: Any?): Any? {
        return o
    }

    override fun retry() {}

    /**
     * Only a failed task whose exception is a FirebaseAuthException with exactly this error code
     * becomes a completed task with a null result. Every other task, successful or failed, is
     * returned as it is, so its outcome propagates.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful && task.exception is FirebaseAuthException
            && (task.exception as FirebaseAuthException).errorCode == "ERROR_INTERNAL_SUCCESS_SIGN_OUT"
        ) Tasks.forResult(null) else task
    }

    /**
     * Variants 8 through 15 each call a different accessor, and every other variant takes the last
     * branch. Some branches convert with toInt, so the boxed type of the result depends on the
     * branch taken.
     */
    override fun zza(): Any? {
        return when (variant) {
            8 -> zzpn.zzl()
            9 -> zzng.zzai().toInt()
            10 -> zzng.zzk().toInt()
            11 -> zzng.zzr()
            12 -> zzph.zzd()
            13 -> zzng.zzaa()
            14 -> zzng.zzp().toInt()
            15 -> zzpz.zzb()
            else -> zzng.zzan().toInt()
        }
    }

    companion object {
        @JvmStatic
        @Throws(FacebookException::class)
        fun validateEventName(name: String?) {
            // Rejects null, empty and longer-than-40 names, so a name of exactly 40 characters
            // passes here; for null, the message shows <None Provided>.
            if (name == null || name.length == 0 || name.length > 40) {
                val identifier = name ?: "<None Provided>"
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        identifier, 40
                    )
                )
            }
            // names that already passed the check
            val validatedIdentifiers = AppEvent.validatedIdentifiers
            // Lookup and insert lock the shared collection itself but in separate blocks, so two
            // threads validating the same new name can both run the regex and both add it.
            val contains = synchronized(validatedIdentifiers) {
                validatedIdentifiers.contains(name)
            }
            if (!contains) {
                // The first character must be a letter, digit or underscore, and later ones may
                // also be a space or hyphen. Example: add_to_cart and Level 2 pass, while " start"
                // and -x fail.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(name)) {
                    throw FacebookException(
                        w_2.p(
                            arrayOf<Any?>(name), 1,
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            "java.lang.String.format(format, *args)"
                        )
                    )
                }
                // Only names that matched are cached, so a later call with the same name skips the
                // regex.
                synchronized(validatedIdentifiers) {
                    validatedIdentifiers.add(name)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecInfo: CodecConfiguration): MediaCodec {
            // Creates the codec by the exact component name in the codec info, not by MIME type.
            // createByCodecName throws IOException when the codec cannot be created and
            // IllegalArgumentException for an unknown name. The codec it returns is not
            // configured, which is why constructFrom configures and starts it.
            val name = codecInfo.info.name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
