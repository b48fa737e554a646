/*
 * Gathers app-wide helpers on one abstract class: instance methods choose and load font typefaces,
 * with two factories left to subclasses, and the companion holds static functions for Java and
 * Kotlin callers. These cover Compose strings and themed widgets, package, device and permission
 * queries, SDK module and remote-config assembly, caption parsing for video, a session-replay walk
 * of Compose layout nodes, and WorkManager construction. Remote config takes two steps:
 * parseSdkConfig turns JSON into a ConfigPayload, then buildRemoteConfig checks its status strings
 * and turns seconds into milliseconds. Two shared fields hold state: starIcon caches getStarIcon's
 * vector, and traverse writes rootCoordinates and reads it for every node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.utils

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.allViews
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.impl.CleanupCallback
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import appinfo.CoreVersion
import buildinfo.BuildFlags
import cards.CardManager
import com.dorravex.android.R
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.moengage.android.Constants
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.fcm.FcmHandler
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.moengage.core.internal.push.pushkit.PushKitHandler
import com.moengage.core.internal.security.SecurityHandler
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.filter.FiltersButtonsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VFixedWidthButton
import conditions.thenIf
import app.analytics3.TrackingConfig as DataTrackingConfig
import app.analytics3.DebugLogSettings as LogConfig
import dagger.hilt.android.internal.managers.ViewComponentManager
import debugger.IntegrationManager
import debugger.SdkDebuggerManager
import defaults.NetworkConfig
import defaults.ScheduleConfig
import deletion.UserDeletionManager
import device.DeviceInfo
import encryption.EncryptedStorageManager
import environment.MoEngageEnvironment as Environment
import fab.DefaultFabElevation
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontFamilyFilesEntry
import androidx.core.graphics.TypefaceCompatUtil.copyToFile
import androidx.core.graphics.TypefaceCompatUtil.getTempFile
import geofence.GeofenceManager
import app.theme.cell.ResourceProvider as IconProvider
import inapp.InAppManager
import inbox.InboxManager
import io.sentry.SentryOptions
import app.image2.ImageComposables.RemoteImage
import java.io.File
import java.io.InputStream
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import androidx.compose.ui.unit.createConstraints
import layoututil.maxAllowedForSize
import app.theme.LocalResourceProvider as LocalIconProvider
import app.theme.LocalThemeConfig
import logging.LogLevelMapper
import app.logging.Logger
import logs.LogCompat
import org.json.JSONException
import org.json.JSONObject
import app.repository.CardPlacement as ScreenOrigin
import app.login3.PassengerState as OtpUiState
import app.login3.LoginViewModel as OtpViewModel
import otp.otpDigitItems
import pooling.HolderTag
import pelrotro.PelroTroHandlerHolder as PelroTroManager
import app.remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigDefaults
import reportsync.ReportSyncConfig
import repository.FeatureHandler
import app.dispatch.DebuggerInstances as RepositoryProvider
import garbeto.GarbeToManager
import rtt.RttManager
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyScopeContext
import kotlin.coroutines.CoroutineContext as ScopeContext
import sdkmodel.ConfigPayload
import moengage.model.ModuleInfo
import moengage.model.SdkInstance
import security.SecurityManager
import sessionsync.SessionSyncConfig
import androidx.compose.ui.res.resources as composeResources
import shared.jsonArrayToSet
import app.modifier.applyPadding as themePadding
import app.theming.backgroundWithBorder as buttonStyle
import app.theming.backgroundWithShape as hexBackground
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import templates.TemplatesManager
import io.sentry.android.replay.util.ComposeTextLayout as TextLayoutWrapper
import textutil.ceilToIntPx
import threads.MainThread
import toggles.FeatureToggle
import androidx.work.impl.constraints.trackers.Trackers
import app.ui.compose.UiHelpers.ThemedLabel
import app.ui.compose.UiHelpers.LabelText as ThemedText
import ui.findLifecycleOwner
import app.util.clickableWithoutRipple as clickWithoutIndication
import app.util.parseColorOrDefault as parseColorInt
import wishlist.WishlistButtonContent
import workdb.Migrations
import workdb.OpenHelperFactory
import workdb.RescheduleMigration
import workdb.SchedulersCreator
import androidx.compose.ui.Alignment as UiAlignment
import com.google.android.exoplayer2.util.Log as ExoLog

/**
 * Subclasses must supply createFromFontFamilyEntry and createFromFontInfo.
 * createFromResourcesFontFile and findBestInfo are open and can be overridden, but their defaults
 * are complete, so a subclass only needs them when it wants a different loading or matching rule.
 */
public abstract class AppUtils {

    init {
        ConcurrentHashMap<Long, Any>()
    }

    /**
     * No default body exists for either factory, so every concrete subclass decides how a font
     * family entry or an array of font infos becomes a Typeface for the given style bits.
     */
    public abstract fun createFromFontFamilyEntry(context: Context, entry: FontFamilyFilesEntry, resources: Resources, style: Int): Typeface?

