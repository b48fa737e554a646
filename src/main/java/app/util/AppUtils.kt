/*
 * Collects static helpers in the companion object of an abstract class: text and file utilities,
 * crash and ANR report building and parsing, Rx-style error delivery, image pipeline lookup, WAV
 * header parsing, camera frame to JPEG conversion, a view translation animator, and a set of
 * Compose screens and surfaces. Most helpers stand alone and take everything they need as
 * arguments. Shared mutable state is limited to the volatile extender and errorHandler fields and
 * the three reflection handles that loadRotationTransform fills together. createCrashReport and
 * createAnrReport name report files with prefixes that readLogMetadata maps back to a ReportType,
 * and the surface composables route through applyCardModifier and resolveElevatedColor.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Build
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.BaseInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theming.backgroundWithShape as themeBackground
import blog.BlogCategoryItem
import blog.openBlogCategory
import app.border.applyBorder as withBorderStyle
import callbacks.HostCallbacks
import camera.CameraImage
import clicks.clickableIf
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogThemeCategories
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import common.ExifAttributeEnumeration
import common.ExifDataBuilder
import common.ExifPayload
import common.ExifWriterStream
import common.ProductCell
import components.ImageComponents
import components.ShopCard
import loyalty.LoyaltyTierComposables
import safety.CrashGuard
import decoding.DataDecoder
import diagnostics.LogHelper
import encoding.JpegEncodeException
import com.google.android.exoplayer2.ParserException as DecodeFailure
import com.google.android.exoplayer2.extractor.ExtractorInput as MediaInput
import io.reactivex.internal.util.ExceptionHelper as ExceptionWrapper
import fetching.DataFetcher
import filters.FilterGroupCell
import io.reactivex.functions.Consumer
import helpers.AppHelpers
import hosts.AndroidView
import hosts.ComposeViewCleanup
import app.image2.ImageComposables.RemoteImage
import loyalty.LoyaltyRewardCard
import app.loyalty.LoyaltyWalletViewModel
import loyalty.LoyaltyViewState
import markets.MarketsViewModel
import com.google.android.exoplayer2.util.ParsableByteArray as BitReader
import media.MediaLog
import app.repository.CardPlacement as ScreenOrigin
import org.json.JSONArray
import app.modifier.applyPadding
import productcards.ProductCellLayout
import productcells.VerticalProductCell
import reports.Report
import reports.ReportType
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import rx.UndeliveredErrorException
import io.reactivex.Scheduler as TaskScheduler
import shop.ShopItem
import okio.BufferedSource
import subtitles.SubtitleStyle
import taps.onTap
import app.theme.LocalThemeConfig
import androidx.transition.Transition as TransitionHost
import androidx.transition.TransitionValues as TransitionSnapshot
import transitions.TranslationListener
import ui.AppEventsStore
import ui.TextButton
import ui.ThemedDropdown
import app.ui.compose.UiHelpers.ThemedLabel
import com.google.android.gms.maps.MapView as ContainerView
import wav.WavChunkHeader
import web.WebViewOpener
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.math.ln
import kotlin.math.min

abstract class AppUtils() {

    constructor(unused: Int) : this()

    /**
     * getVersion supplies the major and minor numbers that isVersionAtLeast compares; the instance
     * consulted is whatever the extender field holds.
     */
    abstract val name: String; abstract fun getVersion(): AnalyticsDataSerializer
    companion object {
        @Volatile @JvmField var extender: AppUtils? = null

        /**
         * Optional global sink for errors passed to deliverError; when null, errors go straight to
         * the current thread's uncaught exception handler.
         */
        @Volatile @JvmField var errorHandler: Consumer<in Throwable>? = null

        /**
         * This handle and the next two are filled together by loadRotationTransform and count as
         * loaded only when all three are non-null.
         */
        @JvmField var builderConstructor: Constructor<*>? = null

        @JvmField var setRotationMethod: Method? = null

        @JvmField var buildMethod: Method? = null

        /**
         * Parses the string as HTML with flag 0 to drop tags and decode entities, then
         * post-processes the plain text by deleting one fixed character sequence and turning two
         * others into an apostrophe; each replacement runs on the output of the one before.
         */
        @JvmStatic fun String.htmlToPlainText(): String {
            val text = Html.fromHtml(this, 0).toString()
            return text.replace("\u00e5\u00ca", "").replace("\u2030\u00db\u00f7", "'").replace("\u2030\u06ea", "'")
        }

        @Composable @JvmStatic fun stringResource(id: Int): String {
            // Reading the configuration local, though its value is discarded, ties this composable
            // to configuration changes, so the string is looked up again when the configuration
            // changes, for example after a locale switch.
            LocalConfiguration.current
            val ctx: Context = LocalContext.current
            return ctx.getResources().getString(id)
        }

        /**
         * Returns true when the extender's version is equal to or newer than the required one; the
         * first call picks the extender, creating PagingEvent and falling back to AnalyticsData
         * when that class cannot be loaded.
         */
        @JvmStatic fun isVersionAtLeast(required: AnalyticsDataSerializer): Boolean {
            // Double-checked initialization: the outer check skips locking once an extender
            // exists, and the inner check stops a thread that waited on the lock from replacing
            // the instance another thread just created.
            if (extender == null) {
                synchronized(AppUtils::class.java) {
                    if (extender == null) {
                        try {
                            // NoClassDefFoundError is caught instead of an Exception because a
                            // class missing at run time surfaces as a linkage Error when it is
                            // constructed.
                            extender = PagingEvent()
                        } catch (e: NoClassDefFoundError) {
                            AppHelpers.log("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            extender = AnalyticsData()
                        }
                    }
                }
            }
            // Example: current 2.5 against required 2.3 has equal majors, so minors compare 5 to
            // 3, positive, true; current 3.0 against 2.9 compares majors only, 3 over 2, true
            // although minor 0 is below 9; 2.3 against 2.3 gives 0, also true.
            val current = extender!!.getVersion()
            // Compares major versions first, then minor versions.
            val comparison = if (current.major == required.major) {
                current.minor.compareTo(required.minor)
            } else {
                current.major.compareTo(required.major)
            }
            return comparison >= 0
        }

        /**
         * Builds a Report from a log file's name and JSON body: the name prefix chooses the type,
         * and the parsed JSON, when readJsonFile returns one, supplies the remaining fields.
         */
        @JvmStatic fun readLogMetadata(file: File): Report {
            val item = Report()
            val fileName = file.getName()
            item.fileName = fileName

            // Prefixes are tested top to bottom and the first match wins; a name matching none,
            // such as "notes.json", gets ReportType.Unknown. These are the prefixes
            // createCrashReport and createAnrReport put in front of the timestamp.
            item.type = when {
                fileName.startsWith("crash_log_") == true -> ReportType.CrashReport
                fileName.startsWith("shield_log_") != false -> ReportType.CrashShield
                fileName.startsWith("thread_check_log_") == true -> ReportType.ThreadCheck
                fileName.startsWith("analysis_log_") == true -> ReportType.Analysis
                fileName.startsWith("anr_log_") == true -> ReportType.AnrReport
                else -> ReportType.Unknown
            }

            // readJsonFile is given the bare file name, not the File; when it yields null the
            // report keeps only fileName and type.
            val crashLog = LoyaltyTierComposables.readJsonFile(fileName)
            if (crashLog != null) {
                // Missing keys fall back to defaults: timestamp becomes 0, the string fields take
                // the null passed as the optString fallback, and a missing feature_names array
                // leaves featureNames null.
                item.timestamp = crashLog.optLong("timestamp", 0L)
                item.appVersion = crashLog.optString("app_version", null)
                item.reason = crashLog.optString("reason", null)
                item.callstack = crashLog.optString("callstack", null)
                item.featureNames = crashLog.optJSONArray("feature_names")
            }
            return item
        }

        /**
         * Null becomes the empty string; Locale.ENGLISH keeps the result independent of the device
         * locale, so "TITLE" becomes "title" even where the default locale has its own casing
         * rules for I.
         */
        @JvmStatic fun toLowerEnglish(string: String?): String {
            return string?.lowercase(Locale.ENGLISH) ?: ""
        }

        /**
         * Runs data through every registered mapper in list order, each seeing the previous
         * mapper's output; a mapper applies only when its declared type matches the current
         * value's runtime class and its handles check accepts the value, otherwise the value
         * passes through unchanged.
         */
        @JvmStatic fun ImageComponents.applyTransformers(data: Any): Any {
            var mappedData = data
            mappers.forEach { (mapper, type) ->
                if (type.isAssignableFrom(mappedData::class.java) && mapper.handles(mappedData)) {
                    mappedData = mapper.map(mappedData)
                }
            }
            return mappedData
        }

        /**
         * Lowercases with English rules, null mapping to "", then trims every leading and trailing
         * character at or below the space character, so " Key\t" becomes "key".
         */
        @JvmStatic fun String?.normalizeKey(): String {
            return toLowerEnglish(this).trim { it <= ' ' }
        }

        /**
         * Routes an error that has no subscriber left to receive it: null is replaced by a
         * NullPointerException, unfamiliar types are wrapped, and the result goes to errorHandler
         * or, failing that, to the current thread's uncaught exception handler.
         */
        @JvmStatic fun deliverError(throwable: Throwable?) {
            // The volatile field is read once, so a concurrent change cannot swap handlers between
            // the null check and the call.
            val userHandler = errorHandler
            var error: Throwable
            if (throwable == null) {
                error = NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources."
                )
            } else {
                error = throwable
                // These six types are delivered as they are; anything else, such as an
                // IOException, is wrapped in UndeliveredErrorException whose message ends with the
                // original error's text and whose cause is the original.
                if (error !is OnErrorNotImplementedException
                    && error !is MissingBackpressureException
                    && error !is IllegalStateException
                    && error !is NullPointerException
                    && error !is IllegalArgumentException
                    && error !is CompositeException
                ) {
                    error = UndeliveredErrorException(
                        "The exception could not be delivered to the consumer because it has " +
                                "already canceled/disposed the flow or the exception has nowhere to go to begin with. " +
                                "Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling"
                                + " | " + error, error
                    )
                }
            }
            // A handler that returns normally ends delivery here, so the uncaught handler below is
            // not called.
            if (userHandler != null) {
                try {
                    userHandler.accept(error)
                    return
                } catch (e: Throwable) {
                    // If the handler itself throws, its exception is printed and sent to the
                    // uncaught handler, then control falls through so the original error is
                    // reported as well, giving two uncaught-handler calls in total.
                    e.printStackTrace()
                    val thread: Thread = Thread.currentThread()
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, e)
                }
            }
            // Reached when no handler is set or the handler threw.
            error.printStackTrace()
            val thread: Thread = Thread.currentThread()
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error)
        }

        /**
         * Resolves the Builder class of the media3 scale-and-rotate transformation by name and
         * caches its no-argument constructor plus its setRotationDegrees(float) and build methods;
         * a missing class or method throws ClassNotFoundException or NoSuchMethodException to the
         * caller.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadRotationTransform() {
            // Any one null handle triggers a reload of all three, so an earlier partial failure is
            // retried from the start.
            if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
                val builderClass =
                    Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                setRotationMethod = builderClass.getMethod(
                    "setRotationDegrees",
                    Float::class.javaPrimitiveType
                )
                buildMethod = builderClass.getMethod("build")
            }
        }

        /**
         * Reads a whole file into memory after checking, in order, that the path exists, is a
         * regular file, is readable and is no larger than maxFileSizeBytes; the first failed check
         * throws an IOException describing it.
         */
        @JvmStatic @Throws(IOException::class)
        fun readBytesLimited(maxFileSizeBytes: Long, file: String): ByteArray {
            val f = File(file)
            // The size limit is inclusive: with a limit of 1024, a 1024-byte file is read and a
            // 1025-byte file throws.
            if(!f.exists()) {
                throw IOException("File '${f.name}' doesn't exists")
            } else if (!f.isFile) {
                throw IOException("Reading path $file failed, because it's not a file.")
            } else if (!f.canRead()) {
                throw IOException("Reading the item $file failed, because can't read the file.")
            } else if (f.length() > maxFileSizeBytes) {
                throw IOException("Reading file failed, because size located at '%s' with %d bytes is bigger than the maximum allowed size of %d bytes.".format(
                    file,
                    f.length(),
                    maxFileSizeBytes
                )
                )
            }
            // The three nested use blocks close the byte stream, the buffered stream and the file
            // stream in reverse order even when a read throws.
            return FileInputStream(file).use { fileInputStream ->
                BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                    ByteArrayOutputStream().use { byteArrayOutputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // Reads up to 1024 bytes per pass and writes only bytesRead of them, so a
                        // final short read of 300 bytes does not append stale bytes left from the
                        // previous pass.
                        while (bufferedInputStream.read(buffer).also { bytesRead = it } != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead)
                        }
                        byteArrayOutputStream.toByteArray()
                    }
                }
            }
        }

        /**
         * Returns the file's text with lines joined by "\n": null when the file is null, missing,
         * not a regular file or unreadable, and "" for an empty file.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readTextFile(file: File?): String? {
            if (file == null) return null
            if (!file.exists() || !file.isFile || !file.canRead()) return null
            val fr = FileReader(file)
            val br = BufferedReader(fr)
            val sb = StringBuilder()
            try {
                // Lines are joined with a separator only between them, so a trailing line break is
                // dropped and "\r\n" endings become "\n"; "a\r\nb\r\n" reads back as "a\nb".
                br.readLine()?.let { line ->
                    sb.append(line)
                    while (true) {
                        br.readLine()?.let { line2 ->
                            sb.append("\n").append(line2)
                        } ?: break
                    }
                }
            } finally {
                // Closing the BufferedReader also closes the FileReader it wraps, and the finally
                // block does so even when readLine throws.
                br.close()
            }
            return sb.toString()
        }

        /**
         * Hosts a ComposeView inside this container view: a child AndroidView with a fixed id is
         * found or created and added, the ComposeView goes into it, the parent composition context
         * is set so composition locals flow from the caller, and a cleanup holding host and view
         * is registered with HostCallbacks.
         */
        @JvmStatic fun ContainerView.attachComposeToView(view: ComposeView, parentContext: CompositionContext) {
            // Looking up by id before creating means repeated calls share one host, and each call
            // adds another ComposeView to it.
            var avd: AndroidView? = findViewById<AndroidView>(2131363448)
            if (avd == null) {
                avd = AndroidView(context)
                avd.setId(2131363448)
                addView(avd)
            }
            avd.addView(view)
            view.setParentCompositionContext(parentContext)
            HostCallbacks.register(ComposeViewCleanup(avd, view), null)
        }

        /**
         * Returns the first decoder in registration order whose handles check accepts the source,
         * so an earlier decoder wins over a later one that also accepts it; the exception message
         * names the data.
         */
        @JvmStatic fun ImageComponents.findDecoder(data: Any, source: BufferedSource, mimeType: String?): DataDecoder {
            // pick the first supporting decoder erroring if none match
            for (decoder in decoders) {
                if (decoder.handles(source)) {
                    return decoder
                }
            }
            throw IllegalStateException("Unable to decode data. No decoder supports: $data")
        }

        /**
         * Fetchers are filtered by both their registered type and their own handles check, so
         * handles is only asked about data whose class is assignable to that type; with none
         * matching it throws IllegalStateException.
         */
        @JvmStatic fun ImageComponents.findFetcher(data: Any): DataFetcher {
            // pick the first supporting fetcher erroring if none match
            for ((fetcher, type) in fetchers) {
                if (type.isAssignableFrom(data::class.java) && fetcher.handles(data)) {
                    return fetcher
                }
            }
            throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
        }

        /**
         * Merges the styles stored under entries by passing each looked-up style to chain: with no
         * receiver, one key returns the stored style itself and several keys build a new
         * SubtitleStyle chained in key order; with a receiver the styles are chained onto it and
         * it is returned.
         */
        @JvmStatic fun SubtitleStyle?.collectByKeys(entries: Array<out String?>?, aStuff: Map<String?, SubtitleStyle?>?): SubtitleStyle? {
            if (this == null) {
                // No receiver and no keys gives null; an empty array falls past every branch to
                // the final return, which also yields null here.
                if (entries == null)
                    return null
                // The stored instance is returned directly, not copied into a fresh object, and a
                // key absent from the map gives null.
                if (entries.size == 1)
                    return aStuff!![entries[0]]
                if (entries.size > 1) {
                    // Example: entries ["a", "b"] give a new style chained first with aStuff["a"]
                    // and then with aStuff["b"].
                    val mapEntries = SubtitleStyle()
                    entries.forEach { key -> mapEntries.chain(aStuff!![key]) }
                    return mapEntries
                }
            } else {
                // aStuff is asserted non-null whenever a key is looked up, so a null map with a
                // non-empty array throws NullPointerException in every branch.
                if ((entries != null) && entries.size == 1) {
                    this.chain(aStuff!![entries[0]])
                    return this
                } else if (entries != null && entries.size > 1){
                    entries.forEach { key -> this.chain(aStuff!![key]) }
                }
            }
            // A receiver with null or empty entries comes back unchanged.
            return this
        }

        @JvmStatic fun isAllowed(key: Any?, allowedKeys: Set<Any>?, disallowedKeys: Set<Any>?): Boolean {
            // With neither set nothing passes; with only an allow set membership is required; with
            // only a deny set membership excludes; with both, a key passes unless it is denied and
            // not also allowed, so allow wins. Example: allowed {a}, denied {a, b}: a passes, b
            // fails, c passes.
            return when {
                allowedKeys == null && disallowedKeys == null -> false
                disallowedKeys == null -> allowedKeys!!.contains(key)
                allowedKeys == null -> !disallowedKeys.contains(key)
                else -> !disallowedKeys.contains(key) || allowedKeys.contains(key)
            }
        }

        /**
         * Advances the input chunk by chunk until the header with chunkId is found and returns
         * that header; every other chunk is logged and skipped whole, and one too large to skip is
         * reported as a DecodeFailure.
         */
        @JvmStatic @Throws(DecodeFailure::class)
        fun findWavChunk(
            chunkId: Int,
            inputReader: MediaInput,
            booleanBuffer: BitReader
        ): WavChunkHeader {
            var chunkHeader = WavChunkHeader.peek(inputReader, booleanBuffer)
            while (chunkHeader.id != chunkId) {
                LogHelper.logWithValue(
                    chunkHeader.id,
                    "Ignoring unknown WAV chunk: ",
                    "WavHeaderReader"
                )
                // The skip covers the eight header bytes plus the payload, and an odd payload size
                // adds one padding byte; a chunk of size 13 therefore skips 13 + 8 + 1 = 22 bytes.
                var bytesToSkip = chunkHeader.size + 8
                if (chunkHeader.size % 2L != 0L) {
                    bytesToSkip++
                }
                // skipFully takes an Int, so the Long total is checked against Int.MAX_VALUE
                // before narrowing instead of wrapping to a negative count.
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw DecodeFailure.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
                }
                inputReader.skipFully(bytesToSkip.toInt())
                chunkHeader = WavChunkHeader.peek(inputReader, booleanBuffer)
            }
            return chunkHeader
        }

        /** Returns a copy of this string with upper case ASCII characters converted to lower case.  */
        @JvmStatic fun String.toLowerAscii():  String {
            // Scans without allocating until the first uppercase ASCII letter; a string with none
            // is returned as the same instance.
            var i = 0
            val length: Int = length
            while (i < length) {
                if (this[i] >= 'A' && this[i] <= 'Z') {
                    // From the first uppercase letter on, a char array copy is edited; characters
                    // before index i are already known to need no change.
                    val ascii = toCharArray()
                    while (i < length) {
                        val c: Char = ascii[i]
                        if (c >= 'A' && c <= 'Z') {
                            // In ASCII the two cases of a letter differ only in bit 0x20, so XOR
                            // flips it: 'A' (65) becomes 97, 'a'. Characters outside A to Z,
                            // accented letters included, are left as they are.
                            ascii[i] = c.code.xor(0x20).toChar()
                        }
                        i++
                    }
                    return String(ascii)
                }
                i++
            }
            return this
        }

        /** Returns a copy of this string with lower case ASCII characters converted to upper case.  */
        @JvmStatic fun String.toUpperAscii():  String {
            var i = 0
            val length: Int = length
            while (i < length) {
                // Mirror of toLowerAscii: the copy starts at the first lowercase ASCII letter, XOR
                // with 0x20 turns 'a' (97) into 'A' (65), and without such a letter the original
                // instance is returned.
                if (this[i] >= 'a' && this[i] <= 'z') {
                    val ascii = toCharArray()
                    while (i < length) {
                        val c: Char = ascii[i]
                        if (c >= 'a' && c <= 'z') {
                            ascii[i] = c.code.xor(0x20).toChar()
                        }
                        i++
                    }
                    return String(ascii)
                }
                i++
            }
            return this
        }

        /**
         * Converts a three-plane camera frame to JPEG bytes: the planes are repacked into one NV21
         * array, compressed by YuvImage, and written through a stream that adds device and image
         * EXIF attributes. maxOutputSize is passed in the quality slot of compressToJpeg.
         */
        @JvmStatic
        @Throws(JpegEncodeException::class)
        fun imageProxyToJpeg(imageProxy: CameraImage, maxOutputSize: Int, rotationDegrees: Int): ByteArray {
            // Any other format is rejected with IllegalArgumentException before a buffer is
            // touched, since the code below reads planes 0, 1 and 2 as Y, U and V.
            if (imageProxy.getFormat() != 0x00000023) {
                throw IllegalArgumentException("Incorrect image format of the input image proxy: " + imageProxy.getFormat())
            }
            val yPlane = imageProxy.getPlanes()[0]
            val uPlane = imageProxy.getPlanes()[1]
            val vPlane = imageProxy.getPlanes()[2]
            val yBuffer = (yPlane.plane as Image.Plane).buffer
            val uBuffer = (uPlane.plane as Image.Plane).buffer
            val vBuffer = (vPlane.plane as Image.Plane).buffer
            // Rewinding puts each buffer at position 0, so the copy starts at the frame's first
            // byte even if the buffers were read before.
            yBuffer.rewind()
            uBuffer.rewind()
            vBuffer.rewind()
            val ySize = yBuffer.remaining()
            var position = 0
            // NV21 holds the luma bytes followed by width times height over two interleaved chroma
            // bytes; for 640 by 480 that chroma part is 153,600 bytes. The luma part is sized from
            // the buffer's remaining bytes.
            val nv21 =
                ByteArray(ySize + imageProxy.width.times(imageProxy.height).div(2))
            // Add the full y buffer to the array. If rowStride > 1, some padding may be skipped.
            for (row in 0 until imageProxy.height) {
                // Copies exactly width bytes of the current row, leaving row padding out of the
                // output.
                yBuffer[nv21, position, imageProxy.width]
                position += imageProxy.width
                // After the copy the position is width bytes past the row start; subtracting width
                // and adding rowStride jumps to the next row. Example: width 640, rowStride 704,
                // row 0 ends at 640 and the next row starts at 704. The min stops the final jump
                // from passing the buffer's end.
                yBuffer.position(
                    min(
                        ySize, yBuffer.position() - imageProxy.width + yPlane.plane.rowStride
                    )
                )
            }
            // Chroma is subsampled by two in both directions, so a 640 by 480 frame has 240 rows
            // of 320 samples per chroma plane.
            val chromaHeight = imageProxy.height.div(2)
            val chromaWidth = imageProxy.width.div(2)
            val vRowStride = vPlane.plane.rowStride
            val uRowStride = uPlane.plane.rowStride
            val vPixelStride = vPlane.plane.pixelStride
            val uPixelStride = uPlane.plane.pixelStride
            // Interleave the u and v frames, filling up the rest of the buffer. Use two line buffers to
            // perform faster bulk gets from the byte buffers.
            val vLineBuffer = ByteArray(vRowStride)
            val uLineBuffer = ByteArray(uRowStride)
            for (row in 0 until chromaHeight) {
                // Each chroma row is read whole into a line buffer; the min lets the last row,
                // which can be shorter than rowStride, be read without a BufferUnderflowException.
                vBuffer.get(vLineBuffer, 0, min(vRowStride, vBuffer.remaining()))
                uBuffer.get(uLineBuffer, 0, min(uRowStride, uBuffer.remaining()))
                var vLineBufferPosition = 0
                var uLineBufferPosition = 0
                for (col in 0 until chromaWidth) {
                    // NV21 stores V before U for each sample. pixelStride steps through the line
                    // buffer: with stride 2 samples sit at 0, 2, 4, while stride 1 reads them back
                    // to back.
                    nv21[position++] = vLineBuffer[vLineBufferPosition]
                    nv21[position++] = uLineBuffer[uLineBufferPosition]
                    vLineBufferPosition += vPixelStride
                    uLineBufferPosition += uPixelStride
                }
            }
            // Null strides make YuvImage use the default strides for the width, matching the
            // tightly packed array built above.
            val yuvImage = YuvImage(
                nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height,  /* strides= */
                null
            )
            val out = ByteArrayOutputStream()
            // Device EXIF attributes written in front of the JPEG data.
            val exifBuilder = ExifDataBuilder(ByteOrder.BIG_ENDIAN)
            // Baseline tags are set first; the frame's image info, when present, is then given the
            // builder, the rotation is recorded, and width and height are set last so they
            // describe this frame.
            val attributes = exifBuilder.attributes
            exifBuilder.setAttribute("Orientation", 1.toString(), attributes)
            exifBuilder.setAttribute("XResolution", "72/1", attributes)
            exifBuilder.setAttribute("YResolution", "72/1", attributes)
            exifBuilder.setAttribute("ResolutionUnit", 2.toString(), attributes)
            exifBuilder.setAttribute("YCbCrPositioning", 1.toString(), attributes)
            exifBuilder.setAttribute("Make", Build.MANUFACTURER, attributes)
            exifBuilder.setAttribute("Model", Build.MODEL, attributes)
            imageProxy.getImageInfo()?.populateExifData(exifBuilder)
            exifBuilder.setOrientationDegrees(rotationDegrees)
            exifBuilder.setAttribute("ImageWidth", imageProxy.width.toString(), attributes)
            exifBuilder.setAttribute("ImageLength", imageProxy.height.toString(), attributes)
            // The builder's attributes are enumerated into a list of groups; indexes 1 and 2 are
            // the groups checked below, and later writes go into this list.
            val ifdAttributes = Collections.list(ExifAttributeEnumeration(exifBuilder))
            // Defaults are filled only when this group already holds at least one attribute, and
            // setAttributeIfMissing leaves any value already present untouched.
            if (!ifdAttributes[1].isEmpty()) {
                exifBuilder.setAttributeIfMissing("ExposureProgram", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("ExifVersion", "0230", ifdAttributes)
                exifBuilder.setAttributeIfMissing("ComponentsConfiguration", "1,2,3,0", ifdAttributes)
                exifBuilder.setAttributeIfMissing("MeteringMode", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("LightSource", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("FlashpixVersion", "0100", ifdAttributes)
                exifBuilder.setAttributeIfMissing("FocalPlaneResolutionUnit", 2.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("FileSource", 3.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("SceneType", 1.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("CustomRendered", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("SceneCaptureType", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("Contrast", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("Saturation", 0.toString(), ifdAttributes)
                exifBuilder.setAttributeIfMissing("Sharpness", 0.toString(), ifdAttributes)
            }
            // The GPS reference defaults follow the same rule for the group at index 2.
            if (!ifdAttributes[2].isEmpty()) {
                exifBuilder.setAttributeIfMissing("GPSVersionID", "2300", ifdAttributes)
                exifBuilder.setAttributeIfMissing("GPSSpeedRef", "K", ifdAttributes)
                exifBuilder.setAttributeIfMissing("GPSTrackRef", "T", ifdAttributes)
                exifBuilder.setAttributeIfMissing("GPSImgDirectionRef", "T", ifdAttributes)
                exifBuilder.setAttributeIfMissing("GPSDestBearingRef", "T", ifdAttributes)
                exifBuilder.setAttributeIfMissing("GPSDestDistanceRef", "K", ifdAttributes)
            }
            // The payload is built from the enumerated list, so it carries the defaults added into
            // that list above.
            val exifData = ExifPayload(exifBuilder.byteOrder, ifdAttributes)
            val exifStream = ExifWriterStream(out, exifData)
            // compressToJpeg writes through the EXIF stream into out; a false return throws
            // JpegEncodeException instead of returning partial bytes.
            if (!yuvImage.compressToJpeg(
                    Rect(0, 0, imageProxy.width, imageProxy.height),
                    maxOutputSize,
                    exifStream
                )
            ) {
                throw JpegEncodeException("YuvImage failed to encode jpeg.")
            }
            return out.toByteArray()
        }

        // Returns the one-based value whose zero-based index equals num, or 1 when none matches.
        @JvmStatic fun findMatchingValue(num: Int): Int {
            // Example: 0 gives 1, 2 gives 3, and -1 or 5 give the fallback 1.
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                if (value - 1 == num) {
                    return value
                }
            }
            return 1
        }

        /**
         * Lays blog categories out in rows of columnCount cells inside a column as wide as the
         * screen in dp; each filled cell opens its category on tap through openBlogCategory with
         * the full list and the cell's index.
         */
        @Composable @JvmStatic fun showCategoryGrid(items : List<BlogCategoryItem>, categories : BlogThemeCategories?, composeView: View) {
            // A missing theme means one column; step below needs a positive value, so a configured
            // columnCount of 0 or less throws IllegalArgumentException.
            val columnCount = categories?.columnCount ?: 1
            val displayMetrics: DisplayMetrics = composeView.getContext().getResources().getDisplayMetrics()
            // Pixels divided by density give the width in dp, e.g. 1080 px at density 2.75 is
            // about 392.7 dp.
            val width = displayMetrics.widthPixels / displayMetrics.density
            Column(
                modifier = Modifier.width(width.dp)
            ) {
                // Example: 5 items in 2 columns give rows starting at 0, 2 and 4; an empty list
                // gives the range 0..-1 and no rows.
                for (index in 0..items.size - 1 step columnCount) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = (categories?.cellSpacing ?: 8).dp)
                    ) {
                        // Each row has exactly columnCount slots; the last row of the example
                        // holds item 4 and one empty weighted Box, so that cell keeps the width of
                        // cells in full rows.
                        for (position in index until index + columnCount) {
                            if (position < items.size) {
                                Box(
                                    modifier = Modifier
                                        .applyPadding(categories?.padding)
                                        .weight(1f, true)
                                ) {
                                    // clickableIf is passed columnCount != 1 and an empty action,
                                    // while onTap carries the navigation to the category.
                                    showBlogItem(
                                        items[position],
                                        categories,
                                        Modifier
                                            .clickableIf(columnCount != 1, null) {}
                                            .onTap { openBlogCategory(items, position, composeView) }
                                    )
                                }
                            } else {
                                Box(
                                    modifier = Modifier.weight(1f, true)
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Draws shop cards in one Row, building each card's modifier from the row scope so callers
         * can use weight, and adds a spacer after an item only when shouldAddSpacing accepts its
         * index and the theme has a cellSpacing.
         */
        @Composable @JvmStatic fun showCellList(
            modifier: Modifier,
            shopCardModifier: RowScope.() -> Modifier,
            data: List<ShopItem>,
            theme: ListTheme?,
            shouldAddSpacing: (Int) -> Boolean,
            theme1: LabelTheme?
        ) {
            Row(
                modifier = modifier,
            ) {
                data.forEachIndexed { indexInList, item ->

                    ShopCard(shopCardModifier(this), item, theme?.cell, theme1)

                    // A caller can leave out the spacer after the last card with a predicate such
                    // as { it < data.size - 1 }.
                    if (shouldAddSpacing(indexInList))
                        theme?.cellSpacing?.let { Spacer(Modifier.width(it.toInt().dp)) }
                }
            }
        }

        /**
         * Shows market settings: an optional language dropdown, a country dropdown and a save
         * button, each present only when its theme part exists; nothing renders when the theme is
         * null.
         */
        @Composable @JvmStatic fun showMarketSettings(theme: MarketsConfigTheme?, viewModel: MarketsViewModel) {
            theme?.let {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .themeBackground(it.backgroundColor, RectangleShape)
                        .applyPadding(it.padding),
                    contentAlignment = Alignment.Center
                ) {
                    // Collecting the view model's state here recomposes the dropdowns when a
                    // selection changes.
                    val state = viewModel.state.collectAsState().value
                    val locale = LocalConfiguration.current.locales[0]
                    Column {
                        // Languages are those of regions whose country and currency equal the
                        // current selection; regions (DE, EUR, de) and (DE, EUR, en) with DE and
                        // EUR selected give [de, en].
                        it.language?.let { language ->
                            val languages = state.regions
                                .filter { region -> state.selected.country == region.country && state.selected.currency == region.currency }
                                .map { filteredRegions -> filteredRegions.language }
                                .toMutableList()

                            // The language dropdown animates in only when there is a choice, that
                            // is more than one language.
                            AnimatedVisibility(visible = languages.size > 1) {
                                showDropdown(
                                    Modifier.fillMaxWidth(),
                                    language,
                                    language.label.text ?: "",
                                    ArrayList(languages),
                                    state.selected.language,
                                    null,
                                ) { selected -> viewModel.onLanguageSelected(selected) }
                            }
                        }

                        // The country dropdown lists each region's country and labels codes with
                        // viewModel.countryLabel in the current locale; choosing one passes the
                        // code and the theme to the view model.
                        it.country?.let { country ->
                            showDropdown(
                                Modifier.fillMaxWidth(),
                                country,
                                country.label.text ?: "",
                                state.regions.mapTo(ArrayList()) { region -> region.country },
                                state.selected.country,
                                { code -> viewModel.countryLabel(code, locale) },
                            ) { code -> viewModel.onCountrySelected(code, theme) }
                        }

                        // The save button uses its themed text or falls back to a localized
                        // resource string.
                        it.actions?.let { actions ->
                            actions.save?.let { save ->
                                TextButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = save.text ?: AppHelpers.localizedString(2131952149),
                                    theme = save,
                                    onClick = { viewModel.saveSelection() },
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Picks the product cell by orientation: VERTICAL uses VerticalProductCell, which takes
         * the restock callback but not onQuantityUpdated, and HORIZONTAL uses ProductCell, which
         * takes onQuantityUpdated but not the restock callback.
         */
        @Composable @JvmStatic fun showProductCard(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            isLoading: Boolean,
            screenOrigin: ScreenOrigin,
            onQuantityUpdated: (Any?, Int) -> Unit,
            onAddToWishlistClicked: (Any?) -> Unit,
            onSubscribeToRestockNotification: (Any?) -> Unit,
            onAddToBasketClicked: (Any?) -> Unit,
        ) {
            // Any other orientation matches the empty else branch and draws nothing.
            when(orientation) {
                ProductCardOrientation.VERTICAL -> {
                    VerticalProductCell(
                        modifier = modifier,
                        screenOrigin = screenOrigin,
                        state = state,
                        theme = theme,
                        options = options,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onAddToBasketClicked = onAddToBasketClicked,
                        isLoading = isLoading,
                    )
                }
                ProductCardOrientation.HORIZONTAL -> {
                    ProductCell(
                        modifier = modifier,
                        state = state,
                        options = options,
                        theme = theme,
                        isLoading = isLoading,
                        screenOrigin = screenOrigin,
                        onQuantityUpdated = onQuantityUpdated,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                    )
                }
                else -> {}
            }
        }

        /**
         * Shows a remote image cropped to fill the box, or the local placeholder drawable when the
         * URL is empty or whitespace only; the same drawable serves as RemoteImage's placeholder.
         */
        @Composable @JvmStatic fun showImage(modifier: Modifier, imageUrl: String) {
            Box(contentAlignment = Alignment.Center, modifier = modifier) {
                if (!imageUrl.isBlank()) {
                    RemoteImage(
                        modifier = Modifier.fillMaxSize(),
                        url = imageUrl,
                        contentScale = ContentScale.Crop,
                        placeholder = 2131231364,
                    )
                } else {
                    Image(
                        painter = painterResource(2131231364),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        /**
         * Lists filter groups in a LazyColumn taking 30 percent of the available width; the cell
         * theme comes from the theme config, and each cell reports its group to onGroupClicked.
         */
        @Composable @JvmStatic fun showFilterGroups(modifier: Modifier, filterGroupState: List<Any>, onGroupClicked: (Any) -> Unit) {
            val theme: FiltersTheme? = LocalThemeConfig.current.filtersTheme
            val cell = theme?.masterList?.cell

            LazyColumn(
                modifier = modifier
                    .scrollable(rememberScrollState(), Orientation.Vertical)
                    .fillMaxWidth(0.3f),
            ) {
                items(filterGroupState) { group ->
                    FilterGroupCell(group, cell) { onGroupClicked(group) }
                }
            }
        }

        /**
         * Wraps ProductCellLayout in a full-width BoxWithConstraints, passing state, options,
         * theme, origin and both callbacks straight through.
         */
        @Composable @JvmStatic fun showProductCellContainer(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: (Any?) -> Unit,
            onSubscribeToRestockNotification: (Any?) -> Unit,
        ) {
            BoxWithConstraints(
                modifier = modifier.fillMaxWidth(),
            ) {
                ProductCellLayout(
                    theme,
                    options,
                    state,
                    screenOrigin,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                )
            }
        }

        /**
         * Draws one blog category tile with border, background and a rounded clip, stacking an
         * optional remote image and a themed title in the center.
         */
        @Composable @JvmStatic fun showBlogItem(item: BlogCategoryItem, categories: BlogThemeCategories?, modifier: Modifier) {
            // The radius defaults to 0 dp, a square corner, when the theme has no border style.
            val cornerRadius = categories?.borderStyle?.cornerRadius ?: 0
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .withBorderStyle(categories?.borderStyle)
                    .themeBackground(item.backgroundColor, RectangleShape)
                    .clip(RoundedCornerShape(cornerRadius.dp))
            ) {
                // Without an image URL the tile shows only the title.
                if (item.imageUrl != null) {
                    RemoteImage(
                        modifier = Modifier.fillMaxWidth(),
                        url = item.imageUrl,
                        imageTheme = categories?.image,
                        contentScale = ContentScale.None,
                    )
                }
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.title,
                    labelTheme = categories?.title,
                )
            }
        }

        /**
         * A horizontally scrolling lazy row with one LoyaltyRewardCard per reward, each given the
         * carousel attributes and the web view opener.
         */
        @Composable @JvmStatic fun showLoyaltyCarousel(
            modifier: Modifier,
            attributes: VLoyaltyRewardsCarousel,
            loyaltyReward: List<LoyaltyReward>,
            onOpenWebView: WebViewOpener
        ) {
            LazyRow(modifier = modifier) {
                items(loyaltyReward) { reward ->
                    LoyaltyRewardCard(reward, attributes, onOpenWebView)
                }
            }
        }

        /**
         * Themed dropdown that measures itself: the size after layout is stored in state and
         * passed to ThemedDropdown as its width.
         */
        @Composable @JvmStatic fun showDropdown(
            modifier: Modifier,
            theme: SettingsThemeItem,
            label: String,
            listOfData: ArrayList<String>,
            currentValue: String,
            function: ((String) -> String)?,
            onItemClicked: (String) -> Unit
        ) {
            // remember keeps the measured size across recompositions; the first composition passes
            // Size.Zero and, once onGloballyPositioned reports a size, the state write triggers
            // another pass with the real width.
            var width by remember { mutableStateOf(Size.Zero) }
            val dropdownModifier = modifier
                .applyPadding(theme.value.padding)
                .onGloballyPositioned { coordinates -> width = coordinates.size.toSize() }
            // The selected index comes from indexOf, which yields -1 when currentValue is not in
            // the list.
            ThemedDropdown(
                dropdownModifier,
                DropdownTheme(theme.label, theme.value, theme.menu),
                onItemClicked,
                listOfData,
                function,
                listOfData.indexOf(currentValue),
                label,
                width,
            )
        }

        /** showDropdown called with the composer by hand (changed flags), as its restart scope calls it. */
        @JvmStatic
        @JvmName("showDropdownWithComposer")
        @Suppress("UNCHECKED_CAST")
        fun showDropdown(
            modifier: Modifier, theme: SettingsThemeItem, label: String, listOfData: ArrayList<*>, currentValue: String,
            function: Function1<*, *>?, onItemClicked: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = (showDropdownOf as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, theme, label, listOfData as ArrayList<String>, currentValue, function as ((String) -> String)?,
            onItemClicked as (String) -> Unit, composer, changed,
        )

        /**
         * Holds the lambda that the composer-taking overload invokes; it forwards its arguments
         * unchanged to the plain showDropdown.
         */
        private val showDropdownOf: @Composable (Modifier, SettingsThemeItem, String, ArrayList<String>, String, ((String) -> String)?, (String) -> Unit) -> Unit =
            { modifier, theme, label, listOfData, currentValue, function, onItemClicked ->
                showDropdown(modifier, theme, label, listOfData, currentValue, function, onItemClicked)
            }

        /**
         * Box styled as a surface: shape, border, shadow from elevation and a background adjusted
         * for elevation, with the content color and accumulated elevation provided to its content.
         */
        @Composable @JvmStatic fun showStyledBox(
            modifier: Modifier,
            shape: Shape = RectangleShape,
            color: Color,
            contentColor: Color,
            border: BorderStroke? = null,
            elevation: Dp = 0.dp,
            content: @Composable () -> Unit,
        ) {
            // Elevation adds up through nesting: a 2 dp box inside a 4 dp one provides 6 dp, which
            // resolveElevatedColor uses for the overlay.
            val absoluteElevation = LocalAbsoluteElevation.current + elevation
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation,
            ) {
                // propagateMinConstraints passes the box's minimum size to the content, so a
                // single child fills at least the size the parent imposes.
                Box(
                    modifier = modifier.applyCardModifier(
                        shape,
                        resolveElevatedColor(color, LocalElevationOverlay.current, absoluteElevation),
                        border,
                        elevation,
                    ),
                    propagateMinConstraints = true,
                ) {
                    content()
                }
            }
        }

        /**
         * Clickable form of showStyledBox with the same elevation, color and content color
         * handling, plus a click handler using the given interaction source and the current
         * indication.
         */
        @Composable @JvmStatic fun showClickableSurface(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            shape: Shape,
            color: Color,
            contentColor: Color,
            border: BorderStroke? = null,
            elevation: Dp,
            interactionSource: MutableInteractionSource,
            content: @Composable () -> Unit,
        ) {
            val absoluteElevation = LocalAbsoluteElevation.current + elevation
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation,
            ) {
                // clickable comes after the clip in applyCardModifier, so the press indication is
                // drawn inside the shape.
                Box(
                    modifier = modifier
                        .applyCardModifier(
                            shape,
                            resolveElevatedColor(color, LocalElevationOverlay.current, absoluteElevation),
                            border,
                            elevation,
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            enabled = enabled,
                            onClick = onClick,
                        ),
                    propagateMinConstraints = true,
                ) {
                    content()
                }
            }
        }

        /**
         * Shows the loyalty rewards carousel in a column of optional fixed height when
         * loyaltyViewState is non-null; loyaltyViewModel defaults to the scoped view model.
         */
        @Composable @JvmStatic fun showLoyaltyModule(moduleConfig: ModuleConfig, loyaltyViewState: LoyaltyViewState?, loyaltyViewModel: LoyaltyWalletViewModel = viewModel(), onOpenWebView: WebViewOpener) {

            // The cast runs before the null check on the state, so attributes of another type
            // throw ClassCastException even when nothing would be drawn.
            val loyaltyAttributes = moduleConfig.newAttributes as VLoyaltyRewardsCarousel

            // A null state renders nothing. A configured height fixes the column's height in dp;
            // without one the column sizes to its content.
            loyaltyViewState?.let { loyaltyViewState ->
                val heightModifier = moduleConfig.height?.let { height ->
                    Modifier.height(height.toInt().dp)
                } ?: Modifier
                // loyalty tier container
                Column(
                    modifier = heightModifier
                        .fillMaxWidth()
                        .applyPadding(Padding(0, 8, 0, 8)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    showLoyaltyCarousel(
                        Modifier.fillMaxSize(),
                        loyaltyAttributes,
                        loyaltyViewState.loyaltyInfo.rewards,
                        onOpenWebView
                    )
                }
            }
        }

        /**
         * Returns the unselected border style as it is, or the selected style with its width
         * doubled, e.g. 2 becomes 4; when the selected state has no border style the result is
         * null.
         */
        @JvmStatic fun selectBorderStyle(theme: ListCellTheme, isSelected: Boolean): BorderStyle? {
            val borderStyle = if (isSelected) {
                theme.selected?.borderStyle?.copy(
                    width = (theme.selected?.borderStyle?.width ?: 0) * 2
                )
            } else {
                theme.unselected?.borderStyle
            }
            return borderStyle
        }

        /**
         * The order of the chain matters: the shadow comes first and is not clipped so it shows
         * outside the shape, then the border, the background filled in the shape, and the clip for
         * everything after it.
         */
        @JvmStatic fun Modifier.applyCardModifier(shape: Shape, backgroundColor: Color, border: BorderStroke?, elevation: Dp): Modifier {
            val borderModifier = if (border != null) Modifier.border(border.width, border.brush, shape) else Modifier
            return this.shadow(elevation, shape, clip = false)
                .then(borderModifier)
                .background(backgroundColor, shape)
                .clip(shape)
        }

        /**
         * Lightens a color to show elevation only when it equals the theme surface color, an
         * overlay is provided, the theme is dark and the accumulated elevation is above zero; any
         * other color comes back unchanged.
         */
        @Composable @JvmStatic fun resolveElevatedColor(color: Color, elevationOverlay: ElevationOverlay?, absoluteElevation: Dp): Color {
            var newColor = color
            if (color == MaterialTheme.colors.surface && elevationOverlay != null) {
                val colors = MaterialTheme.colors
                if (absoluteElevation > 0.dp && !colors.isLight) {
                    // The overlay alpha grows with the log of elevation: 1 dp gives (ln 2 × 4.5 +
                    // 2) / 100 ≈ 0.051 and 8 dp gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119; the content
                    // color at that alpha is blended over the surface.
                    val alpha = (ln((absoluteElevation.value + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    newColor = contentColorFor(color).copy(alpha = alpha).compositeOver(color)
                }
            }
            return newColor
        }

        /**
         * Builds an ANR Report in memory: reason and callstack come straight from the two
         * arguments, appVersion from the package manager, and both timestamp and file name from
         * the current time in seconds.
         */
        @JvmStatic fun createAnrReport(e: String, featureNames: String): Report {
            val item = Report()
            item.type = ReportType.AnrReport
            val context: Context = SdkContext.applicationContext()
            val appName: String = context.getPackageName()
            var appVersion: String? = null
            try {
                // A null package info leaves appVersion null, and a NameNotFoundException is
                // caught with the same outcome.
                val packageInfo: PackageInfo? = context.getPackageManager().getPackageInfo(
                    appName,
                    0
                )
                appVersion = packageInfo?.versionName

            } catch (e: PackageManager.NameNotFoundException) {
            }
            item.appVersion = appVersion
            item.reason = e
            item.callstack = featureNames
            // Dividing milliseconds by 1000 truncates to whole seconds, so two reports in the same
            // second get the same file name.
            val tsInSeconds: Long = System.currentTimeMillis() / 1000
            item.timestamp = tsInSeconds
            // Example: a timestamp of 1000 gives "anr_log_1000.json", a prefix readLogMetadata
            // maps back to AnrReport.
            val filename: StringBuffer = StringBuffer("anr_log_")
                .append(tsInSeconds.toString())
                .append(".json")
            item.fileName = filename.toString()
            return item
        }

        /**
         * Builds a Report of the given type: version from the package manager, reason from the
         * throwable, callstack as a JSON array of stack frames, and a timestamped file name whose
         * prefix follows the type's ordinal.
         */
        @JvmStatic fun createCrashReport(t: Throwable?, type: ReportType): Report {
            val item = Report()
            item.type = type
            val context: Context = SdkContext.applicationContext()
            val appName: String = context.getPackageName()
            var appVersion: String? = null
            try {
                val packageInfo: PackageInfo? = context.getPackageManager().getPackageInfo(
                    appName,
                    0
                )
                appVersion = packageInfo?.versionName

            } catch (e: PackageManager.NameNotFoundException) {
                appVersion = null
            }

            item.appVersion = appVersion
            var reason: String? = null
            // The cause's text is preferred when present, so a RuntimeException wrapping an
            // IOException reports the IOException; a null throwable leaves reason and callstack
            // null.
            if (t != null) {
                if (t.cause == null) {
                    reason = t.toString()
                } else {
                    reason = t.cause.toString()
                }
            }
            item.reason = reason
            var stacktrace: String? = null
            if (t != null) {
                val features: JSONArray = JSONArray()
                run {
                    var currentThrowable: Throwable? = t
                    var previousThrowable: Throwable? = null
                    // Walks the cause chain collecting frames of every throwable, outermost first,
                    // into one flat array; comparing with the previous throwable ends the walk for
                    // a throwable that is its own cause.
                    while (currentThrowable != null && currentThrowable !== previousThrowable) {
                        currentThrowable.stackTrace.forEach {
                            features.put(it.toString())
                        }
                        previousThrowable = currentThrowable
                        currentThrowable = currentThrowable.cause
                    }
                }
                stacktrace = features.toString()
            }
            item.callstack = stacktrace
            val tsInSeconds: Long = System.currentTimeMillis() / 1000
            item.timestamp = tsInSeconds
            // Ordinals 1 to 5 pick a prefix; any other ordinal, 0 included, starts the name with
            // "Unknown", which readLogMetadata classifies as Unknown. Example: ordinal 3 at
            // timestamp 1000 gives "crash_log_1000.json".
            val filename: StringBuffer = StringBuffer()
                .append(
                    when (type.ordinal) {
                        1 -> "analysis_log_"
                        2 -> "anr_log_"
                        3 -> "crash_log_"
                        4 -> "shield_log_"
                        5 -> "thread_check_log_"
                        else -> "Unknown"
                    }
                )
                .append(tsInSeconds.toString())
                .append(".json")
            item.fileName = filename.toString()
            return item
        }

        /**
         * Returns the supplier's scheduler; a null result becomes a NullPointerException with the
         * given message, and every failure, that one included, goes through wrapOrThrow, which
         * rethrows Errors, returns runtime exceptions as they are and wraps checked ones.
         */
        @JvmStatic fun callScheduler(callable: Callable<TaskScheduler>): TaskScheduler {
            try {
                return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null")
            } catch (ex: Throwable) {
                throw ExceptionWrapper.wrapOrThrow(ex)
            }
        }

        /**
         * Checks whether the input starts like a WAV file by peeking the first chunk header and
         * the four bytes after it; failing either check returns false.
         */
        @JvmStatic fun isWavFile(inputReader: MediaInput): Boolean {
            val chunkHeaderBytes = BitReader(8)
            val chunkHeader = WavChunkHeader.peek(inputReader, chunkHeaderBytes)
            // "RIFF" or "RF64"
            if (chunkHeader.id != 1380533830
                && chunkHeader.id != 1380333108
            ) {
                return false
            }
            // The four bytes after the header are the form type; they are peeked into the same
            // 8-byte buffer at offset 0 and read from position 0 as a big-endian int.
            inputReader.peekFully(chunkHeaderBytes.data, 0, 4, false)
            chunkHeaderBytes.setPosition(0)
            val formType = chunkHeaderBytes.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                MediaLog.log("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Creates the animator for a translation transition: the view is moved at once to the
         * start translation, and the animator runs it to currentX, currentY; null means the view
         * already sits there.
         */
        @JvmStatic fun createTranslationAnimator(
            view: View,
            values: TransitionSnapshot,
            startX: Int,
            startY: Int,
            terminalX: Float,
            terminalY: Float,
            currentX: Float,
            currentY: Float,
            interpolator: BaseInterpolator,
            listener: TransitionHost
        ): ObjectAnimator? {
            val originalX = view.translationX
            val originalY = view.translationY
            var fromX = terminalX
            var fromY = terminalY
            // A saved int array tag, when present, holds an earlier on-screen position that
            // replaces the terminal values as the starting point.
            val startPosition = values.view.getTag(2131364000) as IntArray?
            if (startPosition != null) {
                // The start is the saved position relative to startX plus the original
                // translation. Example: saved x 300, startX 100 and original translation 20 give
                // fromX 220.
                fromX = startPosition[0] - startX + originalX
                fromY = startPosition[1] - startY + originalY
            }
            // The view is placed at the start position before any animator exists, so it already
            // shows there when null is returned.
            view.translationX = fromX
            view.translationY = fromY
            return if (fromX == currentX && fromY == currentY) {
                null
            } else ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, currentX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, currentY),
            ).apply {
                // One TranslationListener goes to both the transition and the animator, built with
                // the view, the snapshot's view and the original translation.
                val pauseListener = TranslationListener(view, values.view, originalX, originalY)
                listener.addListener(pauseListener)
                addListener(pauseListener)
                setInterpolator(interpolator)
            }
        }

        /**
         * Deletes a file or a directory tree depth first: a null or already missing path counts as
         * deleted, and the first child that cannot be deleted stops the walk with false, leaving
         * the rest in place.
         */
        @JvmStatic fun deleteRecursively(file: File?): Boolean {
            if (file == null || !file.exists()) {
                return true
            }
            if (file.isFile) {
                return file.delete()
            }
            val children = file.listFiles() ?: return true
            for (child in children) {
                // Children go first because a directory must be empty before delete can remove it.
                if (!deleteRecursively(child)) {
                    return false
                }
            }
            return file.delete()
        }

        @JvmStatic fun intsEqual(i: Int, j: Int): Boolean {
            return i == j
        }

        /**
         * Compares two strings of equal length character by character, treating the two cases of
         * an ASCII letter as equal; the same reference returns true at once and a length mismatch
         * returns false.
         */
        @JvmStatic fun equalsIgnoreCase(str1: String, str2: String): Boolean {
            val aLength = str1.length
            if (str1 === str2) {
                return true
            }
            if (aLength != str2.length) {
                return false
            }
            for (i in 0 until aLength) {
                val charA = str1[i]
                val charB = str2[i]
                if (charA != charB) {
                    // Offset of the lower-cased letter from 'a'; non-letters fall outside 0..25.
                    val lowerA = ((charA.code or 0x20) - 'a'.code).toChar()
                    if (lowerA >= '\u001a' || lowerA != ((charB.code or 0x20) - 'a'.code).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Returns a per-install anonymous ID, loading it once from SharedPreferences into
         * AppEventsStore or creating "XZ" plus a random UUID and storing it when none was saved.
         */
        @JvmStatic fun getAnonymousDeviceId(context: Context): String {
            if (AppEventsStore.getAnonymousAppDeviceGuid() == null) {
                // Double-checked under the store's static lock, so two threads cannot both
                // generate and persist different IDs.
                synchronized(AppEventsStore.getStaticLock()) {
                    if (AppEventsStore.getAnonymousAppDeviceGuid() == null) {
                        val sharedPrefs =
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        var uuid: String? = sharedPrefs.getString("anonymousAppDeviceGUID", null)
                        // CrashGuard is consulted before each write to the store, and a Throwable
                        // from the write is handed to CrashGuard instead of propagating.
                        if (!CrashGuard.isCrashing(AppEventsStore::class.java)) {
                            try {
                                AppEventsStore.anonymousAppDeviceGuid = uuid
                            } catch (exception: Throwable) {
                                CrashGuard.handle(AppEventsStore::class.java, exception)
                            }
                        }
                        // Still null means no ID was saved; a new one is made, put in the store
                        // and written back with apply, which saves asynchronously.
                        if (AppEventsStore.getAnonymousAppDeviceGuid() == null) {
                            uuid = "XZ" + UUID.randomUUID()
                            if (!CrashGuard.isCrashing(AppEventsStore::class.java)) {
                                try {
                                    AppEventsStore.anonymousAppDeviceGuid = uuid
                                } catch (exception: Throwable) {
                                    CrashGuard.handle(AppEventsStore::class.java, exception)
                                }
                            }
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .edit()
                                .putString("anonymousAppDeviceGUID", AppEventsStore.getAnonymousAppDeviceGuid()).apply()
                        }
                    }
                }
            }
            // If CrashGuard blocked both writes, the store still holds null here and the call
            // throws IllegalStateException.
            return AppEventsStore.getAnonymousAppDeviceGuid() ?: throw IllegalStateException("Required value was null.")
        }
    }
}
