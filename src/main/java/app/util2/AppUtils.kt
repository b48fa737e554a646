/*
 * Gathers unrelated static helpers in one abstract class, which has a single instance path:
 * createDecoder checks a metadata buffer and hands it to the subclass's decodeBuffer. The
 * companion covers reflective access to View alpha and flags, key-event routing through Activity
 * and Dialog callbacks, model file caching and config parsing, push intents and notifications,
 * cursor column lookup, Kotlin reflection override resolution and property accessor building, WAV
 * header checks, and several Compose screens written directly against composer calls. Its mutable
 * fields are shared state. Most reflection handles sit beside a done flag, so their lookup runs
 * once, while the ExoPlayer handles are looked up again while any of them is null. isInstantApp
 * keeps its answer keyed by application context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.util2

import app.theming.backgroundWithShape
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import conditions.thenIf
import C0.a_4
import C0.m
import Ee.x
import I.e_2
import androidx.media3.common.Metadata
import J0.U_2
import Ji.p_2
import Lc.w_2
import O.y0
import coil.util.allowInexactSize
import R.B0_2
import R.F_2
import R.Z_2
import R.t0_2
import R.u_2
import T.s_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import Z0.a0_2
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import com.facebook.appevents.internal.FileDownloadTask
import c1.N_2
import com.facebook.appevents.ml.ModelManager
import c6.g_2
import c6.a
import c6.b
import c6.d
import com.moengage.pushbase.activities.PushTracker
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import f2.c0_2
import androidx.core.view.KeyEventDispatcher.Component as k
import gj.b
import gj.c
import gj.d
import gj.e
import gj.f
import gj.g
import gj.h
import gj.h0
import gj.i
import gj.*
import gj.p
import gj.q
import gj.r
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import gj.x0_2
import hj.t_2
import i4.I_2
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.AbstractCollection
import kotlin.collections.A_2
import kotlin.collections.E_2
import kotlin.text.v_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p0.P_2
import p0.Y_2
import p0.m_2
import com.google.android.exoplayer2.ParserException as X_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import Je.a
import Je.b
import coil.request.ImageRequest
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.foundation.layout.Arrangement
import androidx.media3.extractor.metadata.MetadataInputBuffer

abstract class AppUtils {

    /**
     * Prefers I_2.a while viewAlphaSupported is true. The first NoSuchMethodError clears that
     * companion flag, so from then on this method and setViewAlpha read and write view.alpha
     * directly for every view, without trying I_2 again.
     */
    fun getViewAlpha(view: View): Float {
        if (viewAlphaSupported) {
            try {
                return I_2.a(view)
            } catch (e: NoSuchMethodError) {
                viewAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Uses the same fallback as getViewAlpha and shares its flag. The return after I_2.b keeps
     * view.alpha from being written a second time; once the flag is false, only the final
     * assignment runs.
     */
    fun setViewAlpha(view: View, alpha: Float) {
        if (viewAlphaSupported) {
            try {
                I_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                viewAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes visibility straight into View's private mViewFlags field through reflection. The
     * field is looked up on the first call only: viewFlagsLookupDone is set whether or not the
     * field was found, so where it does not exist every call does nothing. An
     * IllegalAccessException on a later read or write also leaves the view unchanged.
     */
    fun setViewFlags(view: View, visibility: Int) {
        if (!viewFlagsLookupDone) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsLookupDone = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // Clears the bits of 0xc (values 4 and 8), ORs in visibility and keeps every other
                // flag. Example: flags 0b1110 (14) with visibility 4 give (14 and 0b0011) or 4 = 2
                // or 4 = 6. Any bits of visibility outside 0xc are ORed in as well.
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Fails through L2.c_2.c unless the data buffer is at position 0 and is backed by an array
     * with offset 0, then hands the input buffer and its data to the subclass. A null data buffer
     * throws at the !! before any check runs.
     */
    fun createDecoder(inputBuffer: MetadataInputBuffer): Metadata {
        val data = inputBuffer.data!!
        L2.c_2.c(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, data)
    }

    /**
     * Implemented by subclasses. By the time it runs, buffer is inputBuffer.data and has passed
     * the position and array checks in createDecoder.
     */
    abstract fun decodeBuffer(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata

    companion object {
        /**
         * The application context that instantAppCache belongs to. In this file both fields are
         * read and written only inside the synchronized isInstantApp.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Cached result of isInstantApp for appContext. Null means no answer is held and the
         * package manager must be asked.
         */
        @JvmField
        var instantAppCache: Boolean? = null

        /**
         * Set after the first attempt to find onMenuKeyEvent, whether or not it was found, so the
         * getMethod lookup runs at most once.
         */
        @JvmField
        var menuKeyLookupDone = false

        /**
         * Holds the method found on the class of the first action bar seen. It stays null when the
         * lookup failed, and the menu key then goes straight to window dispatch.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * The same one-time lookup guard as menuKeyLookupDone, here for Dialog's private
         * mOnKeyListener field.
         */
        @JvmField
        var dialogKeyLookupDone = false

        /**
         * Accessible handle to mOnKeyListener. It is null when the field is absent, and then no
         * dialog listener is consulted.
         */
        @JvmField
        var onKeyListenerField: Field? = null

        /**
         * Starts true. Code in this file only ever sets it to false, after a NoSuchMethodError in
         * getViewAlpha or setViewAlpha.
         */
        @JvmField
        var viewAlphaSupported = true

        /**
         * Accessible mViewFlags handle. It is null until looked up, or when the field does not
         * exist.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Guards the one-time field lookup in setViewFlags; it is set even when the lookup fails.
         */
        @JvmField
        var viewFlagsLookupDone = false

        /**
         * Reflection handles filled by loadTransformationMethods. While this one or either of the
         * next two is null, the whole group is looked up again.
         */
        @JvmField
        var exoBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationMethod: Method? = null

        @JvmField
        var exoBuildMethod: Method? = null

        /**
         * The second group of handles, checked and reloaded independently of the first.
         */
        @JvmField
        var factoryBuilderConstructor: Constructor<*>? = null

        @JvmField
        var factoryBuildMethod: Method? = null

        /**
         * Below API 28 the view gets the first look at the event through the androidx helper. From
         * API 28 on this always reports false, so callers fall through to their next dispatch
         * step.
         */
        @JvmStatic
        fun dispatchPendingKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                // androidx.core's own pre-dispatch (its UnhandledKeyEventManager under the same view tag).
                handled = androidx.core.view.ViewCompatUnhandledKeys.dispatchBeforeCallback(view, event)
            }
            return handled
        }

        /**
         * Routes a key event in the way its callback expects. A null component yields false, and
         * on API 28 and later everything goes to component.superDispatchKeyEvent. Below 28 there
         * are three routes. An Activity gets onUserInteraction, optional action bar handling of
         * one key, then the window, the decor view and KeyEvent.dispatch. A Dialog gets its
         * private key listener first, then the same chain. Any other callback tries the view and
         * then the component.
         */
        @JvmStatic
        fun dispatchKeyEventToWindow(component: k?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            var handledByActionBar = false
            if (component == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // Starts true, so a key taken by the action bar or the window reports handled.
                // Only the final KeyEvent.dispatch can make it false.
                var result = true
                callback.onUserInteraction()
                val window = callback.window
                // The action bar path runs only when window.hasFeature(8) holds, the key code is
                // 82 and the activity has an action bar. Every other key goes straight to the
                // window.
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        // The method is looked up on the runtime class of the first action bar
                        // seen and reused on later calls.
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyLookupDone = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                // A null result, an IllegalAccessException or an
                                // InvocationTargetException leaves handledByActionBar false, and
                                // the event falls through to the window.
                                val invokeResult = method.invoke(actionBar, event)
                                if (invokeResult != null) {
                                    handledByActionBar = invokeResult as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (handledByActionBar) {
                            return result
                        }
                    }
                }
                // Order is window, then decor view through dispatchPendingKeyEvent, then KeyEvent.dispatch. result
                // stays true unless that last step returns false.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!dispatchPendingKeyEvent(decorView, event)) {
                        result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return result
            }
            // The dialog's own OnKeyListener, read from the private mOnKeyListener field, gets the
            // event before the window. If it returns true, result stays true and nothing else sees
            // the key.
            if (callback is Dialog) {
                var result = true
                // A one-time lookup like the one for the menu method. A missing field leaves
                // onKeyListenerField null for every later dialog.
                if (!dialogKeyLookupDone) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyLookupDone = true
                }
                val field = onKeyListenerField
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    // Throws if the dialog has no window.
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!dispatchPendingKeyEvent(decorView, event)) {
                            result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return result
            }
            // Reached only for callbacks that are neither an Activity nor a Dialog.
            // handledByActionBar is still false here, because only the Activity branch sets it and
            // that branch always returns. The result is therefore true exactly when the view
            // pre-dispatch or the component takes the event.
            return if (view != null && dispatchPendingKeyEvent(view, event) || component.superDispatchKeyEvent(event)) true else handledByActionBar
        }

        /**
         * Identity is checked first, so two nulls, or the same object twice, are equal without
         * calling equals. equals runs only when first is non-null. Example: (null, "a") gives
         * false, and ("a", null) calls "a".equals(null), which also gives false.
         */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        /**
         * Deletes other cached files of the same use case, then makes sure the current file is
         * available before calling back. The kept prefix is useCase + "_" + versionId, so "abc"
         * with version 3 gives "abc_3". A file in the g_2.b() directory is deleted when its name
         * passes v_2.p against useCase but not against that prefix. A null directory or an empty
         * listing skips the cleanup.
         */
        @JvmStatic
        fun syncCachedFile(master: ModelManager.TaskHandler, slaves: ArrayList<*>) {
            val useCase = master.a
            val directory = g_2.b()
            val versionId = master.d
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    val currentPrefix = useCase + "_" + versionId
                    for (file in files) {
                        val name = file.name
                        if (v_2.p(name, useCase, false) && !v_2.p(name, currentPrefix, false)) {
                            file.delete()
                        }
                    }
                }
            }
            // The file name equals the kept prefix. A download runs only when an asset URI exists
            // and the file is absent. Otherwise onFileReady.a is called directly with the file,
            // whether or not it exists on disk.
            val fileName = master.a + "_" + versionId
            val onFileReady = W7.g_2(slaves, 17)
            val assetUri = master.b
            val file = File(g_2.b(), fileName)
            if (assetUri != null && !file.exists()) {
                FileDownloadTask(assetUri, file, onFileReady).execute()
            } else {
                onFileReady.a(file)
            }
        }

        /**
         * Reads the string under moe_action as a JSON object and returns its actions array. A
         * missing key gives an empty array with no error. Text that is not a JSON object, or that
         * has no actions array, throws inside the try, is passed to yi.k.f and also yields an
         * empty array, so callers never get null.
         */
        @JvmStatic
        fun getActionsFromBundle(bundle: Bundle): JSONArray {
            try {
                val actions = bundle.getString("moe_action", null) ?: return JSONArray()
                return JSONObject(actions).getJSONArray("actions")
            } catch (throwable: Throwable) {
                yi.k.f(1, throwable, null, w_2.t, 4)
                return JSONArray()
            }
        }

        @JvmStatic
        fun isImageReady(request: ImageRequest): Boolean {
            // Coil's own check (internal ImageRequest.allowInexactSize: precision, then the size
            // resolver against the view target), which R8 had inlined here.
            return request.allowInexactSize
        }

        /**
         * reportNull always throws, so a null argument never reaches the lookup. Only an
         * annotation class with exactly one constructor is searched; with none or several the
         * answer is null. Within that constructor, the first value parameter whose name equals
         * name is returned, or null if none matches.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassDescriptor?): ValueParameterDescriptorImpl? {
            if (name == null) {
                reportNull(19)
            }
            if (annotationClass == null) {
                reportNull(20)
            }
            val constructors = annotationClass.constructors
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().valueParameters as List<ValueParameterDescriptorImpl>) {
                if (parameter.name == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Used by createPropertyAccessor and createFieldAccessor in each branch taken when
         * property.p() is true, to supply the value the accessor is bound to.
         */
        @JvmStatic
        fun getInlineClassValue(property: h0): Any? {
            val descriptor = property.r()
            // boundReceiver is the private raw receiver coerced to the descriptor's receiver type.
            return descriptor.boundReceiver
        }

        /**
         * Returns metadata.a only for a w.a_2. Null, or metadata of any other type, gives null
         * rather than an exception.
         */
        @JvmStatic
        fun getCaptureResult(metadata: z.d_2?): CaptureResult? {
            if (metadata is w.a_2) {
                return metadata.a
            }
            return null
        }

        /**
         * Looks the column up by its plain name, then by its backtick-quoted form, so "id" is
         * retried as "`id`". On a miss it throws IllegalArgumentException naming the column and
         * listing the cursor's columns as built by A_2.H. If collecting those names fails, the
         * list reads unknown, so a second failure never replaces the lookup error.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = cursor.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    // Turns any negative index from the second lookup into -1 before the shared
                    // check below.
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            val availableColumns: String = try {
                A_2.H(cursor.columnNames, null, null, null, null, 63)
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(T3.a_2.h("column '", name, "' does not exist. Available columns: ", availableColumns))
        }

        /**
         * Drops every character that is not an ASCII letter or digit. "ab-12_C!" becomes "ab12C",
         * and an input made only of symbols becomes empty. The original and the result are both
         * passed to yi.k.f.
         */
        @JvmStatic
        fun sanitizeCampaignId(campaignId: String): String {
            val sanitized = Regex("[^A-Za-z0-9]").replace(campaignId, "")
            yi.k.f(0, null, null, Lc.k(campaignId, sanitized), 7)
            return sanitized
        }

        /**
         * Targets PushTracker and carries every extra of payloadBundle. The action is the current
         * time in milliseconds as a string. This makes intents built in different milliseconds
         * unequal under Intent.filterEquals, which ignores extras. Two intents built in the same
         * millisecond share an action.
         */
        @JvmStatic
        fun createPushTrackerIntent(context: Context, payloadBundle: Bundle): Intent {
            val intent = Intent(context, PushTracker::class.java)
            intent.action = "" + System.currentTimeMillis()
            intent.flags = 268435456
            intent.putExtras(payloadBundle)
            return intent
        }

        /**
         * Synchronized, so one thread at a time reads and writes the cache pair. The cached answer
         * is used only when the stored application context is the same object as the caller's. Any
         * other context, or an empty cache, triggers a fresh package manager query that replaces
         * both fields.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val cached = instantAppCache
                if (cached != null && cachedContext === applicationContext) {
                    return cached
                }
            }
            // Cleared before the query, so if isInstantApp throws, no stale answer remains for the
            // old context.
            instantAppCache = null
            val result = applicationContext.packageManager.isInstantApp
            instantAppCache = result
            appContext = applicationContext
            return result
        }

        /**
         * A missing moe_re_notify key counts as false.
         */
        @JvmStatic
        fun isRenotify(payload: app.campaign.CampaignPayload): Boolean = payload.bundle.getBoolean("moe_re_notify", false)

        /**
         * Splits item.q into two 32-bit halves: Vertical takes the low half and any other
         * orientation the high half. Example: q = 0x0000000500000003 gives 3 when vertical and 5
         * otherwise. A low half of 0xFFFFFFFF reads back as -1 after toInt.
         */
        @JvmStatic
        fun getLaneOffset(item: s_2, orientation: y0): Int =
            (if (orientation == y0.Vertical) item.q and 0xffffffffL else item.q shr 32).toInt()

        /**
         * Posts under the given tag with the fixed id 17987, the same pair cancelNotification
         * uses. A later cancel with this tag therefore removes exactly this notification, and a
         * second post with the same tag replaces it. The tag is first passed to StringLogMessage
         * and yi.k.f.
         */
        @JvmStatic
        fun postNotification(context: Context, notification: Notification, tag: String) {
            yi.k.f(0, null, null, app.core.util.StringLogMessage(tag, 10), 7)
            val systemService = context.getSystemService("notification")
            (systemService as NotificationManager).notify(tag, 17987, notification)
        }

        /**
         * Loads both builder classes by name through Class.forName, and a missing class or method
         * surfaces as one of the declared checked exceptions. If the first group throws, the
         * second group is not attempted. A failure partway through a group leaves its earlier
         * handles set and the rest null, so the next call retries that whole group.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadTransformationMethods() {
            if (exoBuilderConstructor == null || setRotationMethod == null || exoBuildMethod == null) {
                val builderClass = Class.forName("com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder")
                exoBuilderConstructor = builderClass.getConstructor()
                setRotationMethod = builderClass.getMethod("setRotationDegrees", java.lang.Float.TYPE)
                exoBuildMethod = builderClass.getMethod("build")
            }
            if (factoryBuilderConstructor == null || factoryBuildMethod == null) {
                val factoryBuilderClass = Class.forName("com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
                factoryBuilderConstructor = factoryBuilderClass.getConstructor()
                factoryBuildMethod = factoryBuilderClass.getMethod("build")
            }
        }

        /**
         * Uses the same fixed id as postNotification, so only the notification posted with this
         * tag is removed.
         */
        @JvmStatic
        fun cancelNotification(context: Context, notificationTag: String) {
            val systemService = context.getSystemService("notification")
            (systemService as NotificationManager).cancel(notificationTag, 17987)
        }

        /**
         * The null checks use indices 12 to 17, and reportNull throws, so every argument is
         * non-null past them. generateOverridesInFunctionGroup receives a wj.a_2 built from
         * errorReporter, the result set and isStaticContext. The returned set holds whatever is
         * added to it during that call, in insertion order, with no element twice.
         */
        @JvmStatic
        fun resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(12)
            }
            if (membersFromSupertypes == null) {
                reportNull(13)
            }
            if (membersFromCurrent == null) {
                reportNull(14)
            }
            if (classDescriptor == null) {
                reportNull(15)
            }
            if (errorReporter == null) {
                reportNull(16)
            }
            if (overridingUtil == null) {
                reportNull(17)
            }
            val result = LinkedHashSet<Any?>()
            @Suppress("UNCHECKED_CAST")
            overridingUtil.generateOverridesInFunctionGroup(
                name, membersFromSupertypes as Collection<CallableMemberDescriptor>,
                membersFromCurrent as Collection<CallableMemberDescriptor>, classDescriptor, wj.a_2(errorReporter, result, isStaticContext)
            )
            return result
        }

        /**
         * Checks indices 0 and 2 to 5, then passes isStaticContext as false. membersFromSupertypes
         * is not checked here. A null value still throws, as index 13 inside resolveOverrides,
         * with that method's name in the message.
         */
        @JvmStatic
        fun resolveOverridesForNonStatic(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(0)
            }
            if (membersFromCurrent == null) {
                reportNull(2)
            }
            if (classDescriptor == null) {
                reportNull(3)
            }
            if (errorReporter == null) {
                reportNull(4)
            }
            if (overridingUtil == null) {
                reportNull(5)
            }
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        /**
         * Mirrors the non-static variant, with indices 6, 7 and 9 to 11 and isStaticContext true.
         * Here membersFromCurrent is the unchecked argument; a null value is caught as index 14 by
         * resolveOverrides.
         */
        @JvmStatic
        fun resolveOverridesForStatic(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: LazyJavaClassDescriptor?,
            errorReporter: RuntimeErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(6)
            }
            if (membersFromSupertypes == null) {
                reportNull(7)
            }
            if (classDescriptor == null) {
                reportNull(9)
            }
            if (errorReporter == null) {
                reportNull(10)
            }
            if (overridingUtil == null) {
                reportNull(11)
            }
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        /**
         * Walks chunk headers until one with the wanted id appears, then returns that header. Each
         * other chunk is skipped by its size plus 8, so a chunk of size 100 moves the input 108
         * bytes. Before each skip, the skipped id is passed to
         * io.intercom.android.sdk.survey.a_2.r.
         */
        @JvmStatic
        @Throws(X_2::class)
        fun readWavChunkHeader(chunkType: Int, input: com.google.android.exoplayer2.extractor.ExtractorInput, scratch: com.google.android.exoplayer2.util.ParsableByteArray): wav.WavChunkHeader {
            var chunkHeader = wav.WavChunkHeader.peek(input, scratch)
            var chunkId: Int
            while (true) {
                chunkId = chunkHeader.id
                if (chunkId == chunkType) {
                    return chunkHeader
                }
                io.intercom.android.sdk.survey.a_2.r(chunkId, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // Computed as a Long, so a size near the Int limit cannot wrap before the
                // comparison. A size of 2147483640 gives 2147483648, which breaks the loop and
                // throws a ParserException for an unsupported container feature, naming the last
                // id read.
                val bytesToSkip = chunkHeader.size + 8L
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = wav.WavChunkHeader.peek(input, scratch)
            }
            throw X_2.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $chunkId")
        }

        /**
         * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged, and returns
         * normally for any other throwable. A caller can therefore catch Throwable broadly and
         * still let these three through.
         */
        @JvmStatic
        fun rethrowFatal(throwable: Throwable) {
            if (throwable is VirtualMachineError) {
                throw throwable
            }
            if (throwable is ThreadDeath) {
                throw throwable
            }
            if (throwable is LinkageError) {
                throw throwable
            }
        }

        // Throws the error for a null argument (or null return for index 18) of the resolver methods above.
        @JvmStatic
        fun reportNull(index: Int): Nothing {
            // Every index except 18 reports a null argument, with three placeholders; 18 reports a
            // null return, with two. Example: index 13 yields "Argument for @NotNull parameter
            // 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            // Indices 0, 6, 12 and 19 fall to the else branch and report the name parameter.
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // The method named in the message depends on the index range. Indices 6 to 11 name
            // resolveOverridesForStaticMembers, 12 to 17 resolveOverrides, and 19 and 20
            // getAnnotationParameterByName; 0 to 5 fall to else. For 18 the third slot is never
            // allocated, so its branch is empty.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {
                }
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // Argument failures become IllegalArgumentException. Index 18, the null return,
            // becomes IllegalStateException.
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Composable that keeps one back callback for the whole composition and attaches it to the
         * dispatcher of the current OnBackPressedDispatcherOwner. The callback is built once from
         * the onBack holder and enabled. An effect object built from the callback and enabled is
         * passed to p0.d_2.j. When e.f_2.a finds no owner, the call throws IllegalStateException.
         * The object stored in scope.d is built from the enabled, onBack and changed values this
         * call received.
         */
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: () -> Unit, composer: m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-361453782)
            val dirty: Int
            // Bit arithmetic on changed decides whether the body can be skipped. When the 0xe bits
            // are zero, dirty is changed ORed with 4 if composerImpl.g(enabled) is true, or with 2
            // otherwise. The 0x70 bits are treated the same way for onBack, with 32 or 16.
            // Example: changed 0 with both checks false gives 2 or 16 = 18, and 18 and 0x5b = 18,
            // so O() runs when B() is true. If g returns true, 20 and 0x5b = 16, and the body
            // runs.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.f(onBack)) 32 else 16) else dirty) and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // onBack first goes through p0.d_2.V, and the callback is built from that result.
                // The callback is created only when K() returns the p0.l.a sentinel; every later
                // pass reuses the stored one.
                val currentOnBack = p0.d_2.V(onBack, composerImpl)
                composerImpl.V(-3687241)
                var rememberedCallback = composerImpl.K()
                val empty = p0.l.a
                if (rememberedCallback == empty) {
                    rememberedCallback = e.c_2(currentOnBack, enabled)
                    composerImpl.e0(rememberedCallback)
                }
                composerImpl.p(false)
                val backCallback = rememberedCallback as e.c_2
                composerImpl.V(-3686552)
                val callbackChanged = composerImpl.f(backCallback)
                // The two f calls are joined with or, not ||, so both run on every pass in the
                // same order. The effect object is rebuilt when either call reports true or when
                // nothing has been stored yet.
                val invalid = composerImpl.f(enabled) or callbackChanged
                var rememberedEffect = composerImpl.K()
                if (invalid || rememberedEffect == empty) {
                    rememberedEffect = app.push.PushMiscLog(backCallback, enabled, 5)
                    composerImpl.e0(rememberedEffect)
                }
                composerImpl.p(false)
                p0.d_2.j(rememberedEffect as () -> Unit, composerImpl)
                val dispatcherOwner = e.f_2.a(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                // While composed, the callback is registered with the dispatcher for the lifecycle
                // owner; it is removed when the effect leaves.
                val registerCallback = { scope: androidx.compose.runtime.DisposableEffectScope ->
                    onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback)
                    scope.onDispose { backCallback.remove() }
                }
                p0.d_2.d(lifecycleOwner, onBackPressedDispatcher, registerCallback, composerImpl)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Fe.c_2(enabled, onBack, changed, 4)
            }
        }

        /**
         * Composable column holding a header, an optional divider and the brand list. The
         * container modifier applies the theme's background color, and adds the modifier from
         * Nd.b_2(theme, 0) only when theme.height is set. The header text comes from the theme, or
         * from the favourite_brands_header string when the theme or its header text is null. The
         * same theme, brands and both callbacks are then handed to L8.g_2_b.d.
         */
        @JvmStatic
        fun FavouriteBrandsSection(
            changed: Int,
            modifier: C0.q_2?,
            onFavouriteIconClicked: app.blog.categories.BrandItemCallback,
            onItemClick: app.search.ui.BrandActionHandler,
            theme: FavouriteBrandsTheme?,
            brands: List<*>,
            composer: m_2
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-1072457907)
            val companion = C0.n_2.a
            var borderStyle: BorderStyle? = null
            val containerModifier = companion.backgroundWithShape(theme?.backgroundColor, U_2.a_4).thenIf(
                theme?.height != null, null, Nd.b_2(theme, 0)
            )
            val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(containerModifier, composerImpl)
            val nodeConstructor = b1.j_2.b
            // Emits the column node in a fixed sequence. Y() comes first, then l(nodeConstructor)
            // when composerImpl.O is true or h0() otherwise, then policy, local map, key hash and
            // modifier through the b1.j_2 setters. The key hash is written only when O is true or
            // the stored value differs. The p(true) further down closes this node, and the later
            // screens in this file repeat the same sequence.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            val headerModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val headerText = theme?.header?.text
            composerImpl.U(-1434658995)
            val title = headerText ?: q4.r.k0(composerImpl, com.dorravex.android.R.string.favourite_brands_header)
            composerImpl.p(false)
            app.ui.compose.UiHelpers.StyledTextField(
                headerModifier, null, 0, 0, title, theme?.header, null, null, null, null, 0, null, false,
                composerImpl, 262150, 0, 8142
            )
            if (theme != null) {
                val header = theme.header
                if (header != null) {
                    borderStyle = header.borderStyle
                }
            }
            composerImpl.U(-1434653046)
            // The divider is drawn only when the theme's header has a borderStyle. Its color
            // string goes to parseColorOrDefault with -16777216 as the fallback, and its width is
            // passed as a Float.
            if (borderStyle != null) {
                io.sentry.config.a_2.c(
                    null, androidx.compose.ui.graphics.Color(app.util.parseColorOrDefault(-16777216, borderStyle.color)), borderStyle.width.toFloat(), 0.0f,
                    composerImpl, 0, 9
                )
            }
            composerImpl.p(false)
            // Flag bits for the list call come from changed shifted left by 3. Example: changed
            // 0x400 gives shifted 0x2000, so (0x2000 and 0xe000) or (0x2000 and 0x1c00) or 0x240 =
            // 0x2240.
            val shifted = changed shl 3
            // MoEngage's utilities hold the name L8.g: the brands list is the second class R8 put there
            L8.g_2_b.d(
                (shifted and 0xe000) or ((shifted and 0x1c00) or 0x240), null, onFavouriteIconClicked, onItemClick,
                theme, brands, composerImpl
            )
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Nd.c_2(companion, theme, onItemClick, onFavouriteIconClicked, brands, changed)
            }
        }

        /**
         * Composable filter screen. A column holds a box with the title row and the cancel row,
         * then an optional separator, then group content passed to Z_2.a through x0.b_2.c with
         * filterGroups, filtersTheme and onFilterValueClicked, and finally the footer buttons.
         * Theme values come from the filtersTheme of LocalThemeConfig. When filtersTheme is null,
         * the title falls back to a string resource, no padding is applied and no separator is
         * drawn.
         */
        @JvmStatic
        fun FiltersScreen(
            paddingValues: t0_2,
            filterGroups: List<*>,
            onFilterValueClicked: (Any?, Any?) -> Unit,
            onApplyClicked: () -> Unit,
            onClearClicked: () -> Unit,
            onCancelClicked: () -> Unit,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1859888020)
            val filtersTheme = (composerImpl.k(app.theme.LocalThemeConfig) as ThemeConfig).filtersTheme
            val companion = C0.n_2.a
            val screenModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.ui.input.nestedscroll.a_2.a(companion, N_2.q(composerImpl), null)
                    .then(androidx.compose.foundation.layout.c_2.c),
                paddingValues
            )
            val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = C0.a_2.d(screenModifier, composerImpl)
            val nodeConstructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = b1.j_2.f
            p0.d_2.Z(columnLocals, setLocalMap, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != columnHash) {
                P0.C_2.u(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(columnModifier, setModifier, composerImpl)
            val columnScope = F_2.a
            val center = C0.b_2.d
            val navigationBarModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val navigationBarBackground = filtersTheme?.navigationBar?.backgroundColor
            val navigationBarBackgroundModifier = navigationBarModifier.backgroundWithShape(navigationBarBackground, U_2.a_4)
            val boxPolicy = u_2.e(center, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = C0.a_2.d(navigationBarBackgroundModifier, composerImpl)
            // The box opened here stays open across the title row and the cancel row. The title
            // row closes at its own p(true), and the two p(true) calls after the close icon close
            // the cancel row and then this box.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(boxPolicy, setMeasurePolicy, composerImpl)
            p0.d_2.Z(boxLocals, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != boxHash) {
                P0.C_2.u(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            p0.d_2.Z(boxModifier, setModifier, composerImpl)
            val titleRowFill = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val centerVertically = C0.b_2.k
            val titleRowPolicy = R.y0.b(R.o_2.e, centerVertically, composerImpl, 54)
            val titleRowHash = composerImpl.P
            val titleRowLocals = composerImpl.m()
            val titleRowModifier = C0.a_2.d(titleRowFill, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(titleRowPolicy, setMeasurePolicy, composerImpl)
            p0.d_2.Z(titleRowLocals, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != titleRowHash) {
                P0.C_2.u(titleRowHash, composerImpl, titleRowHash, setCompositeKeyHash)
            }
            p0.d_2.Z(titleRowModifier, setModifier, composerImpl)
            val titleModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            var titleText = filtersTheme?.navigationBar?.title?.text
            composerImpl.U(-1182636530)
            // Falls back to the string resource 2131952301 when the navigation bar, its title or
            // the title's text is missing.
            if (titleText == null) {
                titleText = q4.r.k0(composerImpl, 2131952301)
            }
            composerImpl.p(false)
            val titleTheme = filtersTheme?.navigationBar?.title
            app.ui.compose.UiHelpers.StyledTextField(
                titleModifier, null, 0, 0, titleText, titleTheme, null, null, null, null, 0, null, false,
                composerImpl, 262150, 0, 8142
            )
            composerImpl.p(true)
            val cancelRowFill = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val cancelRowPolicy = R.y0.b(R.o_2.b, C0.b_2.j, composerImpl, 6)
            val cancelRowHash = composerImpl.P
            val cancelRowLocals = composerImpl.m()
            val cancelRowModifier = C0.a_2.d(cancelRowFill, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(cancelRowPolicy, setMeasurePolicy, composerImpl)
            p0.d_2.Z(cancelRowLocals, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != cancelRowHash) {
                P0.C_2.u(cancelRowHash, composerImpl, cancelRowHash, setCompositeKeyHash)
            }
            p0.d_2.Z(cancelRowModifier, setModifier, composerImpl)
            // onCancelClicked goes into W5.i_2.L on the bare companion modifier, and the theme's
            // cancel button padding, if any, is applied afterwards.
            val cancelClickModifier = W5.i_2.L(companion, onCancelClicked)
            val cancelPadding = filtersTheme?.navigationBar?.cancelButton?.padding
            val cancelIconModifier = app.ui7.Interpolator2.applyPadding(cancelClickModifier, cancelPadding)
            Ta.a_2.c(
                io.sentry.config.a_2.I(com.dorravex.android.R.drawable.booking_done_close_icon, composerImpl, 6), null, cancelIconModifier, null, null, 0.0f, null,
                composerImpl, 56, 120
            )
            composerImpl.p(true)
            composerImpl.p(true)
            val separatorStyle = filtersTheme?.masterList?.borderStyle?.bottom
            composerImpl.U(-1689176957)
            // The separator exists only when masterList has a bottom border style, and it takes
            // that style's color and width.
            if (separatorStyle != null) {
                app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                    app.ui.compose.ScreenComponents.ListSeparator(ListSeparatorTheme(separatorStyle.color, width = separatorStyle.width))
                }
            }
            composerImpl.p(false)
            Z_2.a(
                0, 0, 1572864, 62,
                U1.f_2.R(columnScope.a(companion, 1.0f, true), U1.f_2.F(0, composerImpl, 0, 1), false, 14),
                null, null, null, composerImpl,
                x0.b_2.c(1957014405, Ae.f_2_b(filterGroups, filtersTheme, onFilterValueClicked), composerImpl)
            )
            // Counts selected options across all groups. Each group's options list is collected,
            // E_2.t(groupValues) is iterated, and elements with isSelected are kept. With two
            // groups holding A, B and C, D, where A, C and D are selected, selectedCount is 3.
            // Every group must be an app.filter.FilterGroup2 and every option a FilterOption, or
            // the cast throws ClassCastException.
            val groupValues = ArrayList<Any?>(E_2.s(filterGroups, 10))
            for (group in filterGroups) {
                groupValues.add((group as app.filter.FilterGroup2).options)
            }
            val allValues = E_2.t(groupValues)
            val selectedValues = ArrayList<Any?>()
            for (value in allValues) {
                if ((value as app.filter.FilterOption).isSelected) {
                    selectedValues.add(value)
                }
            }
            val selectedCount = selectedValues.size
            val footerModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            // selectedCount is recomputed on every pass from the current isSelected values. It is
            // passed with the two bracket strings to P0.C_2.f before reaching the footer.
            val selectedCountLabel = P0.C_2.f(selectedCount, "(", ")")
            // The footer is app.utils.AppUtils' filter action buttons, with the selected count as
            // the suffix of the reset label.
            app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                app.utils.AppUtils.FilterActionButtons(footerModifier, selectedCountLabel, onApplyClicked, onClearClicked)
            }
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ae.g_2(
                    paddingValues, filterGroups, onFilterValueClicked, onApplyClicked, onClearClicked,
                    onCancelClicked, changed, 0
                )
            }
        }

        /**
         * Maps alignment through the Rf.c_2 switch table by its ordinal. A table value of 1 gives
         * R.o_2.b and 2 gives R.o_2.e. Every other value, including the -1 used for a null
         * alignment, gives R.o_2.a.
         */
        @JvmStatic
        fun toHorizontalArrangement(alignment: LabelAlignment?): Arrangement.Horizontal {
            val index = if (alignment == null) {
                -1
            } else {
                Rf.c_2.`$SwitchMap$com$dorravex$model$theme$base$LabelAlignment`[alignment.ordinal]
            }
            return if (index != 1) (if (index != 2) R.o_2.a else R.o_2.e) else R.o_2.b
        }

        /**
         * Composable that lays out a loyalty tier title through a measurer-based layout. Five
         * values are set up in a fixed order, each read with K() and compared with the p0.l.a
         * sentinel. They are a measurer from H1.b_2.f with the current density, a layout scope, a
         * state starting at false, a constraint set built from that scope, and a state starting at
         * Unit. The measure policy, the helpers-changed action and the content lambda share these
         * objects. a0_2.a receives the modifier wrapped by i1.l.a with ApplyModifierLambda.
         */
        @JvmStatic
        fun LoyaltyTierTitle(
            modifier: C0.q_2,
            attributes: VLoyaltyTierTitle,
            customer: Customer,
            summary: LoyaltyTierSummary?,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1317539785)
            // Only the 0xe bits of changed are forwarded to the content lambda.
            val modifierChanged = changed and 0xe
            composerImpl.V(-2033384074)
            e_2.u(0, 0, null, 7)
            composerImpl.V(-270254335)
            composerImpl.p(false)
            val density = composerImpl.k(c1.k0_2.f) as x1.b_2
            composerImpl.V(-492369756)
            val cachedMeasurer = composerImpl.K()
            val empty = p0.l.a
            val measurerValue = if (cachedMeasurer == empty) H1.b_2.f(density, composerImpl) else cachedMeasurer
            composerImpl.p(false)
            val measurer = measurerValue as D1.o_2
            composerImpl.V(-492369756)
            val cachedScope = composerImpl.K()
            val scopeValue = if (cachedScope == empty) H1.b_2.d(composerImpl) else cachedScope
            composerImpl.p(false)
            val layoutScope = scopeValue as D1.h_2
            composerImpl.V(-492369756)
            var rememberedRemeasure = composerImpl.K()
            if (rememberedRemeasure == empty) {
                rememberedRemeasure = p0.d_2.S(false, P_2.f)
                composerImpl.e0(rememberedRemeasure)
            }
            composerImpl.p(false)
            val remeasureRequested = rememberedRemeasure as Y_2<*>
            composerImpl.V(-492369756)
            val cachedConstraintSet = composerImpl.K()
            val constraintSetValue = if (cachedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else cachedConstraintSet
            composerImpl.p(false)
            val constraintSet = constraintSetValue as D1.k
            composerImpl.V(-492369756)
            var rememberedTracker = composerImpl.K()
            if (rememberedTracker == empty) {
                rememberedTracker = p0.d_2.S(Unit, P_2.c)
                composerImpl.e0(rememberedTracker)
            }
            composerImpl.p(false)
            val contentTracker = rememberedTracker as Y_2<*>
            // All three objects built here take 13 as their last argument; LoyaltyTransactionCell
            // builds the same measure and modifier classes with 6.
            val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(contentTracker.state, measurer, constraintSet, remeasureRequested.state, 13)
            val onHelpersChanged = app.layout.HelpersChangedLambda(remeasureRequested.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 13)
            a0_2.a(
                i1.l.a(modifier, false, app.product.cell.ApplyModifierLambda(measurer, 13)),
                x0.b_2.b(
                    composerImpl, -1908965773,
                    animation.LoyaltyCardLambda(contentTracker, layoutScope, modifierChanged, onHelpersChanged, attributes, summary, customer)
                ),
                measurePolicy, composerImpl, 48
            )
            composerImpl.p(false)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ag.q_2(changed, 19, modifier, attributes, customer, summary)
            }
        }

        /**
         * Composable for one loyalty transaction, built on the same measurer setup as
         * LoyaltyTierTitle: measurer, layout scope, a state starting at false, constraint set and
         * a state starting at Unit, read in the same order. The cell modifier applies
         * theme.borderStyle through applyBorder, then a Padding with 16 in every slot. The content
         * lambda x receives the tracker, the scope, the helpers-changed action, the theme and the
         * transaction.
         */
        @JvmStatic
        fun LoyaltyTransactionCell(transaction: LoyaltyTransactions, theme: TransactionsCellTheme, composer: m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(697926280)
            val cellModifier = app.ui7.Interpolator2.applyPadding(
                app.border.BorderModifiers.applyBorder(androidx.compose.foundation.layout.c_2.c, theme.borderStyle),
                Padding(16, 16, 16, 16)
            )
            composerImpl.V(-2033384074)
            e_2.u(0, 0, null, 7)
            composerImpl.V(-270254335)
            composerImpl.p(false)
            val density = composerImpl.k(c1.k0_2.f) as x1.b_2
            composerImpl.V(-492369756)
            val cachedMeasurer = composerImpl.K()
            val empty = p0.l.a
            val measurerValue = if (cachedMeasurer == empty) H1.b_2.f(density, composerImpl) else cachedMeasurer
            composerImpl.p(false)
            val measurer = measurerValue as D1.o_2
            composerImpl.V(-492369756)
            val cachedScope = composerImpl.K()
            val scopeValue = if (cachedScope == empty) H1.b_2.d(composerImpl) else cachedScope
            composerImpl.p(false)
            val layoutScope = scopeValue as D1.h_2
            composerImpl.V(-492369756)
            var rememberedRemeasure = composerImpl.K()
            if (rememberedRemeasure == empty) {
                rememberedRemeasure = p0.d_2.S(false, P_2.f)
                composerImpl.e0(rememberedRemeasure)
            }
            composerImpl.p(false)
            val remeasureRequested = rememberedRemeasure as Y_2<*>
            composerImpl.V(-492369756)
            val cachedConstraintSet = composerImpl.K()
            val constraintSetValue = if (cachedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else cachedConstraintSet
            composerImpl.p(false)
            val constraintSet = constraintSetValue as D1.k
            composerImpl.V(-492369756)
            var rememberedTracker = composerImpl.K()
            if (rememberedTracker == empty) {
                rememberedTracker = p0.d_2.S(Unit, P_2.c)
                composerImpl.e0(rememberedTracker)
            }
            composerImpl.p(false)
            val contentTracker = rememberedTracker as Y_2<*>
            val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(contentTracker.state, measurer, constraintSet, remeasureRequested.state, 6)
            val onHelpersChanged = app.product.cell.ToggleStateAction(remeasureRequested.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 6)
            a0_2.a(
                i1.l.a(cellModifier, false, app.product.cell.ApplyModifierLambda(measurer, 6)),
                x0.b_2.b(composerImpl, -1908965773, x(contentTracker, layoutScope, onHelpersChanged, theme, transaction, 1)),
                measurePolicy, composerImpl, 48
            )
            composerImpl.p(false)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ag.o_2(transaction, theme, changed, 5)
            }
        }

        /**
         * Composable list of transactions. T5.i_2.d receives a list state from S.B_2.a, the padded
         * modifier, a spacing of R.o_2.g(16) and an ActionLambda holding state and theme. The
         * Padding here has 0 in its third slot and 16 everywhere else.
         */
        @JvmStatic
        fun TransactionsList(state: Je.s_2, theme: TransactionsTheme, composer: m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(685557214)
            val listState = S.B_2.a(composerImpl)
            T5.i_2.d(
                app.ui7.Interpolator2.applyPadding(androidx.compose.foundation.layout.c_2.c, Padding(16, 16, 0, 16)),
                listState, null, false, R.o_2.g(16), null, null, false, app.ui.callbacks.ActionLambda(22, state, theme),
                composerImpl, 24576, 236
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ag.o_2(state, theme, changed, 6)
            }
        }

        /**
         * Composable box that applies a rounded background and optional padding, then runs content
         * inside. The corner radius is borderStyle.cornerRadius, or 0 when borderStyle is null.
         * Padding keeps its other values but halves top and bottom, so top 16 and bottom 12 become
         * 8 and 6. A null padding stays null and is passed to applyPadding as null.
         */
        @JvmStatic
        fun StyledBox(
            backgroundColor: String?,
            borderStyle: BorderStyle?,
            padding: Padding?,
            content: x0.a_2,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-1728430053)
            val boxFill = app.ui7.Interpolator2.applyPadding(
                androidx.compose.foundation.layout.c_2.c.backgroundWithShape(
                    backgroundColor,
                    Z.i_2.b(if (borderStyle != null) borderStyle.cornerRadius.toFloat() else 0f)
                ),
                padding?.copy(top = padding.top / 2, bottom = padding.bottom / 2)
            )
            val boxPolicy = u_2.e(C0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = C0.a_2.d(boxFill, composerImpl)
            val nodeConstructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(boxPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(boxModifier, b1.j_2.d, composerImpl)
            // content receives the bits of changed shifted right by 9 and masked with 0xe.
            // Example: changed 0x1400 gives 0x1400 shr 9 = 10, and 10 and 0xe = 10.
            content.invoke(composerImpl, (changed shr 9) and 0xe)
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ag.q_2(changed, 28, backgroundColor, borderStyle, padding, content)
            }
        }

        /**
         * Composable for the active filter items. The theme is the activeFiltersStack of the
         * filters theme, null when either is missing, and it goes to the item lambda with the
         * selected groups and onItemClicked. The flags combine changed shifted right by 3, masked
         * to 0xe, with 0x36000: changed 0x10 gives 2, so 0x36002 is passed.
         */
        @JvmStatic
        fun ActiveFiltersStack(
            selectedFilterGroupState: ArrayList<*>,
            modifier: C0.q_2?,
            onItemClicked: app.filter.active.ActiveFilterHandler,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(525760465)
            val filtersTheme = (composerImpl.k(app.theme.LocalThemeConfig) as ThemeConfig).filtersTheme
            val theme = filtersTheme?.activeFiltersStack
            val centerVertically = C0.b_2.k
            T5.i_2.e(
                modifier, null, null, false, R.o_2.a, centerVertically, null, false,
                ui.filter.ActiveFilterStackLambda(selectedFilterGroupState, theme, onItemClicked, 0),
                composerImpl, ((changed shr 3) and 0xe) or 0x36000, 206
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = cg.f_2(selectedFilterGroupState, modifier, onItemClicked, changed, 25)
            }
        }

        /**
         * Composable module. The result of startGroupAndCast is cast to VLoyaltyTierTitle, so any
         * other type fails there with the given message. With a null state nothing is emitted, but
         * scope.d is still set. Otherwise the node's height is moduleConfig.height, or 80 when
         * that is null. toInt runs before the Float conversion, so a height of 95.6 would give 95.
         */
        @JvmStatic
        fun LoyaltyTierModule(moduleConfig: ModuleConfig, state: Je.s_2?, composer: m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            val title = app.ui2.ModuleHelpers.startGroupAndCast(
                composerImpl, 659671596, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VLoyaltyTierTitle"
            ) as VLoyaltyTierTitle
            if (state != null) {
                val fillWidth = androidx.compose.foundation.layout.c_2.c(C0.n_2.a, 1.0f)
                val height = moduleConfig.height
                val rowFill = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(fillWidth, (if (height != null) height.toInt() else 80).toFloat()),
                    1.0f
                )
                val rowPolicy = R.y0.b(R.o_2.a, C0.b_2.j, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val rowModifier = C0.a_2.d(rowFill, composerImpl)
                val nodeConstructor = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(rowPolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                val setCompositeKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.Z(rowModifier, b1.j_2.d, composerImpl)
                val titleModifier = app.ui7.Interpolator2.applyPadding(androidx.compose.foundation.layout.c_2.c, title.paddingStyle)
                val summary = state.a
                // The inner call always receives 4672 as its changed value, whatever this call
                // received.
                LoyaltyTierTitle(titleModifier, title, summary.customer, summary.tierSummary, composerImpl, 4672)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ke.N_2(moduleConfig, state, changed, 1)
            }
        }

        /**
         * Builds one Bundle per event, in list order. event.a goes under event_type as an Int and
         * event.b under event_timestamp as a Long. An empty list yields an empty list.
         */
        @JvmStatic
        fun toEventBundles(events: ArrayList<T9.l>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            for (event in events) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.a)
                bundle.putLong("event_timestamp", event.b)
                bundles.add(bundle)
            }
            return bundles
        }

        /**
         * Composable list row: the text comes first, modified by rowScope.a(companion, 1.0f,
         * true), then a box holding the icon. A null text shows as an empty string, and the border
         * is added only when borderStyle is non-null. The icon is one of two drawables chosen by
         * checked, and each branch fetches its drawable between its own U key and p(false).
         */
        @JvmStatic
        fun ListCell(
            modifier: C0.q_2,
            theme: LabelTheme?,
            checked: Boolean,
            text: String?,
            iconTheme: ListCellIconTheme?,
            borderStyle: BorderStyle?,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-209060484)
            // the border lambda R8 named Ae.a (kind 0) exists nowhere: it draws the row's border (plainest reading)
            val rowFill = modifier.thenIf(borderStyle != null, null) { app.border.BorderModifiers.applyBorder(this, borderStyle) }
            val centerVertically = C0.b_2.k
            val rowPolicy = R.y0.b(R.o_2.g, centerVertically, composerImpl, 54)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = C0.a_2.d(rowFill, composerImpl)
            val nodeConstructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(rowPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = b1.j_2.f
            p0.d_2.Z(rowLocals, setLocalMap, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != rowHash) {
                P0.C_2.u(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(rowModifier, setModifier, composerImpl)
            val rowScope = B0_2.a
            val companion = C0.n_2.a
            // The flag bits are changed shifted left by 3, masked to 0xe000 and ORed with 0x40d80.
            // Example: changed 0x1000 gives 0x8000, so 0x48d80 is passed.
            app.ui.compose.UiHelpers.StyledTextField(
                rowScope.a(companion, 1.0f, true), null, 2, 1, text ?: "", theme, null, null, null, null, 0, null, false,
                composerImpl, ((changed shl 3) and 0xe000) or 0x40d80, 0, 8130
            )
            // The icon box applies iconTheme's padding, if any, before c_2.m with 24; the icon
            // inside uses c_2.m with 14, aligned by centerAlignment.
            val iconBoxFill = androidx.compose.foundation.layout.c_2.m(app.ui7.Interpolator2.applyPadding(companion, iconTheme?.padding), 24f)
            val centerAlignment = C0.b_2.e
            val boxPolicy = u_2.e(centerAlignment, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = C0.a_2.d(iconBoxFill, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(boxPolicy, setMeasurePolicy, composerImpl)
            p0.d_2.Z(boxLocals, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != boxHash) {
                P0.C_2.u(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            p0.d_2.Z(boxModifier, setModifier, composerImpl)
            val iconModifier = androidx.compose.foundation.layout.b_2.a.b(
                androidx.compose.foundation.layout.c_2.m(companion, 14f), centerAlignment
            )
            val icon: O0.a_2
            if (checked) {
                composerImpl.U(1929998914)
                icon = io.sentry.config.a_2.I(2131231836, composerImpl, 6)
                composerImpl.p(false)
            } else {
                composerImpl.U(1930094208)
                icon = io.sentry.config.a_2.I(2131231839, composerImpl, 6)
                composerImpl.p(false)
            }
            Ta.a_2.c(icon, "", iconModifier, null, Z0.i_2.g, 0.0f, null, composerImpl, 24632, 104)
            val scope = P0.C_2.s(composerImpl, true, true)
            if (scope != null) {
                scope.d = Ae.b_2(modifier, theme, checked, text, iconTheme, borderStyle, changed)
            }
        }

        /**
         * Builds the reflection caller that reads or writes a property. When gj.F_2.a_4.c accepts
         * property.r().i, hj.A_2.a is returned unchanged. Otherwise the kind of JVM signature from
         * x0_2.b picks the route. gj.m_2 seeks a getter or setter method, falling back to an unbox
         * method or a field. gj.k goes to createFieldAccessor, gj.l uses its method pair directly,
         * gj.n_2 resolves a method by name and descriptor, and any other kind throws p_2(0). Only
         * the m_2, k and l routes pass their accessor to V8.d_2.J.
         */
        @JvmStatic
        fun createPropertyAccessor(property: h0, isGetter: Boolean): hj.g_2 {
            val caller: hj.g_2
            if (gj.F_2.a_4.c(property.r().i)) {
                caller = hj.A_2.a
            } else {
                val jvmSignature = x0_2.b(property.r().l())
                val accessor: hj.g_2
                if (jvmSignature is gj.m_2) {
                    val signature = jvmSignature.h
                    var method: Method? = null
                    // Bit 4 of signature.b gates signature.e for the getter, and bit 8 gates
                    // signature.f for the setter. Example: b = 12 allows both. With b = 4, a
                    // setter request leaves methodSignature null and takes the unbox or field
                    // route below.
                    val methodSignature = if (isGetter) {
                        if ((signature.b and 4) == 4) signature.e else null
                    } else if ((signature.b and 8) == 8) {
                        signature.f
                    } else {
                        null
                    }
                    if (methodSignature != null) {
                        val container = property.r().g
                        val nameIndex = methodSignature.c
                        val nameResolver = jvmSignature.i
                        // The name and descriptor strings come from jvmSignature's name resolver,
                        // at the indices stored in methodSignature. container.i looks the method
                        // up with them, and a null result is treated below like a missing
                        // signature.
                        method = container.i(nameResolver.getString(nameIndex), nameResolver.getString(methodSignature.d))
                    }
                    // Without a method, an inline class's underlying property with visibility
                    // DescriptorVisibilities.INTERNAL is read through the unbox method. Anything else needs a backing
                    // field or throws KotlinReflectionInternalError.
                    if (method == null) {
                        if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(property.r().l()) && property.r().l().getVisibility() == DescriptorVisibilities.INTERNAL) {
                            val inlineClass = V8.d_2.H0(property.r().l().containingDeclaration)
                                ?: throw KotlinReflectionInternalError("Underlying property of inline class " + property.r() + " should have a field")
                            val unboxMethod = V8.d_2.O(inlineClass, property.r().l())
                            if (property.p()) {
                                val boundValue = getInlineClassValue(property)
                                accessor = hj.x(unboxMethod, boundValue)
                            } else {
                                val parameterTypes = kotlin.collections.C_2.c(unboxMethod.declaringClass)
                                accessor = hj.y_2(unboxMethod, parameterTypes)
                            }
                        } else {
                            val field = property.r().javaField
                                ?: throw KotlinReflectionInternalError("No accessors or field is found for property " + property.r())
                            accessor = createFieldAccessor(property, isGetter, field)
                        }
                    } else if (!Modifier.isStatic(method.modifiers)) {
                        // A non-static method was found. When property.p() is true, the caller is
                        // bound to the value from getInlineClassValue; otherwise hj.v_2 is used
                        // with kind 0.
                        if (property.p()) {
                            val boundValue = getInlineClassValue(property)
                            accessor = hj.r(method, boundValue)
                        } else {
                            accessor = hj.v_2(method, 0)
                        }
                    } else if (property.r().l().getAnnotations().hasAnnotation(gj.z0_2.a_4)) {
                        // For a static method, a gj.z0_2.a_4 annotation selects kind 1, or hj.s_2
                        // when property.p() is true. Without the annotation, kind 2 is used, or a
                        // bound t_2 caller.
                        accessor = if (property.p()) hj.s_2(method) else hj.v_2(method, 1)
                    } else if (property.p()) {
                        val boundValue = getInlineClassValue(property)
                        accessor = t_2(method, boundValue)
                    } else {
                        accessor = hj.v_2(method, 2)
                    }
                } else if (jvmSignature is gj.k) {
                    accessor = createFieldAccessor(property, isGetter, jvmSignature.f)
                } else {
                    if (jvmSignature !is gj.l) {
                        if (jvmSignature !is gj.n_2) {
                            throw p_2(0)
                        }
                        // A missing setter signature throws KotlinReflectionInternalError, and so
                        // does a name and descriptor that container.i cannot resolve.
                        val javaMethodSignature: gj.j_2
                        if (isGetter) {
                            javaMethodSignature = jvmSignature.f
                        } else {
                            javaMethodSignature = jvmSignature.g
                                ?: throw KotlinReflectionInternalError("No setter found for property " + property.r())
                        }
                        val container = property.r().g
                        val methodDescriptor = javaMethodSignature.f
                        val descriptor = methodDescriptor.d
                        val method = container.i(methodDescriptor.c, descriptor)
                            ?: throw KotlinReflectionInternalError("No accessor found for property " + property.r())
                        Modifier.isStatic(method.modifiers)
                        if (property.p()) {
                            val boundValue = getInlineClassValue(property)
                            return hj.r(method, boundValue)
                        }
                        return hj.v_2(method, 0)
                    }
                    // For a gj.l signature, f serves the getter and g the optional setter. A
                    // setter request with no g throws.
                    val method: Method
                    if (isGetter) {
                        method = jvmSignature.f
                    } else {
                        method = jvmSignature.g
                            ?: throw KotlinReflectionInternalError("No source found for setter of Java method property: " + jvmSignature.f)
                    }
                    if (property.p()) {
                        val boundValue = getInlineClassValue(property)
                        accessor = hj.r(method, boundValue)
                    } else {
                        accessor = hj.v_2(method, 0)
                    }
                }
                caller = V8.d_2.J(accessor, property.q(), false)
            }
            return caller
        }

        /**
         * Tests whether position lies inside the node's laid-out bounds. The answer is false when
         * the node's a_4.m flag or the coordinator's K.m flag is off. Otherwise topLeft is
         * coordinator.a0(0L), the high 32 bits of coordinator.c are added to left, and its low 32
         * bits are added to top. Both comparisons include their edges: with topLeft (10, 20) and
         * halves 100 and 50, the point (110, 70) is inside and (111, 70) is not.
         */
        @JvmStatic
        fun isPointInsideBounds(node: DragAndDropModifierNode, position: Long): Boolean {
            val attached = (node as C0.p_2).a_4.m
            var inside = false
            if (attached) {
                val coordinator = b1.f_2.v(node).w.c
                if (coordinator.K.m) {
                    val size = coordinator.c
                    val topLeft = coordinator.a0(0L)
                    val left = I0.c_2.e(topLeft)
                    val top = I0.c_2.f(topLeft)
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointX = I0.c_2.e(position)
                    if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                        val pointY = I0.c_2.f(position)
                        if (top <= pointY && pointY <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        @JvmStatic
        fun addBackPressCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, onBackPressed: (Any?) -> Unit) {
            // An enabled callback that hands itself to onBackPressed; with an owner it follows the
            // owner's lifecycle (androidx.activity's addCallback).
            dispatcher.addCallback(owner, true) { onBackPressed(this) }
        }

        /**
         * Each call adds one Sentry breadcrumb carrying message.
         */
        @JvmStatic
        fun addSentryBreadcrumb(message: String?) {
            io.sentry.Sentry.addBreadcrumb(io.sentry.Breadcrumb(message))
        }

        /**
         * Payloads whose features set skipProcessing only reach the logger and stop here; all
         * others go to Lc.p_2.c(sdkInstance, context).b. Any Throwable, fatal ones included, is
         * caught and handed to the logger, so a failing payload never reaches the caller.
         */
        @JvmStatic
        fun processPushPayload(context: Context, sdkInstance: moengage.model.SdkInstance, payload: app.campaign.CampaignPayload) {
            try {
                if (payload.features.skipProcessing) {
                    Yb.g_2.a(sdkInstance.logger, 0, null, null, w_2.j, 7)
                    return
                }
                Lc.p_2.c(sdkInstance, context).b(payload)
            } catch (throwable: Throwable) {
                Yb.g_2.a(sdkInstance.logger, 1, throwable, null, w_2.k, 4)
            }
        }

        /**
         * Adds each non-null extra as a query parameter, using toString of its value, so extras
         * a=1 and b=null add only a=1. An empty bundle returns before touching the builder. A
         * Throwable partway through keeps the parameters already added and is passed to yi.k.f.
         */
        @JvmStatic
        fun appendExtrasAsQuery(uriBuilder: Uri.Builder, extras: Bundle) {
            try {
                if (extras.isEmpty) {
                    return
                }
                for (key in extras.keySet()) {
                    val value = extras.get(key)
                    if (value != null) {
                        uriBuilder.appendQueryParameter(key, value.toString())
                    }
                }
            } catch (throwable: Throwable) {
                yi.k.f(1, throwable, null, w_2.l, 4)
            }
        }

        /**
         * Builds a TaskHandler from JSON. It returns null for null input, and when use_case,
         * asset_uri, version_id or thresholds is missing or of the wrong type, because that
         * exception is swallowed. rules_uri is optional and may be null.
         */
        @JvmStatic
        fun parseModelConfig(json: JSONObject?): ModelManager.TaskHandler? {
            var config: ModelManager.TaskHandler? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val parser = ModelManager.a
                    val thresholdsJson = json.getJSONArray("thresholds")
                    // Thresholds are parsed string by string into a zero-filled FloatArray, so
                    // ["0.5", "1"] gives [0.5, 1.0]. A JSONException on one element leaves 0.0 at
                    // that index. A value that parseFloat rejects throws NumberFormatException,
                    // which escapes the per-element catch, reaches the Throwable handler and makes
                    // thresholds null. If CrashShieldHandler already flags ModelManager or the
                    // parser, thresholds is null without any parsing.
                    var thresholds: FloatArray?
                    if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                        try {
                            if (!CrashShieldHandler.isObjectCrashing(parser) && thresholdsJson != null) {
                                try {
                                    val values = FloatArray(thresholdsJson.length())
                                    thresholds = values
                                    val length = thresholdsJson.length()
                                    for (index in 0 until length) {
                                        try {
                                            val threshold = thresholdsJson.getString(index)
                                            values[index] = java.lang.Float.parseFloat(threshold)
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (throwable: Throwable) {
                                    CrashShieldHandler.handleThrowable(throwable, parser)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (throwable: Throwable) {
                            CrashShieldHandler.handleThrowable(throwable, ModelManager::class.java)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    config = ModelManager.TaskHandler(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return config
        }

        /**
         * Accepts the input only when the first chunk id is one of the two constants and the next
         * four bytes read as the form type constant. An unexpected form type is passed to j8.a_2.p
         * before false is returned.
         */
        @JvmStatic
        fun isRiffWaveHeader(input: com.google.android.exoplayer2.extractor.ExtractorInput): Boolean {
            val scratch = com.google.android.exoplayer2.util.ParsableByteArray(8)
            val chunkId = wav.WavChunkHeader.peek(input, scratch).id
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            input.peekFully(scratch.data, 0, 4, false)
            // Reset so that readInt reads the four bytes just copied to the start of scratch.data.
            scratch.setPosition(0)
            val formType = scratch.readInt()
            if (formType != 1463899717) {
                j8.a_2.p("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Picks a field reader or writer for the property. In the companion case described inside,
         * the static handling is skipped, so those fields, static or not, get the instance
         * accessors at the end. Otherwise a static field with the gj.z0_2.a_4 annotation uses kind
         * 1, or a bound variant when property.p() is true, and one without it uses kind 2.
         * Non-static fields use kind 0, or bound accessors when property.p() is true.
         */
        @JvmStatic
        fun createFieldAccessor(property: h0, isGetter: Boolean, field: Field): hj.w_2 {
            val descriptor = property.r().l()
            val container = descriptor.containingDeclaration
            run staticCheck@{
                if (Nj.d_2.l(container)) {
                    val outerContainer = container!!.containingDeclaration
                    // Fields of companion objects outside interfaces and annotations are read through the instance.
                    if (!Nj.d_2.n(outerContainer, ClassKind.INTERFACE) && !Nj.d_2.n(outerContainer, ClassKind.ANNOTATION_CLASS)
                        || descriptor is DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(descriptor.proto)
                    ) {
                        return@staticCheck
                    }
                }
                if (Modifier.isStatic(field.modifiers)) {
                    if (property.r().l().getAnnotations().hasAnnotation(gj.z0_2.a_4)) {
                        if (isGetter) {
                            if (property.p()) {
                                return hj.k(field, false)
                            }
                            return hj.l(field, true, 1)
                        }
                        if (property.p()) {
                            val notNull = hasNonNullType(property)
                            return hj.o_2(field, notNull, false)
                        }
                        val notNull = hasNonNullType(property)
                        return hj.p_2(field, notNull, true, 1)
                    }
                    if (isGetter) {
                        return hj.l(field, false, 2)
                    }
                    // Setters receive the answer of hasNonNullType; getters never compute it.
                    val notNull = hasNonNullType(property)
                    return hj.p_2(field, notNull, false, 2)
                }
            }
            val accessor: hj.w_2
            if (isGetter) {
                if (property.p()) {
                    val boundValue = getInlineClassValue(property)
                    accessor = hj.j_2(field, boundValue)
                } else {
                    accessor = hj.l(field, true, 0)
                }
            } else if (property.p()) {
                val notNull = hasNonNullType(property)
                val boundValue = getInlineClassValue(property)
                accessor = hj.n_2(field, notNull, boundValue)
            } else {
                val notNull = hasNonNullType(property)
                accessor = hj.p_2(field, notNull, true, 0)
            }
            return accessor
        }

        /**
         * True when TypeUtils does not find the descriptor's type nullable. In this file only the
         * setter accessors of createFieldAccessor use it.
         */
        @JvmStatic
        fun hasNonNullType(property: h0): Boolean = !TypeUtils.isNullableType(property.r().l().getType())

        /**
         * Wraps context, instance, payload and isClicked in an Hb.b_2 runnable and hands it to the
         * instance's task handler. Only a Throwable raised while handing the runnable over is
         * caught here and passed to the logger.
         */
        @JvmStatic
        fun dispatchPushTask(context: Context, sdkInstance: moengage.model.SdkInstance, payload: Bundle, isClicked: Boolean) {
            try {
                sdkInstance.taskHandler.executeRunnable(Hb.b_2(context, sdkInstance, payload, isClicked))
            } catch (throwable: Throwable) {
                Yb.g_2.a(sdkInstance.logger, 1, throwable, null, w_2.s, 4)
            }
        }
    }
}