    public abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    public open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        // Typeface.createFromFile needs a path, so the raw resource is first copied into a
        // temporary file. When no temporary file can be made, the method returns null before
        // anything is copied.
        val tmpFile: File = getTempFile(context) ?: return null
        try {
            // A failed copy also yields null, and the finally block below still removes the partly
            // written file.
            if (!copyToFile(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temporary file is deleted on every exit path, including the successful one, so
            // repeated calls do not pile up files in the cache directory.
            tmpFile.delete()
        }
    }

    /**
     * Chooses the font that best matches the requested style. Bit 1 of style asks for weight 700
     * instead of 400, and bit 2 asks for italic. For example, with style 3 the target is 700
     * italic, and fonts (400 italic, 700 upright, 600 italic) score 600, 1 and 200, so the 700
     * upright font wins. An empty array returns null.
     */
    public open fun findBestInfo(fonts: Array<FontInfo>, style: Int): FontInfo? {
        io.sentry.hints.i_2(6)
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val isTargetItalic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // weight distance counts double, a style mismatch adds one
            val score = abs(font.weight - targetWeight) * 2 + (if (font.isItalic == isTargetItalic) 0 else 1)
            // Because the comparison is strict, a later font with an equal score never replaces an
            // earlier one, so ties go to the font that appears first in the array.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    public companion object {
        /**
         * Cache for getStarIcon. The first call fills it, and later calls return it unchanged.
         * Since the field is public and writable, any non-null vector stored here from outside is
         * what getStarIcon returns from then on.
         */
        @JvmField
        public var starIcon: ImageVector? = null

        /** The string resource [resourceId] of the composition's context. */
        @Composable
        @JvmStatic
        public fun getStringResource(resourceId: Int): String = androidx.compose.ui.res.stringResource(resourceId)

        /** The string resource [resourceId] of the composition's context, for the hand-written composables that pass their [composer]. */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        public fun getStringResource(composer: androidx.compose.runtime.Composer, resourceId: Int): String {
            // Reading the configuration recomposes on a configuration change such as a locale switch.
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            // The string comes from the Context in the composition, so it follows that context's
            // resources and locale at the time of composition.
            return composer.consume(androidx.compose.ui.platform.LocalContext).resources.getString(resourceId)
        }

        /** The string resource [resourceId] formatted with [formatArgs]. */
        @Composable
        @JvmStatic
        public fun getFormattedString(resourceId: Int, formatArgs: Array<out Any?>): String {
            // The value is thrown away. Reading it makes this composable depend on the
            // configuration, the same dependency the composer overload above sets up by hand.
            androidx.compose.ui.platform.LocalConfiguration.current
            return androidx.compose.ui.platform.LocalContext.current.resources.getString(resourceId, *formatArgs)
        }

        /**
         * traverse sets this while walking the children of a Compose root and then reads it to
         * clip every node's bounds, including nodes in deeper recursive calls. It stays in place
         * between traversals, so a walk that starts below a root reuses whatever root was stored
         * last.
         */
        @JvmField
        public var rootCoordinates: LayoutCoordinates? = null

        /**
         * Acts as a single-element coroutine context lookup: it returns element itself only when
         * its key equals key, and null otherwise. minusKey below is the matching removal.
         */
        @JvmStatic
        public fun getElement(element: ContextElement, key: ContextKey<*>): ContextElement? {
            return if (element.key != key) null else element
        }

        /**
         * Reports how many bytes the bitmap uses. A recycled bitmap fails the check and throws
         * IllegalStateException, with its size and config in the message.
         */
        @JvmStatic
        public fun getBitmapByteSize(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config
            }
            return try {
                // allocationByteCount is the size of the backing buffer, which can be larger than
                // width times height times bytes per pixel when a buffer is reused.
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Fallback estimate: a 100 x 50 RGB_565 bitmap gives 5000 pixels times 2 bytes,
                // which is 10000. Any config not listed, including a null config, counts as 4
                // bytes per pixel.
                val pixels = bitmap.width * bitmap.height
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                bytesPerPixel * pixels
            }
        }

        /**
         * Reads this app's own version name and the deprecated integer version code. A missing
         * version name becomes an empty string. Any failure is logged and returns an empty name
         * with code 0, so callers always get a CoreVersion.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getAppVersion(context: Context): CoreVersion {
            return try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionName: String = packageInfo.versionName ?: ""
                val versionCode: Int = packageInfo.versionCode
                CoreVersion(versionName, versionCode, 2)
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils getAppVersion(): " }
                CoreVersion("", 0, 2)
            }
        }

        @JvmStatic
        public fun getAppContext(context: Context): Context {
            // Falls back to the given context when it has no application context, so the result is
            // never null.
            return context.applicationContext ?: context
        }

        /** Adds each of [extras]' non-null values to [builder] as a query parameter, as text. */
        fun appendExtrasAsQuery(builder: Uri.Builder, extras: Bundle) {
            for (key in extras.keySet()) {
                val value = extras.get(key) ?: continue
                builder.appendQueryParameter(key, value.toString())
            }
        }

        /**
         * Only strings that start with "tel:" (case-sensitive) are changed: every '#' becomes its
         * percent-encoded form, so "tel:*123#" turns into "tel:*123%23". Other non-null strings
         * come back unchanged, and null becomes an empty string.
         */
        @JvmStatic
        public fun encodeTelUrl(str: String?): String {
            if (str != null && !str.isBlank() && str.startsWith("tel:", false)) {
                return str.replace("#", Uri.encode("#"))
            }
            return str ?: ""
        }

        /**
         * Builds the list of module infos that the SDK reports about itself. The app SDK version,
         * when readable, comes first, then the fixed core entry, then entries from each optional
         * module whose handler is present. Any throwable along the way is logged and the whole
         * result becomes an empty list, so partial lists are never returned.
         */
        @JvmStatic
        public fun getSdkModuleInfo(): List<ModuleInfo> {
            return try {
                val result = ArrayList<ModuleInfo>(19)
                var sdkVersionName: String? = null
                try {
                    // The version name is read by reflection, and any failure (no field, wrong
                    // type) is swallowed, so the SDK entry is simply left out in that case.
                    sdkVersionName = Constants::class.java.getField("SDK_VERSION_NAME").get(null) as String
                } catch (e: Throwable) {
                }
                if (sdkVersionName != null) {
                    result.add(ModuleInfo("moe-android-sdk", sdkVersionName, false))
                }
                result.add(ModuleInfo("core", "7.5.0", true))
                // modules that are not bundled contribute no module info
                InAppManager.state
                result.addAll(emptyList<ModuleInfo>())
                if (CardManager.handler.value != null) {
                    throw ClassCastException()
                }
                result.addAll(emptyList<ModuleInfo>())
                val encryptedStorageHandler: EncryptedStorageHandler? = EncryptedStorageManager.handler
                result.addAll(encryptedStorageHandler?.getModuleInfo() ?: emptyList())
                GeofenceManager.state
                result.addAll(emptyList<ModuleInfo>())
                // Push module infos are gathered in their own list, in base, push-kit, FCM order,
                // then appended as one block. A handler returning null contributes nothing.
                val pushModules = ArrayList<ModuleInfo>()
                val baseHandler: PushBaseHandler? = PushManager.b
                if (baseHandler != null) {
                    val moduleInfo = baseHandler.getModuleInfo()
                    if (moduleInfo != null) {
                        pushModules.addAll(moduleInfo)
                    }
                }
                val pushKitHandler: PushKitHandler? = PushManager.d
                if (pushKitHandler != null) {
                    val moduleInfo = pushKitHandler.getModuleInfo()
                    if (moduleInfo != null) {
                        pushModules.addAll(moduleInfo)
                    }
                }
                val fcmHandler: FcmHandler? = PushManager.c
                if (fcmHandler != null) {
                    val moduleInfo = fcmHandler.getModuleInfo()
                    if (moduleInfo != null) {
                        pushModules.addAll(moduleInfo)
                    }
                }
                result.addAll(pushModules)
                RttManager.state
                result.addAll(emptyList<ModuleInfo>())
                GarbeToManager.state
                result.addAll(emptyList<ModuleInfo>())
                if (InboxManager.handler.value != null) {
                    throw ClassCastException()
                }
                result.addAll(emptyList<ModuleInfo>())
                if (IntegrationManager.handler.value != null) {
                    throw ClassCastException()
                }
                result.addAll(emptyList<ModuleInfo>())
                val pelroTroHandler: PushAmpHandler? = PelroTroManager.handler
                result.addAll(pelroTroHandler?.getModuleInfo() ?: emptyList())
                TemplatesManager.state
                result.addAll(emptyList<ModuleInfo>())
                val debuggerHandler: FeatureHandler? = SdkDebuggerManager.handler.value as SDKDebuggerHandlerImpl?
                result.addAll(debuggerHandler?.getModuleInfo() ?: emptyList())
                val securityHandler: SecurityHandler? = SecurityManager.handler
                result.addAll(securityHandler?.getModuleInfo() ?: emptyList())
                if (UserDeletionManager.handler.value != null) {
                    throw ClassCastException()
                }
                result.addAll(emptyList<ModuleInfo>())
                result
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils getSdkModuleInfo(): " }
                emptyList()
            }
        }

        /**
         * Returns the lifecycleScope of the view's lifecycle owner and never null. When the owner
         * lookup throws IllegalStateException, it falls back to the view's context instead: the
         * base context of a managers.ComponentContext, or the context itself when it is an
         * AppCompatActivity. Any other context throws IllegalStateException("Unknown context"),
         * and a base context that is not an AppCompatActivity fails the cast.
         */
        @JvmStatic
        public fun ViewGroup.getFormattedNameOrNull(): LifecycleCoroutineScope {
            return try {
                findLifecycleOwner(this).lifecycleScope
            } catch (e: IllegalStateException) {
                val context = context
                if (context is managers.ComponentContext) {
                    (this.context as managers.ComponentContext).baseContext as AppCompatActivity
                    ((this.context as managers.ComponentContext).baseContext as AppCompatActivity).lifecycleScope
                } else {
                    if (context !is AppCompatActivity) {
                        throw IllegalStateException("Unknown context")
                    }
                    (this.context as AppCompatActivity).lifecycleScope
                }
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo {
            // From API 33 the PackageInfoFlags overload is used, with flags widened to Long. Older
            // versions use the deprecated Int overload. Both throw NameNotFoundException when the
            // package is missing.
            return if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                packageManager.getPackageInfo(packageName, flags)
            }
        }

        @JvmStatic
        public fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
            // Both PendingIntent helpers pass the same fixed flag value, so activity and broadcast
            // intents created here always carry identical PendingIntent flags.
            return PendingIntent.getActivity(context, requestCode, intent, 201326592)
        }

        @JvmStatic
        public fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
            return PendingIntent.getBroadcast(context, requestCode, intent, 201326592)
        }

        @JvmStatic
        public fun getDeviceType(context: Context): DeviceInfo {
            // Only devices with the leanback feature count as TV. A second system-feature check
            // then chooses between the two TV variant labels. All other devices report "ANDROID"
            // with a null variant.
            val isTV: Boolean = context.packageManager.hasSystemFeature("android.software.leanback")
            return if (isTV) {
                val isFireTV: Boolean = context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
                val fireTVVariant: String = if (isFireTV) "FireOS" else "AndroidTV"
                DeviceInfo("TV", fireTVVariant)
            } else {
                DeviceInfo("ANDROID", null)
            }
        }

        /**
         * Attaches one HolderTag to the view under a fixed tag key the first time it is asked for,
         * then returns that same instance on each later call. Callers therefore share its listener
         * list. disposeAllCompositions uses this too, so it leaves a tag on every view it visits.
         */
        @JvmStatic
        public fun getViewHolderTag(view: View): HolderTag {
            var tag = view.getTag(2131363649) as HolderTag?
            if (tag == null) {
                tag = HolderTag()
                view.setTag(2131363649, tag)
            }
            return tag
        }

        @JvmStatic
        public fun generateUniqueId(): String {
            // Produces "<millis>-<random UUID>". The UUID is what makes ids unique. The time
            // prefix only records when the id was made.
            return System.currentTimeMillis().toString() + "-" + UUID.randomUUID()
        }

        @JvmStatic
        public fun getSdkVersion(): Int {
            return try {
                // Returns 0 when the reflective read fails for any reason, so a 0 version means
                // "unknown".
                Constants::class.java.getField("SDK_VERSION").getInt(null)
            } catch (e: Throwable) {
                0
            }
        }

        /**
         * Returns the SHA-256 digest of the UTF-8 bytes as 64 lowercase hex characters. Each byte,
         * negative ones included, formats to exactly two digits. If hashing throws, the input is
         * returned unchanged after logging, so callers cannot tell a hash from a failed call.
         */
        @JvmStatic
        public fun sha256Hash(input: String): String {
            return try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
                val bytes: ByteArray = input.toByteArray(Charsets.UTF_8)
                val hashBytes: ByteArray = digest.digest(bytes)
                hashBytes.joinToString("") { byte -> "%02x".format(byte) }
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils sha256Hash() : $input" }
                input
            }
        }

        /**
         * Builds a 24 x 24 filled star vector on the first call and stores it in starIcon. Later
         * calls skip the path work and return the stored vector. The path mixes absolute and
         * relative segments, so each relative step is measured from the point just before it.
         */
        @JvmStatic
        fun getStarIcon(): ImageVector {
            val starIconValue = starIcon
            if (starIconValue != null) {
                return starIconValue
            }
            val builder = ImageVector.Builder(
                name = "Filled.Star",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(12.0f, 17.27f)
            path.lineTo(18.18f, 21.0f)
            path.lineToRelative(-1.64f, -7.03f)
            path.lineTo(22.0f, 9.24f)
            path.lineToRelative(-7.19f, -0.61f)
            path.lineTo(12.0f, 2.0f)
            path.lineTo(9.19f, 8.63f)
            path.lineTo(2.0f, 9.24f)
            path.lineToRelative(5.46f, 4.73f)
            path.lineTo(5.82f, 21.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            starIcon = icon
            return icon
        }

        @JvmStatic
        public fun hasPermission(context: Context, permission: String): Boolean {
            return try {
                // Asks the package manager whether this app's own package holds the permission.
                // Any exception is logged and counts as not granted.
                context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils hasPermission() : " }
                false
            }
        }

        @JvmStatic
        public fun hasRequiredSecurityModule(sdkInstance: SdkInstance): Boolean {
            // When storage encryption is off, the answer is always true. When it is on, the
            // security handler must be present. The result is logged through the instance logger
            // either way.
            val isEncryptionEnabled = sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled
            val securityHandler: SecurityHandler? = SecurityManager.handler
            // encrypted storage needs the security module to be bundled
            val isSupported = if (isEncryptionEnabled) securityHandler != null else true
            sdkInstance.logger.log { "Core_Utils hasRequiredSecurityModule() : $isSupported" }
            return isSupported
        }

        @JvmStatic
        public fun hashFloat(value: Float): Int {
            // Uses Float.hashCode, which depends on the raw bits: 0.0f and -0.0f hash differently,
            // and NaN values hash the same.
            return value.hashCode()
        }

        @JvmStatic
        public fun isLoggable(level: Int, tag: String?): Boolean {
            // Every level of 3 or above passes without asking the platform. Log.isLoggable is
            // consulted for the tag only for levels below 3. That makes logWarning (5) and
            // logDebug (3) below log unconditionally.
            return 3 <= level || Log.isLoggable(tag, level)
        }

        @JvmStatic
        public fun isMainThread(): Boolean {
            return try {
                // Threads without a Looper get null from myLooper, which never equals the main
                // Looper, so they report false.
                Looper.myLooper() == Looper.getMainLooper()
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils isMainThread() : " }
                false
            }
        }

        @JvmStatic
        public fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        /** Whether the SDK's remote config has the app enabled. */
        @JvmStatic
        public fun isAppEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.config.isAppEnabled

        @JvmStatic
        public fun isSdkEnabled(sdkInstance: SdkInstance, context: Context): Boolean {
            // Reads the stored SDK status from the local repository on each call, so it reflects
            // the last saved state rather than remote config.
            return RepositoryProvider.getRepository(sdkInstance, context).localRepository.getSdkStatus().isEnabled
        }

        /** Whether data tracking is allowed for [sdkInstance]: not while the device opted out. */
        @JvmStatic
        public fun isDataTrackingEnabled(sdkInstance: SdkInstance, context: Context): Boolean {
            return !RepositoryProvider.getRepository(sdkInstance, context).localRepository.getDevicePreferences().isDataTrackingOptedOut
        }

        @JvmStatic
        public fun shouldUseTestEnvironment(environment: Environment): Boolean {
            // The decision depends on the enum's ordinal, not its name: 0 means never, 1 means
            // always, and 2 follows the debug build flag. Reordering the enum's constants would
            // silently change this mapping, and a fourth constant throws.
            return when (environment.ordinal) {
                0 -> false
                1 -> true
                2 -> BuildFlags.isDebug
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        public fun isUserRegistered(sdkInstance: SdkInstance, context: Context): Boolean {
            // The stored flag is consulted only when user registration is enabled in the init
            // config. A missing preference counts as not registered. With registration disabled,
            // every user counts as registered.
            if (sdkInstance.initConfig.userRegistrationConfig.isEnabled) {
                val storage = RepositoryProvider.getRepository(sdkInstance, context).localRepository.storage
                if (!storage.preferences.getBoolean("user_registration_state", false)) {
                    sdkInstance.logger.log { "Core_Utils isUserRegistered() : user is not registered" }
                    return false
                }
                RepositoryProvider.getStorage(sdkInstance, context)
                sdkInstance.logger.log { "Core_Utils isUserRegistered() : user is registered" }
                return true
            }
            sdkInstance.logger.log { "Core_Utils isUserRegistered() : registration not required" }
            return true
        }

        /**
         * Draws nothing when the icon provider has no quick-add painter for the theme. The click
         * handler is applied before size and padding, so the whole size x size box reacts to touch
         * while the icon itself is inset by 4 dp. Color.Unspecified keeps the painter's own
         * colors.
         */
        @Composable
        @JvmStatic
        public fun AddToBasketButton(
            modifier: Modifier = Modifier,
            state: ProductState,
            size: Int = 32,
            theme: ProductCellTheme?,
            onAddToBasketClicked: (ProductState) -> Unit
        ) {
            val painter: Painter? = LocalIconProvider.current.getQuickAddIcon(theme)
            if (painter != null) {
                Icon(
                    painter,
                    null,
                    modifier.clickWithoutIndication { onAddToBasketClicked(state) }.size(size.dp).padding(4.dp),
                    Color.Unspecified
                )
            }
        }

        /**
         * [AddToBasketButton] for the callers written against the composer; bits 0 and 2 of
         * [default] mark modifier and size as left out.
         */
        @JvmStatic
        public fun addToBasketButton(
            modifier: Modifier?,
            state: ProductState,
            size: Int,
            theme: ProductCellTheme?,
            onAddToBasketClicked: (ProductState) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            default: Int
        ) {
            // Besides the bit checks, a null modifier also falls back to Modifier. For example,
            // default = 5 sets bits 0x1 and 0x4, giving Modifier and size 32 whatever was passed.
            // The changed mask is not forwarded.
            app.ui.compose.UiHelpers.invokeWith(composer) {
                AddToBasketButton(
                    if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                    state,
                    if (default and 0x4 != 0) 32 else size,
                    theme,
                    onAddToBasketClicked
                )
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        public fun logBundle(logger: Logger, tag: String, bundle: Bundle?) {
            // A null bundle or one with no keys logs nothing, not even the start and end markers.
            // Keys whose values are null are skipped.
            if (bundle == null) {
                return
            }
            val keys: Set<String>? = bundle.keySet()
            if (keys != null && !keys.isEmpty()) {
                logger.log { "$tag ------Start of bundle extras------" }
                for (key in keys) {
                    val value = bundle.get(key)
                    if (value != null) {
                        logger.log { "$tag [ $key = $value ]" }
                    }
                }
                logger.log { "$tag -------End of bundle extras-------" }
            }
        }

        @Composable
        @JvmStatic
        public fun FilterActionButtons(
            modifier: Modifier,
            suffix: String = "",
            onApplyClicked: () -> Unit,
            onClearClicked: () -> Unit
        ) {
            // Lays out reset and apply labels in one row, split by weight. With no ratio the
            // weights are 3 and 7, so reset takes 30% and apply 70%. A ratio of 0.4 gives 0.4 and
            // 0.6. The reset text always has a space and the suffix appended.
            val filtersTheme: FiltersTheme? = LocalThemeConfig.current.filtersTheme
            val buttons: FiltersButtonsTheme? = filtersTheme?.buttons
            Row(modifier = modifier) {
                val resetText = buttons?.reset?.text ?: stringRes(R.string.filter_reset)
                ThemedLabel(
                    modifier = Modifier.weight(buttons?.resetButtonWidthRatio ?: 3.0f, true),
                    text = resetText + " " + suffix,
                    labelTheme = buttons?.reset,
                    onClick = { onClearClicked() }
                )
                // A missing spacing value gives a zero-width spacer, so the two labels touch.
                Spacer(Modifier.width((buttons?.spacing ?: 0f).dp))
                val applyWeight = if (buttons?.resetButtonWidthRatio != null) {
                    1.0f - (buttons.resetButtonWidthRatio ?: 0.0f)
                } else {
                    7.0f
                }
                val applyText = buttons?.apply?.text ?: stringRes(R.string.filter_apply)
                val applyTheme: LabelTheme? = buttons?.apply
                ThemedLabel(
                    modifier = Modifier.weight(applyWeight, true),
                    text = applyText,
                    labelTheme = applyTheme,
                    onClick = { onApplyClicked() }
                )
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        public fun logBundle(bundle: Bundle?, tag: String) {
            // Same output as the logger overload above, but written through the static
            // Logger.print, for callers that have no logger instance.
            if (bundle == null) {
                return
            }
            val keys: Set<String>? = bundle.keySet()
            if (keys != null && !keys.isEmpty()) {
                Logger.print { "$tag ------Start of bundle extras------" }
                for (key in keys) {
                    val value = bundle.get(key)
                    if (value != null) {
                        Logger.print { "$tag [ $key = $value ]" }
                    }
                }
                Logger.print { "$tag -------End of bundle extras-------" }
            }
        }

        @Composable
        @JvmStatic
        public fun WishlistButton(
            modifier: Modifier,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            options: ProductCellOptions,
            onAddToWishlistClicked: (ProductState) -> Unit
        ) {
            // The content is composed inside a BoxWithConstraints sized by modifier, so it runs in
            // that box's constraints scope.
            BoxWithConstraints(modifier = modifier) {
                WishlistButtonContent(theme, options, state, screenOrigin, onAddToWishlistClicked)
            }
        }

        /**
         * Turns a parsed ConfigPayload into a RemoteConfig. Each status string goes through
         * isAllowed, which throws on anything other than "allowed" or "blocked", so one bad status
         * makes the whole build fail. Session timeout, inactive session timeout and
         * whitelistedDomain are multiplied by 1000: a 1800 timeout becomes 1,800,000.
         */
        @JvmStatic
        public fun buildRemoteConfig(configPayload: ConfigPayload): RemoteConfig {
            // The defaults are copied into new sets before the payload's entries are added, so the
            // shared default sets are never changed.
            val filteredEvents = HashSet(RemoteConfigDefaults.filteredEvents)
            filteredEvents.addAll(configPayload.filteredEvents)
            val dataTokenExpiryEvents = HashSet(RemoteConfigDefaults.dataTokenExpiryEvents)
            dataTokenExpiryEvents.addAll(configPayload.dataTokenExpiryEvents)
            val isAppEnabled = isAllowed(configPayload.analyticStatus)
            val isInAppEnabled = isAllowed(configPayload.inAppStatus)
            // only validated, the values are not used
            isAllowed(configPayload.gdprStatus)
            isAllowed(configPayload.appStatus)
            isAllowed(configPayload.devDebug)
            val isCobrowsingEnabled = isAllowed(configPayload.playServicesCobrowsingSync)
            val moduleStatus = FeatureToggle(isInAppEnabled, isCobrowsingEnabled)
            val millis = 1000L
            val sessionTimeout = configPayload.sessionTimeout * millis
            val isPushFetchEnabled = isAllowed(configPayload.pushFetchStatus)
            val baseTracking = HashSet(configPayload.baseTracking)
            val dataTrackingConfig = DataTrackingConfig(
                configPayload.sessionInitInterval,
                configPayload.pushFetchInterval,
                configPayload.sentBatchSizeInDataSync,
                configPayload.blockedEvents,
                filteredEvents,
                sessionTimeout,
                dataTokenExpiryEvents,
                configPayload.eventsWithoutUIBatchSyncDisabled,
                configPayload.defaultPiiIgnoreFields,
                isPushFetchEnabled,
                baseTracking,
                configPayload.backgroundBatchSyncDelay,
                configPayload.retryAttempt
            )
            val sessionSyncConfig = SessionSyncConfig(configPayload.inactiveSessionTimeout * millis, configPayload.pipUserAttributes)
            val reportSyncConfig = ReportSyncConfig(configPayload.uniqueIdRetention, configPayload.driverAuthSDKWhitelistedOrigin)
            // A log level name missing from the mapper's table falls back to level 0.
            val logLevel: Int = LogLevelMapper.levels[configPayload.securityLogSyncLogLevel] ?: 0
            val logConfig = LogConfig(logLevel, isAllowed(configPayload.securityLogStatus))
            val networkConfig = NetworkConfig(19)
            // Like the validated-only statuses above, this result is discarded. The call still
            // throws on an invalid value.
            isAllowed(configPayload.inactiveSessionTimeoutAnalyticsStatus)
            val scheduleConfig = ScheduleConfig(19)
            val gzipToggle = FeatureToggle(isAllowed(configPayload.appLoadBatching), 7)
            val whitelistedDomain = configPayload.whitelistedDomain * millis
            return RemoteConfig(
                isAppEnabled,
                moduleStatus,
                dataTrackingConfig,
                sessionSyncConfig,
                reportSyncConfig,
                logConfig,
                networkConfig,
                scheduleConfig,
                gzipToggle,
                whitelistedDomain
            )
        }

        /**
         * Shows the OTP screen: title, subtitle, a six-column grid of digit cells, an optional
         * error, and the verify and resend labels. Verify and resend pass identifier and
         * otpUserInfo to the view model, which drives loading and error through uiState.
         * rememberUpdatedState wraps an already collected State, which is why uiState is read as
         * value.value.
         */
        @Composable
        @JvmStatic
        public fun OtpVerificationContent(
            modifier: Modifier,
            theme: OtpTheme,
            viewModel: OtpViewModel,
            identifier: String?,
            otpUserInfo: OtpUserInfo
        ) {
            val otpCode = viewModel.otpCode.collectAsStateWithLifecycle()
            val focusManager = LocalFocusManager.current
            val uiState = rememberUpdatedState(viewModel.uiState.collectAsState())
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = UiAlignment.CenterHorizontally
            ) {
                ThemedLabel(text = theme.title?.text ?: stringRes(R.string.otp_title), labelTheme = theme.title)
                ThemedLabel(text = theme.subtitle?.text ?: stringRes(R.string.otp_subtitle), labelTheme = theme.subtitle)
                val layoutDirection = LocalLayoutDirection.current
                LazyVerticalGrid(
                    columns = GridCells.Fixed(6),
                    modifier = Modifier.height(120.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalArrangement = Arrangement.spacedBy(10.dp, UiAlignment.CenterHorizontally)
                ) {
                    otpDigitItems(layoutDirection, otpCode, theme, uiState, viewModel, focusManager)
                }
                // The error label appears only while the collected state has its error flag set,
                // and the verify label shows loading from the same state.
                if (uiState.value.value.hasError) {
                    ThemedText(text = theme.error?.text ?: stringRes(R.string.otp_error), labelTheme = theme.error)
                }
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().clickWithoutIndication { viewModel.verifyOtp(identifier, otpUserInfo) },
                    text = theme.verify?.text ?: stringRes(R.string.otp_verify),
                    labelTheme = theme.verify,
                    isLoading = uiState.value.value.isLoading
                )
                ThemedLabel(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = theme.resendMessage?.text ?: stringRes(R.string.otp_resend_message),
                    labelTheme = theme.resendMessage
                )
                ThemedLabel(
                    modifier = Modifier.clickWithoutIndication { viewModel.resendOtp(identifier) },
                    text = theme.resend?.text ?: stringRes(R.string.otp_resend),
                    labelTheme = theme.resend
                )
            }
        }

        @JvmStatic
        public fun minusKey(element: ContextElement, key: ContextKey<*>): ScopeContext {
            // Removes element when its key matches, leaving the empty coroutine context. Otherwise
            // the element stays as it is. This pairs with getElement.
            return if (element.key == key) EmptyScopeContext else element
        }

        @JvmStatic
        public fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int
        ): AndroidParagraph {
            // No placeholders are passed, and the Boolean after maxLines is false. Because
            // maxLines comes after a defaulted parameter, Kotlin callers must name it or also pass
            // spanStyles.
            return AndroidParagraph(
                AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
                maxLines,
                false,
                constraints
            )
        }

        @JvmStatic
        public fun postOnMainThread(block: () -> Unit) {
            Logger.print { "Core_Utils postOnMainThread() : " }
            // Always posts, even when already on the main thread, so block runs later in the
            // message queue, never inline.
            MainThread.handler.post { block() }
        }

        @Composable
        @JvmStatic
        public fun FixedWidthButtonModule(moduleConfig: ModuleConfig, onOpenButtonLinkerClicked: (VFixedWidthButton) -> Unit) {
            // The cast throws when the module's attributes are not a VFixedWidthButton. Both the
            // full-width box and the inner button call the same callback, so a tap anywhere opens
            // the button's link.
            val button = moduleConfig.newAttributes as VFixedWidthButton
            val backgroundColor: ColorConfig? = button.backgroundColor
            Box(
                modifier = Modifier.fillMaxWidth()
                    .hexBackground(backgroundColor?.color, RectangleShape)
                    .clickWithoutIndication { onOpenButtonLinkerClicked(button) }
                    .wrapContentHeight(),
                contentAlignment = UiAlignment.Center
            ) {
                // A null module height gives the button a height of 0 dp.
                val height: Int? = moduleConfig.height
                StyledButton(
                    modifier = Modifier.height((height?.toFloat() ?: 0f).dp),
                    attributes = button,
                    onButtonClick = { onOpenButtonLinkerClicked(button) }
                )
            }
        }

        @JvmStatic
        public fun setViewHeight(height: Int, view: View) {
            // A view without layout params gets new ones with -1 (match-parent) for both sides, so
            // its width becomes match-parent while only the height is set here.
            val lp: ViewGroup.LayoutParams = view.layoutParams ?: ViewGroup.LayoutParams(-1, -1)
            lp.height = height
            view.layoutParams = lp
        }

        @Composable
        @JvmStatic
        public fun StyledButton(
            modifier: Modifier,
            attributes: BaseStyleButton,
            index: Int = -1,
            isSelected: Boolean = false,
            onButtonClick: () -> Unit
        ) {
            // A width is applied only when the attributes define one. Background and border follow
            // the selected state, and the click handler covers the padded box.
            val buttonModifier = modifier
                .thenIf(attributes.width != null, null) { width(((attributes.width ?: 0).toFloat()).dp) }
                .buttonStyle(attributes.getButtonColor(isSelected), attributes.getButtonBorder(isSelected))
                .themePadding(Padding(0, 8, 0, 8))
                .clickWithoutIndication { onButtonClick() }
            Box(modifier = buttonModifier, contentAlignment = UiAlignment.Center) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = UiAlignment.CenterVertically
                ) {
                    // The same imageUrl is drawn to the left or right of the title, depending on
                    // which alignment the attributes enable. A null URL is passed as an empty
                    // string.
                    if (attributes.showImageButton(Alignment.Left)) {
                        RemoteImage(url = attributes.imageUrl ?: "")
                    }
                    val title = attributes.getTitle(index)
                    if (title != null) {
                        ThemedText(text = title, labelTheme = attributes.generateTitleLabelTheme(isSelected))
                    }
                    if (attributes.showImageButton(Alignment.Right)) {
                        RemoteImage(url = attributes.imageUrl ?: "")
                    }
                }
                // This second image is placed in the Box after the Row, so it is drawn over the
                // title row, scaled to fill the width.
                val image = attributes.getImage()
                if (image != null) {
                    // A tint is used only when imageTint is set. If its color is null, the fixed
                    // fallback string is parsed instead, and parseColorInt's first argument is the
                    // value used when parsing fails.
                    val colorFilter = if (attributes.imageTint != null) {
                        val imageTint: ColorConfig? = attributes.imageTint
                        val color = imageTint?.color ?: "#00FFFFFF"
                        ColorFilter.tint(Color(parseColorInt(-16777216, color)), BlendMode.SrcIn)
                    } else {
                        null
                    }
                    RemoteImage(url = image, contentScale = ContentScale.FillWidth, colorFilter = colorFilter)
                }
            }
        }

        /**
         * Clones the layout's current constraints, sets the view's dimension ratio to the text of
         * 1 / bias, and applies the change back. A bias of 0.5 gives "2.0", and a bias of 0 gives
         * "Infinity".
         */
        @JvmStatic
        public fun setViewBias(constraintLayout: ConstraintLayout, viewId: Int, bias: Double) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            val ratio: String = (1.0 / bias).toString()
            constraintSet.getConstraint(viewId).layout.dimensionRatio = ratio
            constraintSet.applyTo(constraintLayout)
        }

        /**
         * When start < end and reversed is false: value >= start returns value - start, a smaller
         * value below end - start returns value itself, and anything else returns 0. With start 3
         * and end 5, value 1 gives 1 and value 2 gives 0. With reversed true the two tests swap
         * order, and the fall-through returns end - start. When start >= end, reversed gives 0 and
         * otherwise end - start.
         */
        @JvmStatic
        public fun resolveOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            if (start < end) {
                if (if (!reversed) start <= value else end - start > value) {
                    return if (reversed) value else value - start
                }
                if (if (reversed) start <= value else end - start > value) {
                    return if (!reversed) value else value - start
                }
                if (!reversed) {
                    return 0
                }
            } else if (reversed) {
                return 0
            }
            return end - start
        }

        /**
         * An explicit privacy value in the node's collapsed semantics decides first: "unmask"
         * never masks and "mask" always masks. Otherwise the node is matched to an image, text or
         * generic view class name. The unmask list is checked before the mask list, so a class in
         * both is left unmasked, and a class in neither is not masked.
         */
        @JvmStatic
        public fun shouldMask(node: LayoutNode, isImage: Boolean, options: SentryOptions): Boolean {
            val privacy = node.collapsedSemantics?.getOrNull(io.sentry.android.replay.r.a) as String?
            if (privacy == "unmask") {
                return false
            }
            if (privacy == "mask") {
                return true
            }
            val className = if (isImage) {
                "android.widget.ImageView"
            } else if (node.collapsedSemantics?.contains(SemanticsProperties.Text) == true) {
                "android.widget.TextView"
            } else if (node.collapsedSemantics?.contains(SemanticsActions.SetText) == true) {
                "android.widget.TextView"
            } else {
                "android.view.View"
            }
            if (options.sessionReplay.unmaskViewClasses.contains(className)) {
                return false
            }
            return options.sessionReplay.maskViewClasses.contains(className)
        }

        @JvmStatic
        public fun disposeAllCompositions(view: View) {
            // allViews includes the view itself and all its descendants. Each one gets a HolderTag
            // if it lacked one, and its listeners are released from last to first.
            for (child in view.allViews) {
                val listeners = getViewHolderTag(child).listeners
                for (index in listeners.lastIndex downTo 0) {
                    listeners[index].onRelease()
                }
            }
        }

        @JvmStatic
        public fun isAllowed(status: String): Boolean {
            // The match is exact and case-sensitive: "Allowed" or an empty string throws
            // IllegalStateException.
            return when (status) {
                "allowed" -> true
                "blocked" -> false
                else -> throw IllegalStateException("Invalid State")
            }
        }

        @Composable
        @JvmStatic
        public fun stringRes(id: Int, vararg formatArgs: Any): String {
            return composeResources().getString(id, *formatArgs)
        }

        @JvmStatic
        public fun consumeSei(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<TrackOutput>) {
            // Walks SEI messages until at most one byte is left. Type and size each add up bytes
            // for as long as a byte equals 255, so the bytes 255, 5 give 260. Running out of bytes
            // in the middle marks the value as -1.
            while (seiBuffer.bytesLeft() > 1) {
                var payloadType = 0
                var typeByte = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    typeByte = seiBuffer.readUnsignedByte()
                    payloadType += typeByte
                } while (typeByte == 255)
                var payloadSize = 0
                var sizeByte = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    sizeByte = seiBuffer.readUnsignedByte()
                    payloadSize += sizeByte
                } while (sizeByte == 255)
                // The end of the payload is worked out before its body is read. Every path then
                // jumps there, however many bytes the caption branch used.
                var nextPayloadPosition = seiBuffer.position + payloadSize
                // A size of -1 or one larger than what remains counts as malformed. The buffer
                // then jumps to its limit, which ends the outer loop.
                if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                    // Only payload type 4 with at least 8 bytes is examined. The user identifier
                    // is read only for provider 49, and provider 47 has one extra byte skipped.
                    // Captions require country 181, one of those providers and data type 3, and
                    // provider 49 must also match a fixed identifier.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = seiBuffer.readUnsignedByte()
                        val providerCode = seiBuffer.readUnsignedShort()
                        val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
                        val userDataTypeCode = seiBuffer.readUnsignedByte()
                        if (providerCode == 47) {
                            seiBuffer.skipBytes(1)
                        }
                        var isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            isCaption = isCaption and (userIdentifier == 1195456820)
                        }
                        if (isCaption) {
                            consumeCcData(presentationTimeUs, seiBuffer, outputs)
                        }
                    }
                } else {
                    ExoLog.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPayloadPosition = seiBuffer.limit()
                }
                seiBuffer.setPosition(nextPayloadPosition)
            }
        }

        @Composable
        @JvmStatic
        public fun stringRes(id: Int): String {
            return composeResources().getString(id)
        }

        @JvmStatic
        public fun consumeCcData(presentationTimeUs: Long, ccDataBuffer: ParsableByteArray, outputs: Array<TrackOutput>) {
            // Bit 0x40 of the first byte gates the caption data. The low five bits count triplets,
            // so 0x43 gives 3 x 3 = 9 bytes after one skipped byte. Every output reads the same
            // bytes from the same start position.
            val ccDataPacket = ccDataBuffer.readUnsignedByte()
            if ((ccDataPacket and 0x40) != 0) {
                ccDataBuffer.skipBytes(1)
                val sampleLength = (ccDataPacket and 0x1f) * 3
                val sampleStartPosition = ccDataBuffer.position
                for (output in outputs) {
                    ccDataBuffer.setPosition(sampleStartPosition)
                    output.sampleData(ccDataBuffer, sampleLength)
                    // Samples whose time equals the unset sentinel get data but no metadata, so
                    // they are never committed with a timestamp.
                    if (presentationTimeUs != -9223372036854775807L) {
                        output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
                    }
                }
            }
        }

        @JvmStatic
        public fun throwIllegalArgument(message: String?) {
            // These throw helpers never return normally. They are declared as Unit, so Kotlin
            // still treats the code after a call as reachable.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        public fun copyToClipboard(context: Context, text: String) {
            // Overwrites the primary clip with plain text under a fixed label, replacing whatever
            // the user had copied.
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", text))
        }

        @JvmStatic
        public fun throwIllegalState(message: String?) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        public fun throwIllegalStateError(message: String?) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        public fun traverse(
            parentNode: LayoutNode,
            parentViewHierarchy: io.sentry.android.replay.viewhierarchy.d_2,
            isComposeRoot: Boolean,
            options: SentryOptions
        ) {
            // Recursively mirrors Compose layout nodes into the replay hierarchy under
            // parentViewHierarchy. Children that are not placed or not attached are skipped along
            // with their subtrees. The index passed on still counts them, so indexes match
            // positions among all children. A parent with no children returns early and its child
            // list is left untouched.
            val children = parentNode.children
            if (children.isEmpty()) {
                return
            }
            val nodes = ArrayList<io.sentry.android.replay.viewhierarchy.d_2>(children.size)
            for (index in 0 until children.size) {
                val child = children[index]
                var node: io.sentry.android.replay.viewhierarchy.d_2? = null
                if (child.isPlaced && child.isAttached) {
                    val nodeChain = child.nodes
                    if (isComposeRoot) {
                        // Each placed child of a Compose root refreshes the stored root. Recursive
                        // calls pass false, so deeper nodes reuse that root.
                        rootCoordinates = nodeChain.innerCoordinator.findRootCoordinates()
                    }
                    val semantics = child.collapsedSemantics
                    val innerCoordinator = nodeChain.innerCoordinator
                    val root = rootCoordinates
                    // visible bounds of the node in window coordinates, clipped to the root
                    val visibleRect: Rect
                    // Bounds are clipped to the root first: with a 1080 x 1920 root, a box from
                    // (-50, 100) to (200, 300) becomes (0, 100) to (200, 300). All four corners
                    // are then mapped to window space and enclosed in a min/max rectangle, which
                    // also covers transforms. Zero area, or no root, gives an empty Rect.
                    if (root == null) {
                        visibleRect = Rect()
                    } else {
                        val rootWidth = root.size.width.toFloat()
                        val rootHeight = root.size.height.toFloat()
                        val bounds = root.localBoundingBoxOf(innerCoordinator, true)
                        val left = bounds.left.coerceIn(0.0f, rootWidth)
                        val top = bounds.top.coerceIn(0.0f, rootHeight)
                        val right = bounds.right.coerceIn(0.0f, rootWidth)
                        val bottom = bounds.bottom.coerceIn(0.0f, rootHeight)
                        if (left == right || top == bottom) {
                            visibleRect = Rect()
                        } else {
                            val topLeft = root.localToWindow(Offset(left, top))
                            val topRight = root.localToWindow(Offset(right, top))
                            val bottomRight = root.localToWindow(Offset(right, bottom))
                            val bottomLeft = root.localToWindow(Offset(left, bottom))
                            val x1 = topLeft.x
                            val x2 = topRight.x
                            val x3 = bottomLeft.x
                            val x4 = bottomRight.x
                            val minX = minOf(x1, minOf(x2, minOf(x3, x4)))
                            val maxX = maxOf(x1, maxOf(x2, maxOf(x3, x4)))
                            val y1 = topLeft.y
                            val y2 = topRight.y
                            val y3 = bottomLeft.y
                            val y4 = bottomRight.y
                            val minY = minOf(y1, minOf(y2, minOf(y3, y4)))
                            val maxY = maxOf(y1, maxOf(y2, maxOf(y3, y4)))
                            visibleRect = Rect(minX.toInt(), minY.toInt(), maxX.toInt(), maxY.toInt())
                        }
                    }
                    // A node counts as visible only when its outer layer is not transparent, its
                    // semantics do not mark it invisible to the user, and its visible rectangle
                    // has positive width and height.
                    val isVisible = if (!nodeChain.outerCoordinator.isTransparent()) {
                        if (semantics != null && semantics.contains(SemanticsProperties.InvisibleToUser)) {
                            false
                        } else {
                            visibleRect.height() > 0 && visibleRect.width() > 0
                        }
                    } else {
                        false
                    }
                    val isEditable = semantics != null && semantics.contains(SemanticsActions.SetText)
                    if ((semantics != null && semantics.contains(SemanticsProperties.Text)) || isEditable) {
                        // Masking is decided only for visible nodes. An invisible text node is
                        // never marked for masking.
                        val shouldMaskText = isVisible && shouldMask(child, false, options)
                        val textLayoutResults = ArrayList<TextLayoutResult>()
                        if (semantics != null) {
                            // When the node provides the GetTextLayoutResult action, calling it
                            // fills the list. A node without it leaves the list empty.
                            semantics.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(textLayoutResults)
                        }
                        val modifierInfos = child.getModifierInfo()
                        var hasFillModifier = false
                        var color: Color? = null
                        // The text color is read by reflection from a private "color" field on any
                        // modifier whose class name contains "Text". It is reset before each read,
                        // so the last such modifier wins, and reflection errors leave it null. A
                        // class name containing "Fill" only sets the fill flag.
                        for (info in modifierInfos) {
                            val modifier = info.modifier
                            val modifierClassName = modifier.javaClass.name
                            if (modifierClassName.contains("Text")) {
                                color = null
                                try {
                                    val declaredField = modifier.javaClass.getDeclaredField("color")
                                    declaredField.isAccessible = true
                                    val producer = declaredField.get(modifier) as? ColorProducer
                                    color = if (producer != null) producer.invoke() else null
                                } catch (e: Throwable) {
                                }
                            } else if (modifierClassName.contains("Fill")) {
                                hasFillModifier = true
                            }
                        }
                        // A specified layout color replaces the modifier's color, while an
                        // unspecified one keeps it. With no layout result at all, the color is
                        // dropped even if a modifier supplied one.
                        val layoutColor: Color? = textLayoutResults.firstOrNull()?.layoutInput?.style?.color
                        if (layoutColor != null) {
                            if (layoutColor != Color.Unspecified) {
                                color = layoutColor
                            }
                        } else {
                            color = null
                        }
                        // Editable nodes get no wrapped text layout. The color is forced fully
                        // opaque by setting its alpha bits.
                        node = io.sentry.android.replay.viewhierarchy.c_2(
                            if (textLayoutResults.isNotEmpty() && !isEditable) TextLayoutWrapper(textLayoutResults.first(), hasFillModifier) else null,
                            if (color != null) color.toArgb() or 0xff000000.toInt() else null,
                            0,
                            0,
                            visibleRect.left,
                            visibleRect.top,
                            child.width,
                            child.height,
                            parentViewHierarchy.c,
                            index,
                            parentViewHierarchy,
                            shouldMaskText,
                            true,
                            isVisible,
                            visibleRect
                        )
                    } else {
                        // Only the first modifier whose class name contains "Painter" is examined.
                        // The loop stops there even when reading its private "painter" field
                        // fails, leaving the node treated as a plain view.
                        val modifierInfos = child.getModifierInfo()
                        var painter: Painter? = null
                        for (info in modifierInfos) {
                            val modifier = info.modifier
                            val name = modifier.javaClass.name
                            if (!name.contains("Painter")) {
                                continue
                            }
                            try {
                                val declaredField = modifier.javaClass.getDeclaredField("painter")
                                declaredField.isAccessible = true
                                painter = declaredField.get(modifier) as? Painter
                            } catch (e: Throwable) {
                            }
                            break
                        }
                        if (painter != null) {
                            val shouldMaskImage = isVisible && shouldMask(child, true, options)
                            val width = child.width
                            val height = child.height
                            // Images are masked only when masking applies and the painter's class
                            // name mentions none of Vector, Color or Brush.
                            val isMaskable = if (shouldMaskImage) {
                                val className = painter.javaClass.name
                                !className.contains("Vector") && !className.contains("Color") && !className.contains("Brush")
                            } else {
                                false
                            }
                            node = io.sentry.android.replay.viewhierarchy.b_2(width, height, parentViewHierarchy.c, parentViewHierarchy, isMaskable, visibleRect)
                        } else {
                            val shouldMaskView = isVisible && shouldMask(child, false, options)
                            node = io.sentry.android.replay.viewhierarchy.a_2(child.width, child.height, parentViewHierarchy.c, parentViewHierarchy, shouldMaskView, visibleRect)
                        }
                    }
                }
                // Only children that produced a node are added and walked. The finished list
                // replaces the parent's children list after the loop.
                if (node != null) {
                    nodes.add(node)
                    traverse(child, node, false, options)
                }
            }
            parentViewHierarchy.f = nodes
        }

        @JvmStatic
        public fun View?.setVisibleOrGone(isVisible: Boolean) {
            if (this != null) {
                // A null receiver is ignored. Hiding uses GONE, so the view gives up its layout
                // space.
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        public fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
            // Builds a WorkManager by hand. A boolean resource chooses an in-memory database that
            // allows main-thread queries, or a file database with its own open helper. Room
            // applies the listed migrations, and when none leads to the current version it drops
            // and rebuilds the database. The database must exist before the processor and
            // schedulers, which both take it.
            val workTaskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
            val applicationContext = context.applicationContext
            val queryExecutor = workTaskExecutor.serialTaskExecutor
            val useTestDatabase = context.resources.getBoolean(2131034128)
            val clock = configuration.clock
            val builder = if (useTestDatabase) {
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java).allowMainThreadQueries()
            } else {
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory(OpenHelperFactory(applicationContext))
            }
            val database = builder.setQueryExecutor(queryExecutor)
                .addCallback(CleanupCallback(clock))
                .addMigrations(Migrations.MIGRATION_1_2)
                .addMigrations(RescheduleMigration(applicationContext, 2, 3))
                .addMigrations(Migrations.MIGRATION_3_4)
                .addMigrations(Migrations.MIGRATION_4_5)
                .addMigrations(RescheduleMigration(applicationContext, 5, 6))
                .addMigrations(Migrations.MIGRATION_6_7)
                .addMigrations(Migrations.MIGRATION_7_8)
                .addMigrations(Migrations.MIGRATION_8_9)
                .addMigrations(RescheduleMigration(applicationContext))
                .addMigrations(RescheduleMigration(applicationContext, 10, 11))
                .addMigrations(Migrations.MIGRATION_11_12)
                .addMigrations(Migrations.MIGRATION_12_13)
                .addMigrations(Migrations.MIGRATION_15_16)
                .addMigrations(Migrations.MIGRATION_16_17)
                .fallbackToDestructiveMigration()
                .build()
            val trackers = Trackers(context.applicationContext, workTaskExecutor)
            val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
            val schedulersCreator = SchedulersCreator
            val schedulers = schedulersCreator.invoke(context, configuration, workTaskExecutor, database, trackers, processor)
            return WorkManagerImpl(context.applicationContext, configuration, workTaskExecutor, database, schedulers, processor, trackers)
        }

        @JvmStatic
        fun logWarning(tag: String?, msg: String?) {
            // Because isLoggable passes every level of 3 or above, both wrappers always log. The
            // tag checks never suppress anything.
            if (isLoggable(5, tag)) {
                LogCompat.warn(tag, msg)
            }
        }

        @JvmStatic
        fun logDebug(tag: String?, msg: String) {
            if (isLoggable(3, tag)) {
                Log.d(tag, msg)
            }
        }

        @JvmStatic
        fun mapLegacyLevel(level: Int): Int {
            // Levels 0 to 14 move up by one, so 14 becomes 15. 16 maps to 17. Everything else,
            // including 15 and negative values, becomes 0.
            return when (level) {
                in 0..14 -> level + 1
                16 -> 17
                else -> 0
            }
        }

        @JvmStatic
        public fun downloadBitmap(imageUrl: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                // Opens the URL and decodes it on the calling thread, so it blocks until the
                // download ends. Undecodable data yields null. Any throwable is logged and also
                // gives null, and the stream is closed in either case.
                val inputStream: InputStream? = URL(imageUrl).openStream()
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream)
                } finally {
                    if (inputStream != null) {
                        inputStream.close()
                    }
                }
            } catch (e: Throwable) {
                Logger.print(1, e) { "Core_Utils downloadBitmap() : $imageUrl" }
            }
            return bitmap
        }

        @Composable
        @JvmStatic
        public fun fabElevation(): DefaultFabElevation {
            val defaultElevation = 6.dp
            val pressedElevation = 12.dp
            val hoveredElevation = 8.dp
            val focusedElevation = 8.dp
            // The keys are constants, so the elevation object is created once per call site in the
            // composition and then reused on every recomposition.
            return remember(defaultElevation, pressedElevation, hoveredElevation, focusedElevation) {
                DefaultFabElevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
            }
        }

        @JvmStatic
        public fun extractCheckoutId(url: String): String? {
            // Returns the alphanumeric run after the first "/checkouts/". A path like
            // "/cart/checkouts/ab12/pay" gives "ab12", a hyphen ends the run so "/checkouts/ab-12"
            // gives "ab", and no match gives null.
            val matchResult: MatchResult? = Regex("/checkouts/([a-zA-Z0-9]+)").find(url, 0)
            return matchResult?.groupValues?.getOrNull(1)
        }

        @JvmStatic
        public fun finalConstraints(constraints: Constraints, softWrap: Boolean, overflow: TextOverflow, maxIntrinsicWidth: Float): Constraints {
            // The width stays bounded only when the text wraps or ellipsizes and the parent gives
            // a bounded width. When the minimum and maximum differ, the width shrinks to the
            // rounded-up intrinsic width inside that range: 320.4 with bounds 0 to 500 gives 321.
            // A bounded width is then capped at 262142, the height limit follows from that width,
            // and the minimum width is 0.
            var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            if (constraints.minWidth != maxWidth) {
                maxWidth = ceilToIntPx(maxIntrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
            }
            val maxHeight = constraints.maxHeight
            val minWidth = minOf(0, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
            val maxAllowedHeight = maxAllowedForSize(if (clampedMaxWidth == Int.MAX_VALUE) minWidth else clampedMaxWidth)
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
            return createConstraints(minWidth, clampedMaxWidth, minOf(maxAllowedHeight, 0), clampedMaxHeight)
        }

        @JvmStatic
        public fun NavGraph.findStartDestination(): NavDestination {
            // Follows nested graphs' start destinations down to the first destination that is not
            // a graph. If the top start id is not found, the sequence is empty and last() throws
            // NoSuchElementException.
            return generateSequence(findNode(startDestinationId)) { destination ->
                (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
            }.last()
        }

        @JvmStatic
        public fun prettyPrintJson(jsonString: String): String {
            return try {
                // Re-indents with four spaces. Only JSON objects are reformatted: arrays or
                // invalid text come back unchanged.
                JSONObject(jsonString).toString(4)
            } catch (e: JSONException) {
                jsonString
            }
        }

        @JvmStatic
        public fun parseSdkConfig(data: JSONObject): ConfigPayload {
            // Each field takes its default when the key is missing. The statuses are not validated
            // here, but buildRemoteConfig throws for any value other than "allowed" or "blocked".
            // Interval values are kept as given, and buildRemoteConfig multiplies only some of
            // them by 1000.
            val analyticStatus: String = data.optString("a_s", "allowed")
            val inAppStatus: String = data.optString("i_s", "allowed")
            val gdprStatus: String = data.optString("g_s", "allowed")
            val appStatus: String = data.optString("in_s", "blocked")
            val devDebug: String = data.optString("d_t", "blocked")
            val pushFetchStatus: String = data.optString("p_f_s", "allowed")
            val securityLogStatus: String = data.optString("s_log", "blocked")
            val sessionInitInterval: Long = data.optLong("d_s_r_i", 1800L)
            val pushFetchInterval: Long = data.optLong("p_f_t", 60L)
            val sentBatchSizeInDataSync: Int = data.optInt("e_b_c", 30)
            val uniqueIdRetention: Long = data.optLong("cid_ex", 2419200000L)
            val crashActionSessionMigration: Long = data.optLong("m_s_t", 10800L)
            val blockedEvents: HashSet<String> = jsonArrayToSet(data.optJSONArray("b_e"), false)
            val filteredEvents: HashSet<String> = jsonArrayToSet(data.optJSONArray("f_e"), false)
            val sessionTimeout: Long = data.optLong("u_a_c_t", 1800L)
            val dataTokenExpiryEvents: HashSet<String> = jsonArrayToSet(data.optJSONArray("d_t_w_e"), false)
            val eventsWithoutUIBatchSyncDisabled: HashSet<String> = jsonArrayToSet(data.optJSONArray("b_uid_r"), false)
            val sessionTrackingInterval: Long = data.optLong("dt_s_t", 10800L)
            val inactiveSessionTimeout: Long = data.optLong("s_i_d", 1800L)
            val pipUserAttributes: HashSet<String> = jsonArrayToSet(data.optJSONArray("src_ext"), false)
            val securityLogSyncLogLevel: String = data.optString("log_level", "no_log")
            val defaultPiiIgnoreFields: HashSet<String> = jsonArrayToSet(data.optJSONArray("b_ua"), false)
            val playServicesCobrowsingSync: String = data.optString("c_s", "blocked")
            val inactiveSessionTimeoutAnalyticsStatus: String = data.optString("in_st_s", "allowed")
            // Only this set is read with the second jsonArrayToSet argument set to true. All other
            // arrays pass false.
            val driverAuthSDKWhitelistedOrigin: HashSet<String> = jsonArrayToSet(data.optJSONArray("pt_w_o"), true)
            val baseTracking: HashSet<String> = jsonArrayToSet(data.optJSONArray("w_e"), false)
            val backgroundBatchSyncDelay: Long = data.optLong("b_m_d_s_i", 43200L)
            val appLoadBatching: String = data.optString("gzip", "blocked")
            val whitelistedDomain: Long = data.optLong("r_c_s_i", 604800L)
            val retryAttempt: Int = data.optInt("r_a_b_m_r_c", 1000)
            return ConfigPayload(
                analyticStatus,
                inAppStatus,
                gdprStatus,
                appStatus,
                devDebug,
                pushFetchStatus,
                securityLogStatus,
                sessionInitInterval,
                pushFetchInterval,
                sentBatchSizeInDataSync,
                uniqueIdRetention,
                crashActionSessionMigration,
                blockedEvents,
                filteredEvents,
                sessionTimeout,
                dataTokenExpiryEvents,
                eventsWithoutUIBatchSyncDisabled,
                sessionTrackingInterval,
                inactiveSessionTimeout,
                pipUserAttributes,
                securityLogSyncLogLevel,
                defaultPiiIgnoreFields,
                playServicesCobrowsingSync,
                inactiveSessionTimeoutAnalyticsStatus,
                driverAuthSDKWhitelistedOrigin,
                baseTracking,
                backgroundBatchSyncDelay,
                appLoadBatching,
                whitelistedDomain,
                retryAttempt
            )
        }

        @JvmStatic
        fun isDebuggable(context: Context): Boolean {
            // Tests bit value 2 of the application's flags, so the answer comes from the installed
            // package, not from the build type.
            return (context.applicationInfo.flags and 2) != 0
        }

        @JvmStatic
        public fun isWebViewAvailable(context: Context): Boolean {
            var available = false
            // Availability needs both the system feature and a current WebView package. Any
            // throwable from the package lookup is swallowed and counts as unavailable.
            if (context.packageManager.hasSystemFeature("android.software.webview")) {
                var webViewPackageInfo: PackageInfo? = null
                try {
                    webViewPackageInfo = WebView.getCurrentWebViewPackage()
                } catch (t: Throwable) {
                }
                if (webViewPackageInfo != null) {
                    available = true
                }
            }
            return available
        }
    }
}
