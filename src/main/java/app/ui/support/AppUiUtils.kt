/*
 * Gathers static helpers in the companion of an abstract class; apart from the companion's fields,
 * they share no state. One group turns HTTP responses into cache entries by reading the Date,
 * Cache-Control, Expires, Last-Modified, ETag and Content-Type headers. Another resolves
 * java.lang.reflect.Type values to raw classes and, by recursion, to kotlinx.serialization
 * serializers, trying built-in lookups before the module's contextual one. The Compose functions
 * cast the composer to p_2 and repeat one node sequence (Y, then l or h0, then Z calls) for each
 * nested layout. They end by storing a lambda built from their own arguments in the d field of the
 * scope they get back. The rest tints TextInputLayout icons, renders names and text, and converts
 * small values.
 */
package app.ui.support

import layout.PaddingConversions
import A.j_2
import A1.s_2
import Ag.r
import C0.q_2
import E.e_2
import Fk.c0_2
import Fk.j0
import Fk.k0_2
import Fk.t0_2
import app.login.LoginPreference as C0_2
import app.login.LoginRegisterState as D0_2
import Ge.X_2
import app.login.LoginPreference
import app.login.FieldType as x1_2
import J0.U_2
import M.w_2
import androidx.navigation.NavArgument
import P0.C_2
import P0.f_2
import app.fonts.FontProvider as y_2
import R.B0_2
import R.B_2
import R.o_2
import R.u_2
import R.y0
import W5.i_2
import app.input.a0_2
import app.input.b0_2
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.V0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui9.AppFontProvider as B1_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.vlayout.VExpandingLinkList
import com.dorravex.model.vlayout.VVirtualWalletCard
import app.ui10.G_2
import kotlin.reflect.KClass
import app.core2.Q_2
import app.core2.T_2
import app.core2.Y0
import app.core2.b2_2
import app.core2.c2_2
import io.sentry.android.replay.v_2
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import k1.g_2
import p0.P_2
import p0.Y_2
import p0.p_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import kotlin.reflect.jvm.internal.impl.name.Name
import q5.l
import theme.LocalShopTheme
import theme.ThemePresets
import app.login.defaultGuestButtonTheme
import app.theming.backgroundWithShape
import conditions.thenIf
import Je.a
import U.a
import W.c
import Je.b
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope

abstract class AppUiUtils {
    // Guess: the parameter's R8 type E9.u_2 exists nowhere, and nothing calls or overrides this.
    abstract fun drawStrokeSegment(flex: Any, start: Float, end: Float)

    companion object {
        // In this file only decrementPendingCount changes this counter, and that function never
        // takes it below zero.
        @JvmField
        var pendingCount = 0

        @JvmField
        @Volatile
        // Guess: its R8 type app.adapter2.c_2 exists nowhere, and nothing reads or writes the field.
        var sharedInstance: Any? = null

        // @Volatile, so a write on one thread is visible to later reads on another; its type
        // e5.b_2 appears nowhere else in this file.
        @JvmField
        @Volatile
        var sharedCache: e5.b_2? = null

        // A plain field typed P0.f_2; no method in this file reads or writes it.
        @JvmField
        var sharedState: f_2? = null

        /** The Compose key of an Android key code. */
        @JvmStatic
        fun keyOf(keyCode: Int): androidx.compose.ui.input.key.Key = androidx.compose.ui.input.key.Key(keyCode)

        // Reaches the Window of a view's root by reflection: v_2.a and v_2.b are lazies whose
        // values are cast to a Class and a Field. The field is read only when the root view is an
        // instance of that class. A null Class, a null Field or a root of another class all give
        // null.
        @JvmStatic
        fun findWindow(view: View): Window? {
            val rootView = view.rootView
            // The lazy's value is taken on every call, and the cast allows null, so a lazy
            // yielding null simply skips the lookup.
            val decorViewClass = (v_2.a as Lazy<*>).value as Class<*>?
            var window: Window? = null
            if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
                val windowField = (v_2.b as Lazy<*>).value as Field?
                if (windowField != null) {
                    // Field.get can throw IllegalAccessException, which this method does not
                    // catch; the cast to non-null Window throws if the field holds null.
                    window = windowField.get(rootView) as Window
                }
            }
            return window
        }

        /**
         * Sets up notification delegation unless it was done before. The application can turn it off with the
         * `firebase_messaging_notification_delegation_enabled` meta-data set to false; otherwise it is enabled.
         */
        @JvmStatic
        fun initNotificationProxy(context: Context) {
            // The early return depends only on the flag "proxy_notification_initialized" in the
            // object that io.sentry.config.a_2.C returns; this method never writes that flag
            // itself, so repeated calls redo the set-up until something else sets it.
            if (io.sentry.config.a_2.C(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            // Starts true and changes only when the meta-data key is present; Bundle.getBoolean
            // yields false when the key holds a non-boolean value.
            var enabled = true
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                // A null PackageManager skips the meta-data read and leaves delegation enabled.
                if (packageManager != null) {
                    val applicationInfo =
                        packageManager.getApplicationInfo(
                            applicationContext.packageName,
                            PackageManager.GET_META_DATA,
                        )
                    if (applicationInfo != null &&
                        applicationInfo.metaData != null &&
                        applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                    ) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    }
                }
            } catch (_: PackageManager.NameNotFoundException) {
                // A missing package keeps delegation enabled.
            }

            // The delegate set-up runs only on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                // Firebase Messaging's package-private set-up, run on this thread as the first
                // commit ran its runnable.
                com.google.firebase.messaging.ProxyNotificationAccess.setEnableProxyNotification({ it.run() }, context, enabled)
            } else {
                // Below API 29 this builds an already completed Task and discards it, so nothing
                // is configured on older platforms.
                Tasks.forResult<Void?>(null)
            }
        }

        // Returns true only when three checks pass in order: API 29 or above, a caller UID equal
        // to the app's own, and a notification delegate that is exactly "com.google.android.gms".
        // Every other case returns false, and the first two failures log a reason.
        @JvmStatic
        fun isNotificationProxyEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < 29) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Platform doesn't support proxying.")
                }
                return false
            }
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // UID, so a direct in-app call passes this check.
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                a.a_2.I("FirebaseMessaging", "error retrieving notification delegate for package " + context.packageName)
                return false
            }
            // The !! throws if the NotificationManager lookup yields null; a null
            // notificationDelegate (no delegate set) compares unequal and falls through to false.
            if ("com.google.android.gms" ==
                context.getSystemService(NotificationManager::class.java)!!.notificationDelegate
            ) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "GMS core is set for proxying")
                }
                return true
            }
            return false
        }

        /**
         * Returns true if the code point belongs to one of the Unicode punctuation categories.
         */
        @JvmStatic
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            // Character.getType returns an Int, but the category constants are Bytes, which is why
            // each branch converts with toInt.
            when (Character.getType(codePoint)) {
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt(),
                -> return true

                else -> return false
            }
        }

        // Returns, in the map's insertion order, the keys of arguments that are neither nullable
        // nor defaulted and for which isArgumentMissing returns true. For example, {id: non-null,
        // no default; tab: has default} with a predicate true for both gives [id]. An empty map
        // gives an empty list.
        @JvmStatic
        fun filterMissingArguments(
            arguments: LinkedHashMap<String, NavArgument?>,
            isArgumentMissing: (String) -> Boolean,
        ): ArrayList<String> {
            val filteredArguments =
                LinkedHashMap<String, NavArgument?>().apply {
                    arguments.forEach {
                        // Both tests compare with false, so a null NavArgument fails them, because
                        // null?.isNullable is null, not false. Such entries are never reported as
                        // missing.
                        if (it.value?.isNullable == false &&
                            it.value?.isDefaultValuePresent == false
                        ) {
                            this[it.key] = it.value
                        }
                    }
                }
            val missingArguments = ArrayList<String>()
            // The predicate sees only the keys that survived the filter, so it is never called for
            // nullable or defaulted arguments.
            filteredArguments.keys.forEach {
                if (isArgumentMissing(it)) {
                    missingArguments.add(it)
                }
            }
            return missingArguments
        }

        // Builds a cache entry from the response's headers (response.e), body (response.d) and
        // list (response.f, stored unchanged). Returns null when the headers are null or
        // Cache-Control contains no-cache or no-store. Otherwise the two expiry times come from
        // Cache-Control if present, else from Date and Expires, else both are 0.
        @JvmStatic
        fun parseCacheHeaders(response: I7.c_2): q5.b_2? {
            // The clock is read once, so both expiry times are measured from the moment parsing
            // began.
            val now = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            val headers = response.e as Map<String, String>? ?: return null
            // A missing or unparsable Date becomes 0, which rules out the Expires branch further
            // down.
            val serverDate = headers["Date"]?.let { parseDateAsEpoch(it) } ?: 0L
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            val cacheControl = headers["Cache-Control"]
            if (cacheControl != null) {
                // Directives are split on commas and trimmed. A repeated directive overwrites the
                // earlier one: "max-age=10, max-age=20" leaves maxAge at 20.
                for (element in cacheControl.split(",")) {
                    val token = element.trim()
                    // This returns null at once, even when an earlier token such as max-age was
                    // already parsed, and no entry is built.
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // The 8 skips the text "max-age="; "max-age=60" gives 60. A
                            // non-numeric value throws inside toLong, is caught, and leaves maxAge
                            // as it was.
                            maxAge = token.substring(8).toLong()
                        } catch (_: Exception) {
                            // A malformed value keeps the previous one.
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // The 23 skips the text "stale-while-revalidate=", so
                            // "stale-while-revalidate=30" gives 30.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (_: Exception) {
                            // A malformed value keeps the previous one.
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Set even when no token was recognised, so a header of only "private" gives
                // maxAge 0 and a soft expiry equal to now.
                hasCacheControl = true
            }
            val serverExpires = headers["Expires"]?.let { parseDateAsEpoch(it) } ?: 0L
            val lastModified = headers["Last-Modified"]?.let { parseDateAsEpoch(it) } ?: 0L
            val etag = headers["ETag"]
            val softExpire: Long
            val finalExpire: Long
            if (hasCacheControl) {
                // Example: max-age=60, stale-while-revalidate=30 and now=1,000,000 give softExpire
                // 1,060,000 and finalExpire 1,090,000. Adding must-revalidate or proxy-revalidate
                // makes both 1,060,000.
                softExpire = now + maxAge * 1000L
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                // Without Cache-Control the entry lives as long as the server's Expires allows.
                softExpire = now + (serverExpires - serverDate)
                // Example: a Date of 10:00:00 and an Expires of 10:05:00 give a span of 300,000
                // ms, so both times are now + 300,000. An Expires equal to Date gives both as now,
                // and one earlier than Date sends the code to the zero branch.
                finalExpire = softExpire
            } else {
                // With no freshness information both times stay 0, earlier than any current clock
                // value.
                softExpire = 0L
                finalExpire = 0L
            }
            val entry = q5.b_2()
            entry.a = response.d as ByteArray?
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            @Suppress("UNCHECKED_CAST")
            entry.h = response.f as List<Nothing>?
            return entry
        }

        // Returns the charset parameter of the Content-Type header, or "utf-8" when the headers
        // are null, the header is missing or no parameter matches. Both the header name and the
        // parameter name must match case exactly. Example: "text/html; charset=ISO-8859-1" gives
        // "ISO-8859-1", while "text/html; Charset=x" gives "utf-8".
        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            if (headers == null) return "utf-8"
            headers["Content-Type"]?.let {
                val elements = it.split(";").dropLastWhile { element -> element.isEmpty() }
                // Element 0 is the media type itself, so the parameter scan starts at index 1.
                for (i in 1 until elements.size) {
                    val pair = elements[i].trim().split("=").dropLastWhile { part -> part.isEmpty() }
                    // Only an exact two-part split counts, so "charset=" with nothing after it, or
                    // "charset=a=b", is skipped and the scan continues.
                    if (pair.size == 2 && pair[0] == "charset") return pair[1]
                }
            }
            return "utf-8"
        }

        // Parses dates such as "Sun, 06 Nov 1994 08:49:37 GMT" into epoch milliseconds and returns
        // 0 when parsing fails. A new SimpleDateFormat is built on every call, so concurrent
        // callers never share a formatter instance.
        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                // GMT is only the fallback zone; the zone name parsed from the string through the
                // zzz field takes precedence.
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format.parse(dateStr).time
            } catch (e: ParseException) {
                // The values "0" and "-1" are sent to l.d without the exception; any other
                // unparsable string goes to a.a_2.J together with the exception. Both paths return
                // 0.
                if ("0" != dateStr && "-1" != dateStr) {
                    a.a_2.J("Volley", l.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    l.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0L
            }
        }

        // Reduces a Type to a Class. A parameterized type gives its raw type, a wildcard its first
        // upper bound, and a generic array its component's class. Example: List<? extends
        // Number>[] gives List, not an array class. Any other Type, such as a TypeVariable, throws
        // IllegalArgumentException.
        @JvmStatic
        fun getRawClass(type: Type): Class<*> {
            if (type is Class<*>) {
                return type
            } else if (type is ParameterizedType) {
                return getRawClass(type.rawType)
            } else if (type is WildcardType) {
                // The upper bound of a "? super T" wildcard is Object, so such a wildcard resolves
                // to Object.
                return getRawClass(type.upperBounds.first())
            } else if (type is GenericArrayType) {
                return getRawClass(type.genericComponentType)
            }
            throw IllegalArgumentException(
                "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType" +
                    ", but actual argument " +
                    type +
                    " has type " +
                    type::class,
            )
        }

        // Tries c0_2.d with the type arguments first, then the built-in map j0.a keyed by
        // a.a_2.T(type). Only when both miss is current.f called, and its result is returned.
        @JvmStatic
        fun getOrCreateSerializer(
            current: SerializersModule,
            type: Class<*>,
            typeList: List<KSerializer<*>>,
        ): KSerializer<*>? {
            // The class and the argument serializers, spread as varargs, go to c0_2.d first; any
            // non-null result ends the search there.
            val serializer = c0_2.d(type, *typeList.toTypedArray())
            if (serializer != null) {
                return serializer
            }
            // The value from a.a_2.T(type) is both the key into the map j0.a and the first
            // argument to getContextual. The built-in map ignores typeList, while getContextual
            // receives it.
            val kType = a.a_2.T(type)
            val builtinSerializer = (j0.a as Map<*, *>)[kType] as KSerializer<*>?
            if (builtinSerializer == null) {
                // SerializersModule.getContextual returns null when nothing is registered for the
                // class, which is how this whole method can return null.
                return current.getContextual(kType, typeList) as KSerializer<*>?
            }
            return builtinSerializer
        }

        // Resolves a stateful tint list against the combined drawable states of the layout and the
        // button, then sets a single-colour list on the mutated drawable. The icon therefore keeps
        // that colour until this is called again. A null drawable or a null or stateless tint list
        // leaves the button unchanged.
        @JvmStatic
        fun refreshIconDrawableState(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
        ) {
            val drawable = button.drawable
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                // copyOf pads to the combined length and arraycopy fills the tail. Example: layout
                // states [focused] and button states [pressed, enabled] give [focused, pressed,
                // enabled].
                val combinedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, combinedState, layoutState.size, buttonState.size)
                val color = tintList.getColorForState(combinedState, tintList.defaultColor)
                // The drawable is mutated before tinting so the change stays on this drawable and
                // does not reach others that share the same constant state.
                val mutated = drawable.mutate()
                X1.a_2.h(mutated, ColorStateList.valueOf(color))
                button.setImageDrawable(mutated)
            }
        }

        @JvmStatic
        fun renderNameSegment(name: Name): String {
            val identifier = name.asString()
            // The isEmpty test comes before codePointAt(0) in the || chain, so an empty name never
            // reaches that call and renders as two backticks. "foo_1" stays bare. "1abc", "a-b"
            // and "$x" are quoted, because "$" fails the letter, digit or underscore test. Names
            // contained in KeywordStringsGenerated.KEYWORDS are quoted too.
            val needsQuotes =
                KeywordStringsGenerated.KEYWORDS.contains(identifier) || identifier.any { !Character.isLetterOrDigit(it) && it != '_' } ||
                    identifier.isEmpty() || !Character.isJavaIdentifierStart(identifier.codePointAt(0))
            return if (needsQuotes) "`${name.asString()}`" else name.asString()
        }

        // Joins the rendered segments with dots, quoting each one through renderNameSegment.
        // Example: [foo, class, 1x] gives foo.`class`.`1x`. The dot test checks the builder's
        // length, and an empty name renders as two backticks, so even an empty first segment is
        // followed by a dot. An empty list gives "".
        @JvmStatic
        fun renderPath(pathSegments: List<Name>): String =
            buildString {
                for (segment in pathSegments) {
                    if (isNotEmpty()) append(".")
                    append(renderNameSegment(segment))
                }
            }

        // Replaces "%@" markers one argument at a time, each replaceFirst matching the literal
        // text. Extra arguments change nothing once no marker is left, and unmatched markers stay.
        // Each replacement runs on the result so far, so ("%@ and %@", "%@x", "y") gives "yx and
        // %@".
        @JvmStatic
        fun fillPlaceholders(
            format: String,
            vararg args: Any,
        ): String =
            args.fold(format) { result, arg ->
                result.replaceFirst("%@", arg.toString())
            }

        // Builds styled text from content with "%@" markers. For each index, the literal before
        // the marker is appended, uppercased when that index's theme capitalises, and then
        // placeholder[index] is appended inside a style built from labels[index]. Text after the
        // last marker uses labels[0]'s style. labels needs at least one entry for every
        // placeholder processed and must not be empty when trailing text exists, or indexing
        // throws.
        @JvmStatic
        fun buildStyledLabel(
            content: String,
            placeholders: Array<k1.f_2>,
            labels: List<LabelTheme?>,
            fonts: y_2,
        ): k1.f_2 {
            val builder = k1.c_2()
            var cursor = 0
            for (index in placeholders.indices) {
                val placeholder = placeholders[index]
                val labelTheme = labels[index]
                // The search starts at cursor, so markers are consumed left to right. If content
                // has fewer markers than placeholders, the loop stops at the first miss and the
                // remaining placeholders are not appended.
                val placeholderIndex = content.indexOf("%@", cursor)
                if (placeholderIndex == -1) break
                if (placeholderIndex > cursor) {
                    val literal =
                        if (labelTheme?.textStyle?.capitalise == true) content.substring(
                            cursor,
                            placeholderIndex,
                        ).uppercase() else content.substring(cursor, placeholderIndex)
                    builder.b(literal)
                }

                if (labelTheme != null) {
                    // The colour passes through parseColorOrDefault with the given fallback
                    // constant, and the font family comes from the provider cast to B1_2. Any
                    // other y_2 implementation throws ClassCastException here.
                    val style =
                        k1.A_2(
                            U_2.c(app.util.parseColorOrDefault(-16777216, labelTheme.textStyle.textColor)),
                            U8.c_2.U(labelTheme.textStyle.fontSize),
                            null,
                            null,
                            null,
                            (fonts as B1_2).getFontFamily(labelTheme.textStyle.fontStyle),
                        )
                    // The value from g is passed to e in the finally block, so the pushed style is
                    // matched by that call even if appending the placeholder throws.
                    val pop = builder.g(style)
                    try {
                        if (labelTheme.textStyle.capitalise) {
                            builder.c(g_2.d(placeholder))
                        } else {
                            builder.c(placeholder)
                        }
                    } finally {
                        builder.e(pop)
                    }
                } else {
                    builder.c(placeholder)
                }
                // This skips the two-character marker. Example: with "Hi %@!" and one placeholder,
                // the marker sits at 3, cursor becomes 5, and "!" is left for the trailing step.
                cursor = placeholderIndex + 2
            }
            // With no placeholders at all, cursor is still 0 here, so the whole content is
            // appended in labels[0]'s style.
            if (cursor < content.length) {
                val trailingLabel = labels[0]
                if (trailingLabel != null) {
                    val style =
                        k1.A_2(
                            U_2.c(app.util.parseColorOrDefault(-16777216, trailingLabel.textStyle.textColor)),
                            U8.c_2.U(trailingLabel.textStyle.fontSize),
                            null,
                            null,
                            null,
                            (fonts as B1_2).getFontFamily(trailingLabel.textStyle.fontStyle),
                        )
                    val pop = builder.g(style)
                    try {
                        if (trailingLabel.textStyle.capitalise) {
                            builder.b(content.substring(cursor).uppercase())
                        } else {
                            builder.b(content.substring(cursor))
                        }
                    } finally {
                        builder.e(pop)
                    }
                } else {
                    builder.b(content.substring(cursor))
                }
            }
            return builder.h()
        }

        // Folds a lower and an upper bound rendering into one string. After the prefixes are
        // stripped, equal rests give foldedPrefix + rest, and rests that differ only by
        // nullability give the same plus "!". Example: ("a.List<X>", "a.", "a.List<X>?", "a.",
        // "b.") gives "b.List<X>!". A missing prefix or any other difference gives null.
        @JvmStatic
        fun mergeRenderedTypes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String,
        ): String? {
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            val lowerRest = lowerRendered.substring(lowerPrefix.length)
            val upperRest = upperRendered.substring(upperPrefix.length)
            val prefix = "$foldedPrefix$lowerRest"
            return when {
                lowerRest == upperRest -> prefix
                isNullableVariant(lowerRest, upperRest) -> "$prefix!"
                else -> null
            }
        }

        // Builds the BigDecimal from the Double's decimal string rather than from its binary
        // value, so 0.1234565 rounds HALF_UP to 0.123457. NaN or infinity make the BigDecimal
        // constructor throw NumberFormatException.
        @JvmStatic
        fun roundToSixDecimals(value: Double): Double =
            BigDecimal(value.toString()).setScale(6, RoundingMode.HALF_UP).toDouble()

        // Maps a reflective Type to a serializer by recursion. Generic arrays and arrays of
        // non-primitive classes are wrapped by k0_2 around the element serializer. Parameterized
        // Set, List or Collection, Map, Map.Entry, Pair and Triple each go to their own builder,
        // and other parameterized types go to getOrCreateSerializer with their argument
        // serializers. A true failOnMissing makes nested lookups use G_2.X; otherwise any nested
        // null makes the whole result null.
        @JvmStatic
        fun serializerForType(
            module: SerializersModule,
            type: Type,
            failOnMissing: Boolean,
        ): KSerializer<*>? {
            if (type is GenericArrayType) {
                var componentType = type.genericComponentType
                if (componentType is WildcardType) {
                    componentType = componentType.upperBounds.first()
                }
                val elementSerializer =
                    if (failOnMissing) {
                        G_2.X(module, componentType)
                    } else {
                        // The elvis return leaves serializerForType itself, not just this
                        // expression, so a missing element serializer yields null for the whole
                        // array.
                        serializerForType(module, componentType, false) ?: return null
                    }
                val kClass =
                    if (componentType is ParameterizedType) {
                        a.a_2.T(componentType.rawType as Class<*>)
                    } else if (componentType is KClass<*>) {
                        componentType
                    } else {
                        // Only a parameterized component or a KClass<*> instance is accepted here;
                        // anything else throws IllegalStateException.
                        throw IllegalStateException("unsupported type in GenericArray: " + componentType::class)
                    }
                return k0_2(kClass, elementSerializer)
            }
            if (type is Class<*>) {
                // Primitive arrays such as int[] skip this branch and go to getOrCreateSerializer
                // with their own array class and no arguments.
                if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer =
                        if (failOnMissing) {
                            G_2.X(module, componentType)
                        } else {
                            serializerForType(module, componentType, false) ?: return null
                        }
                    return k0_2(a.a_2.T(componentType), elementSerializer)
                }
                return getOrCreateSerializer(module, type, emptyList())
            }
            if (type is ParameterizedType) {
                val rawClass = type.rawType as Class<*>
                val typeArguments = type.actualTypeArguments
                val argumentSerializers =
                    if (failOnMissing) {
                        typeArguments.map { G_2.X(module, it) }
                    } else {
                        // The return inside map is non-local, so the first type argument without a
                        // serializer ends the whole method with null.
                        typeArguments.map { serializerForType(module, it, false) ?: return null }
                    }
                return when {
                    // The branches are tested in order, so a raw class that is both a Set and a
                    // List takes the Set branch, and any Collection that is not a Set ends up in
                    // the List branch. Example: List<String> gives j_2.j with the String
                    // serializer, and Map<String, Int> gives j_2.o with two serializers.
                    Set::class.java.isAssignableFrom(rawClass) ->
                        Fk.d_2(argumentSerializers[0], 2)
                    List::class.java.isAssignableFrom(rawClass) || Collection::class.java.isAssignableFrom(rawClass) ->
                        j_2.j(argumentSerializers[0])
                    Map::class.java.isAssignableFrom(rawClass) ->
                        j_2.o(argumentSerializers[0], argumentSerializers[1])
                    Map.Entry::class.java.isAssignableFrom(rawClass) ->
                        Fk.U_2(argumentSerializers[0], argumentSerializers[1], 0)
                    Pair::class.java.isAssignableFrom(rawClass) ->
                        Fk.U_2(argumentSerializers[0], argumentSerializers[1], 1)
                    Triple::class.java.isAssignableFrom(rawClass) ->
                        t0_2(argumentSerializers[0], argumentSerializers[1], argumentSerializers[2])
                    else -> getOrCreateSerializer(module, rawClass, argumentSerializers)
                }
            }
            if (type is WildcardType) {
                // The upper bound is resolved with failOnMissing set to true whatever the caller
                // passed, so its own nested lookups use G_2.X even on the nullable path.
                return serializerForType(module, type.upperBounds.first(), true)
            }
            throw IllegalArgumentException(
                "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType" +
                    ", but actual argument " +
                    type +
                    " has type " +
                    type::class,
            )
        }

        // Sets the button's interaction flags from its listeners. Clickable and pressable follow
        // whether it already has click listeners, long-clickable follows whether a long-click
        // listener was passed, and focusable is true if either holds. The listener itself is not
        // attached here. importantForAccessibility becomes 1
        // (View.IMPORTANT_FOR_ACCESSIBILITY_YES) when focusable, otherwise 2 (…_NO).
        @JvmStatic
        fun updateClickableState(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val isLongClickable = onLongClickListener != null
            val focusable = hasOnClickListeners || isLongClickable
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = isLongClickable
            button.importantForAccessibility = if (focusable) 1 else 2
        }

        // Values 0, 1 and 2 map to the three names, and anything else is echoed, so 7 gives
        // "Invalid(value=7)".
        @JvmStatic
        fun loadingStrategyName(value: Int): String =
            if (isEqualInt(value, 0)) {
                "Blocking"
            } else if (isEqualInt(value, 1)) {
                "Optional"
            } else if (isEqualInt(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }

        // True when upper is lower with nullability marks added. The first test removes every "?"
        // from upper, including inner ones, so "Map<K, V>" matches "Map<K?, V?>". The second
        // covers a lower that already contains "?", such as ("Int?", "Int??"). The third accepts
        // the parenthesised form, as in ("() -> Unit", "(() -> Unit)?").
        @JvmStatic
        fun isNullableVariant(
            lower: String,
            upper: String,
        ): Boolean =
            lower == upper.replace("?", "") ||
                (upper.endsWith("?") && "$lower?" == upper) ||
                "($lower)?" == upper

        // Fills defaulted arguments from the bits of defaults, then forwards everything to e_2.k.
        // Bit 1 uses C0.n_2.a as the modifier, bit 2 reads the shape from the composer, and bit 4
        // reads the colour from it. Bit 8 derives the content colour from the resolved colour
        // through T_2.b, bit 0x10 drops the border, and bit 0x20 fixes elevation at 1f. Example:
        // defaults = 0x24 keeps the given modifier and shape but resolves the colour and uses
        // elevation 1f.
        @JvmStatic
        fun surface(
            modifier: q_2?,
            shape: Z.a_2?,
            color: Long,
            contentColor: Long,
            border: w_2?,
            elevation: Float,
            content: x0.a_2,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val resolvedModifier = if ((defaults and 1) != 0) C0.n_2.a else modifier
            val resolvedShape: Z.a_2? =
                if ((defaults and 2) != 0) ((composer as p_2).k(c2_2.a) as b2_2).b else shape
            var resolvedColor = color
            if ((defaults and 4) != 0) {
                resolvedColor = ((composer as p_2).k(T_2.a) as Q_2).g()
            }
            // The content colour is computed from resolvedColor, so when bits 4 and 8 are both set
            // it follows the colour read from the composer. changed is masked with 0x3ffffe, which
            // clears its lowest bit and every bit above bit 21.
            e_2.k(
                resolvedModifier,
                resolvedShape,
                resolvedColor,
                if ((defaults and 8) != 0) T_2.b(resolvedColor, composer) else contentColor,
                if ((defaults and 0x10) != 0) null else border,
                if ((defaults and 0x20) != 0) 1f else elevation,
                content,
                composer,
                changed and 0x3ffffe,
                0,
            )
        }

        // Emits the detail pane only when the shop theme has a list section, taking the background
        // colour, padding and item lambda from theme.list. The item lambda Ie.q_2 receives state,
        // theme, list, onItemClicked and the slot value selectionState, passed twice. A theme
        // without list emits nothing, but the scope lambda is still stored.
        @JvmStatic
        fun detailList(modifier: q_2, state: app.plp.search.SearchViewState, onItemClicked: (Any?) -> Any?, composer: p0.m_2, changed: Int) {
            val impl = composer as p_2
            impl.W(1869590056)
            impl.U(-1365799708)
            // The slot value from K is replaced only when it equals p0.l.a. In that case S(null,
            // P_2.f) builds the new value and e0 receives it; on any other pass the value from K
            // is used as it is.
            var remembered = impl.K()
            if (remembered == p0.l.a) {
                remembered = p0.d_2.S(null, P_2.f)
                impl.e0(remembered)
            }
            val selectionState = remembered as Y_2<*>
            impl.p(false)
            val theme = impl.k(LocalShopTheme) as ShopTheme
            val list = theme.list
            if (list != null) {
                T5.i_2.d(
                    modifier.backgroundWithShape(list.backgroundColor, U_2.a_4), null, PaddingConversions.toPaddingValues(list.padding), false, null,
                    null, null, false, Ie.q_2(state, theme, list, onItemClicked, selectionState, selectionState),
                    impl, 0, 250,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = r(modifier, state, onItemClicked, changed, 22)
            }
        }

        // Emits a column holding, in order: a full-width clickable row for menuItem; an animated
        // block of child entries; and, when separatorTheme is set, a separator. onChange is both
        // the row's click handler and the callback passed to the row's check icon. The row
        // background always comes from cellTheme.selected, whatever the selection.
        @JvmStatic
        fun categoryMenuItem(
            modifier: q_2,
            cellTheme: ListCellTheme?,
            separatorTheme: ListSeparatorTheme?,
            menuItem: Category,
            categories: List<Category>,
            category: Category?,
            onMenuItemClicked: (Any?) -> Any?,
            onChange: () -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val impl = composer as p_2
            impl.W(1586930746)
            // Column node: measure policy, composition locals and modifier.
            val measurePolicy = B_2.a(o_2.c, C0.b_2.m, impl, 0)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materializedModifier = C0.a_2.d(modifier, impl)
            val constructor = b1.j_2.b
            // Y comes first. When O is true, the node factory b1.j_2.b goes to l, otherwise h0 is
            // called. Then come the Z calls for the measure policy and the locals, the
            // compound-key write, and the Z call for the modifier. Every node in this file follows
            // that same order.
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, impl)
            p0.d_2.Z(localMap, b1.j_2.f, impl)
            val setCompoundHash = b1.j_2.i
            // The compound key is written through C_2.u when O is true or when the value from K
            // differs from P.
            if (impl.O || impl.K() != compoundKey) {
                C_2.u(compoundKey, impl, compoundKey, setCompoundHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, impl)
            val clickableModifier =
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(C0.n_2.a, 1.0f), false, null, onChange, 7,
                )
            val backgroundColor = cellTheme?.selected?.backgroundColor
            // The bits for menuItemRow come from changed shifted right by 9, masked with 0xe000
            // and combined with 0x1240.
            menuItemRow(
                app.ui7.Interpolator2.applyPadding(clickableModifier.backgroundWithShape(backgroundColor, U_2.a_4), cellTheme?.padding),
                cellTheme, menuItem, category, onChange, impl, ((changed shr 9) and 0xe000) or 0x1240,
            )
            androidx.compose.animation.a_2.c(
                category != null && category == menuItem && !category.children.isEmpty(),
                null, null, null, null,
                x0.b_2.c(
                    -1099550164,
                    app.product.search.ExpandableListLambda(cellTheme, categories, onMenuItemClicked, separatorTheme, menuItem, 1),
                    impl,
                ),
                impl, 1572870, 30,
            )
            impl.U(338070153)
            // The separator is emitted after the animated block, so it sits below any expanded
            // children rather than between the row and them.
            if (separatorTheme != null) {
                app.ui.compose.UiHelpers.invokeWith(impl) { app.ui.compose.ScreenComponents.ListSeparator(separatorTheme) }
            }
            val scope = C_2.s(impl, false, true)
            if (scope != null) {
                scope.d = Ag.h_2(
                    modifier, cellTheme, separatorTheme, menuItem, categories, category, onMenuItemClicked,
                    onChange, changed, 13,
                )
            }
        }

        // Emits a row, padded with Padding(8, 0, 8, 0), holding three things in order. First is
        // the category name in the cell's label style, then R.f_2.b with a modifier from
        // rowScope.a(…, 1.0f, true), then the check icon. The icon is checked when category ==
        // selectedCategory, so a null selectedCategory leaves every row unchecked.
        @JvmStatic
        fun menuItemRow(
            modifier: q_2,
            cellTheme: ListCellTheme?,
            category: Category,
            selectedCategory: Category?,
            onChange: () -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val impl = composer as p_2
            impl.W(-693435641)
            val paddedModifier = app.ui7.Interpolator2.applyPadding(modifier, Padding(8, 0, 8, 0))
            // Row node: measure policy, composition locals and modifier.
            val measurePolicy = y0.b(o_2.a, C0.b_2.k, impl, 48)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materializedModifier = C0.a_2.d(paddedModifier, impl)
            val constructor = b1.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, impl)
            p0.d_2.Z(localMap, b1.j_2.f, impl)
            val setCompoundHash = b1.j_2.i
            if (impl.O || impl.K() != compoundKey) {
                C_2.u(compoundKey, impl, compoundKey, setCompoundHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, impl)
            val rowScope = B0_2.a
            app.ui.compose.UiHelpers.StyledTextField(
                null, null, 0, 0, category.name, cellTheme?.label, null, null, null, null,
                false, 0, null, false, null, impl, 262144, 6, 31695,
            )
            R.f_2.b(rowScope.a(C0.n_2.a, 1.0f, true), impl)
            val selected = category == selectedCategory
            // The icon's bits come from changed shifted right by 3, masked with 0x1c00 and
            // combined with 8. The modifier is null, and defaults bit 4 then makes menuItemIcon
            // use C0.n_2.a.
            menuItemIcon(cellTheme?.icon, selected, null, onChange, impl, ((changed shr 3) and 0x1c00) or 8, 4)
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = A1.q_2(modifier, cellTheme, category, selectedCategory, onChange, changed, 14)
            }
        }

        // Emits the checkable control Y0.b with checked, a change callback wrapping onChange, and
        // icon content from Xf.h_2(checked, iconTheme, 0). When defaults has bit 4, the modifier
        // is replaced by C0.n_2.a. The same resolved modifier goes into the stored scope lambda.
        @JvmStatic
        fun menuItemIcon(
            iconTheme: ListCellIconTheme?,
            checked: Boolean,
            modifier: q_2?,
            onChange: Function0<Unit>,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as p_2
            impl.W(-481622228)
            val resolvedModifier = if ((defaults and 4) != 0) C0.n_2.a else modifier
            impl.U(-34085803)
            // onChange's bits sit in 0xc00 of changed. With 0x800 the wrapper is rebuilt without
            // asking f. With 0x000 or any 0x1000 bit the xor exceeds 2048, so f(onChange) decides.
            // With 0x400 or 0xc00 neither test passes, so the slot is rebuilt only when it holds
            // p0.l.a.
            val onChangeChanged =
                ((changed and 0x1c00) xor 0xc00) > 2048 && impl.f(onChange) || (changed and 0xc00) == 2048
            var remembered = impl.K()
            if (onChangeChanged || remembered == p0.l.a) {
                remembered = Xf.g_2(onChange, 0)
                impl.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = remembered as (Boolean) -> Unit
            impl.p(false)
            Y0.b(
                checked, onCheckedChange, resolvedModifier, false, null,
                x0.b_2.c(-680397379, Xf.h_2(checked, iconTheme, 0), impl), impl,
                ((changed shr 3) and 0xe) or 0x30000 or (changed and 0x380),
            )
            val scope = impl.t()
            if (scope != null) {
                scope.d = R.y_2(iconTheme, checked, resolvedModifier, onChange, changed, defaults)
            }
        }

        // Emits the login and sign-up screen from ThemeConfig read through LocalThemeConfig. An
        // outer box carries the account background and an optional background image. Inside, a
        // column holds: the logo when no background image is set, an animated sign-up block when
        // preference is Signup, the email and password fields when listed, a row with sign-up and
        // log-in buttons, a forgot-password row and a continue-as-guest label.
        @JvmStatic
        fun loginScreen(
            uiState: D0_2,
            onPreferenceChange: (LoginPreference) -> Unit,
            onValueChange: Function1<*, *>,
            onForgotPasswordClick: () -> Unit,
            onSkipForNowClick: () -> Unit,
            onLoginClick: () -> Unit,
            onSignUpClick: () -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val impl = composer as p_2
            impl.W(1165824478)
            val focusManager = impl.k(c1.k0_2.g) as androidx.compose.ui.focus.FocusManager
            val empty = C0.n_2.a
            val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
            val themeLocal = app.theme.LocalThemeConfig
            // A null accountTheme passes a null background colour to backgroundWithShape, and the
            // account fallbacks further down then rely on loggedOutProfile or the built-in
            // presets.
            val accountTheme = (impl.k(themeLocal) as ThemeConfig).accountTheme
            val backgroundModifier = fillMax.backgroundWithShape(accountTheme?.backgroundColor, U_2.a_4)
            // Outer box node.
            val boxPolicy = u_2.e(C0.b_2.a, false)
            val boxKey = impl.P
            val boxLocals = impl.m()
            val boxModifier = C0.a_2.d(backgroundModifier, impl)
            val constructor = b1.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(boxPolicy, setMeasurePolicy, impl)
            val setLocals = b1.j_2.f
            p0.d_2.Z(boxLocals, setLocals, impl)
            val setCompoundHash = b1.j_2.i
            if (impl.O || impl.K() != boxKey) {
                C_2.u(boxKey, impl, boxKey, setCompoundHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(boxModifier, setModifier, impl)
            // The background image URL is read again at the logo step; the logo is drawn only when
            // this URL is null, so the screen shows either the background image or the logo, never
            // both.
            val loginBackgroundImageUrl = (impl.k(themeLocal) as ThemeConfig).loginBackgroundImageUrl
            impl.U(1132320097)
            if (loginBackgroundImageUrl != null) {
                app.image2.ImageComposables.themedImage(
                    null, loginBackgroundImageUrl, null, null, false, false, Z0.i_2.g, null, false, false, null, null,
                    impl, 1572864, 0, 4029,
                )
            }
            impl.p(false)
            // The profile theme is looked up under VennStyles.Hypatia. A missing entry makes
            // loggedOutProfile null, which drops that fallback for every button label and theme
            // below.
            val profileTheme = (impl.k(themeLocal) as ThemeConfig).profileTheme[VennStyles.Hypatia] as AccountTheme?
            val loggedOutProfile = profileTheme?.loggedOutProfile
            val columnModifier = androidx.compose.foundation.layout.a_2.l(empty, 24f, 0.0f, 2)
            val centerHorizontally = C0.b_2.n
            // Form column node.
            val columnPolicy = B_2.a(o_2.g(12f), centerHorizontally, impl, 54)
            val columnKey = impl.P
            val columnLocals = impl.m()
            val materializedColumn = C0.a_2.d(columnModifier, impl)
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(columnPolicy, setMeasurePolicy, impl)
            p0.d_2.Z(columnLocals, setLocals, impl)
            if (impl.O || impl.K() != columnKey) {
                C_2.u(columnKey, impl, columnKey, setCompoundHash)
            }
            p0.d_2.Z(materializedColumn, setModifier, impl)
            impl.U(-1828059025)
            if ((impl.k(themeLocal) as ThemeConfig).loginBackgroundImageUrl == null) {
                val logoModifier = androidx.compose.foundation.layout.c_2.q(empty, 130f)
                // The logo URL comes from accountTheme.image, else from the homepage logo
                // override. themedImage also receives the bundled brand_logo drawable along with
                // the URL, even when both URLs are null.
                var logoUrl = (impl.k(themeLocal) as ThemeConfig).accountTheme?.image?.url
                impl.U(-1828050902)
                if (logoUrl == null) {
                    val logo = (impl.k(themeLocal) as ThemeConfig).homepageTheme?.logoOverride()
                    logoUrl = logo?.url
                }
                impl.p(false)
                app.image2.ImageComposables.themedImage(
                    logoModifier, logoUrl, com.dorravex.android.R.drawable.brand_logo, null, false, false, Z0.i_2.d, null, false, false, null, null,
                    impl, 1573254, 0, 4024,
                )
            }
            impl.p(false)
            // The sign-up block is visible only while preference equals Signup; Ae.f_2 receives
            // uiState, onValueChange and focusManager with code 3.
            androidx.compose.animation.a_2.c(
                uiState.preference == C0_2.Signup, null, null, null, null,
                x0.b_2.c(-1129923150, Ae.f_2(uiState, onValueChange, focusManager, 3), impl), impl, 1572870, 30,
            )
            val fields = uiState.userInputInfo
            // firstOrNull means only the first EMAIL entry counts, and a uiState without one
            // renders no email field at all.
            val emailField = fields.firstOrNull { it.type == x1_2.EMAIL }
            impl.U(-1827903875)
            val emptyValue = p0.l.a
            val statePolicy = P_2.f
            if (emailField != null) {
                impl.U(1522586647)
                var rememberedEmail = impl.K()
                // The field text lives in a slot value built from q1.y_2(""), not from uiState, so
                // the field starts empty each time its slot is first created.
                if (rememberedEmail == emptyValue) {
                    rememberedEmail = p0.d_2.S(q1.y_2(""), statePolicy)
                    impl.e0(rememberedEmail)
                }
                val emailState = rememberedEmail as Y_2<*>
                impl.p(false)
                val emailLabel = q4.r.k0(impl, com.dorravex.android.R.string.email)
                val emailValue = emailState.value as q1.y_2
                val emailError = q4.r.k0(impl, 2131953503)
                val emailValid = !emailField.valid
                val fieldsTheme = (impl.k(themeLocal) as ThemeConfig).accountTheme?.textFields
                val textColor = (impl.k(themeLocal) as ThemeConfig).textFieldTextColor?.color
                val borderColor = (impl.k(themeLocal) as ThemeConfig).textFieldBorderColor
                val fieldTheme =
                    ThemePresets.buildTextFieldTheme(
                        fieldsTheme, textColor, borderColor?.color,
                        (impl.k(themeLocal) as ThemeConfig).textFieldBorderRadius?.toInt(),
                        (impl.k(themeLocal) as ThemeConfig).textFieldBorderWidth?.toInt(),
                    )
                // The email and password blocks differ only in the b0_2 arguments (6, 6 against 7,
                // 7), the FocusKeyboardAction code (11 against 12), the Ge.c0_2 code (2 against 3)
                // and their label and error resources. A change to one usually needs the same
                // change in the other.
                val keyboardOptions = b0_2(0, 6, 6, 115)
                val keyboardAction = app.login.FocusKeyboardAction(focusManager, 11)
                // The same action object fills all six parameters of a0_2.
                val keyboardActions =
                    a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction)
                val labelTheme = ThemePresets.defaultGreyLabel()
                impl.U(1522618420)
                // onValueChange's bits sit in 0x380 of changed. With 0x100 the callback is rebuilt
                // without asking f. With 0x000 the xor is 384, above 256, so f(onValueChange)
                // decides. With 0x080 or 0x180 neither test passes, and the slot is rebuilt only
                // when it holds p0.l.a.
                val valueChangeChanged =
                    ((changed and 0x380) xor 0x180) > 256 && impl.f(onValueChange) || (changed and 0x180) == 256
                var rememberedCallback = impl.K()
                if (valueChangeChanged || rememberedCallback == emptyValue) {
                    // Ge.c0_2 gets onValueChange together with this field's own state, so the
                    // email callback and the password callback each update their own slot.
                    rememberedCallback = Ge.c0_2(onValueChange, emailState, 2)
                    impl.e0(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onEmailChange = rememberedCallback as (q1.y_2) -> Unit
                impl.p(false)
                app.ui.compose.ScreenComponents.StyledTextField(
                    empty, false, emailValue, keyboardOptions, keyboardActions, labelTheme, emailValid, emailLabel,
                    emailError, fieldTheme, null, false, null, onEmailChange, impl, 1074003974, 0, 7170,
                )
            }
            impl.p(false)
            val passwordField = fields.firstOrNull { it.type == x1_2.PASSWORD }
            impl.U(-1827849507)
            if (passwordField != null) {
                impl.U(1522641143)
                var rememberedPassword = impl.K()
                if (rememberedPassword == emptyValue) {
                    rememberedPassword = p0.d_2.S(q1.y_2(""), statePolicy)
                    impl.e0(rememberedPassword)
                }
                val passwordState = rememberedPassword as Y_2<*>
                impl.p(false)
                val passwordValue = passwordState.value as q1.y_2
                val passwordLabel = q4.r.k0(impl, 2131953282)
                val passwordError = q4.r.k0(impl, 2131953373)
                val passwordValid = !passwordField.valid
                val fieldsTheme = (impl.k(themeLocal) as ThemeConfig).accountTheme?.textFields
                val textColor = (impl.k(themeLocal) as ThemeConfig).textFieldTextColor?.color
                val borderColor = (impl.k(themeLocal) as ThemeConfig).textFieldBorderColor
                val fieldTheme =
                    ThemePresets.buildTextFieldTheme(
                        fieldsTheme, textColor, borderColor?.color,
                        (impl.k(themeLocal) as ThemeConfig).textFieldBorderRadius?.toInt(),
                        (impl.k(themeLocal) as ThemeConfig).textFieldBorderWidth?.toInt(),
                    )
                val keyboardOptions = b0_2(0, 7, 7, 115)
                val keyboardAction = app.login.FocusKeyboardAction(focusManager, 12)
                val keyboardActions =
                    a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction)
                val labelTheme = ThemePresets.defaultGreyLabel()
                impl.U(1522672122)
                val valueChangeChanged =
                    ((changed and 0x380) xor 0x180) > 256 && impl.f(onValueChange) || (changed and 0x180) == 256
                var rememberedCallback = impl.K()
                if (valueChangeChanged || rememberedCallback == emptyValue) {
                    rememberedCallback = Ge.c0_2(onValueChange, passwordState, 3)
                    impl.e0(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onPasswordChange = rememberedCallback as (q1.y_2) -> Unit
                impl.p(false)
                app.ui.compose.ScreenComponents.StyledTextField(
                    empty, false, passwordValue, keyboardOptions, keyboardActions, labelTheme, passwordValid,
                    passwordLabel, passwordError, fieldTheme, null, false, null, onPasswordChange, impl, 1074003974,
                    0, 7170,
                )
            }
            impl.p(false)
            val buttonRowModifier = app.ui7.Interpolator2.applyPadding(empty, Padding(16, 0, 16, 0))
            // Sign-up / log-in button row node.
            val buttonRowPolicy = y0.b(o_2.h(16, centerHorizontally), C0.b_2.k, impl, 54)
            val buttonRowKey = impl.P
            val buttonRowLocals = impl.m()
            val materializedButtonRow = C0.a_2.d(buttonRowModifier, impl)
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(buttonRowPolicy, setMeasurePolicy, impl)
            p0.d_2.Z(buttonRowLocals, setLocals, impl)
            if (impl.O || impl.K() != buttonRowKey) {
                C_2.u(buttonRowKey, impl, buttonRowKey, setCompoundHash)
            }
            p0.d_2.Z(materializedButtonRow, setModifier, impl)
            val rowScope = B0_2.a
            // Each button's modifier is rowScope.a(empty, 1.0f, true) wrapped by i_2.L with its
            // click lambda. The sign-up lambda also gets uiState and onPreferenceChange, which the
            // log-in lambda does not.
            val signUpModifier =
                i_2.L(
                    rowScope.a(empty, 1.0f, true),
                    app.ui.bridge.ActionLambda(uiState, onSignUpClick, onPreferenceChange, focusManager, 2),
                )
            // Label text tries accountTheme.signUp.text, then loggedOutProfile.signup.text, then a
            // string resource. The theme tries the same two objects, and when both are null it is
            // built by buildBorderedLabel from the CTA colours, with border width and corner
            // radius truncated by toInt.
            val signUpText =
                (impl.k(themeLocal) as ThemeConfig).accountTheme?.signUp?.text ?: loggedOutProfile?.signup?.text
            impl.U(1522718264)
            val signUpLabel = signUpText ?: q4.r.k0(impl, 2131953434)
            impl.p(false)
            var signUpTheme = (impl.k(themeLocal) as ThemeConfig).accountTheme?.signUp ?: loggedOutProfile?.signup
            impl.U(1522726234)
            if (signUpTheme == null) {
                val titleColor = (impl.k(themeLocal) as ThemeConfig).ctaTitleColor.color
                val borderColor = (impl.k(themeLocal) as ThemeConfig).ctaBorderColor.color
                val borderWidth = (impl.k(themeLocal) as ThemeConfig).ctaBorderWidth
                val cornerRadius = (impl.k(themeLocal) as ThemeConfig).ctaCornerRadius
                val ctaBackgroundColor = (impl.k(themeLocal) as ThemeConfig).ctaBackgroundColor
                signUpTheme = ThemePresets.buildBorderedLabel(titleColor, borderColor, borderWidth?.toInt(), cornerRadius?.toInt(), ctaBackgroundColor?.color)
            }
            impl.p(false)
            val centerAlignment = LabelAlignment.Center
            // copy forces center alignment and Padding(14, 0, 14, 0) whatever the theme specified;
            // uiState.isSignUpLoading goes into the loading parameter.
            app.ui.compose.UiHelpers.StyledTextField(
                signUpModifier, null, 0, 0, signUpLabel,
                signUpTheme.copy(textAlignment = centerAlignment, padding = Padding(14, 0, 14, 0)),
                null, null, null, null, false, 0, null, uiState.isSignUpLoading, null, impl, 262144, 6, 23502,
            )
            // The DispatchingLambda codes 20, 21 and 22 go with onLoginClick,
            // onForgotPasswordClick and onSkipForNowClick respectively; each lambda also receives
            // focusManager.
            val logInModifier = i_2.L(rowScope.a(empty, 1.0f, true), app.dispatch.DispatchingLambda(20, onLoginClick, focusManager))
            val logInText =
                (impl.k(themeLocal) as ThemeConfig).accountTheme?.logIn?.text ?: loggedOutProfile?.login?.text
            impl.U(1522763343)
            val logInLabel = logInText ?: q4.r.k0(impl, 2131953010)
            impl.p(false)
            // Same precedence as the sign-up button: accountTheme.logIn, then
            // loggedOutProfile.login, then a bordered label from the CTA settings; isLoginLoading
            // goes into the loading parameter.
            var logInTheme = (impl.k(themeLocal) as ThemeConfig).accountTheme?.logIn ?: loggedOutProfile?.login
            impl.U(1522771032)
            if (logInTheme == null) {
                val titleColor = (impl.k(themeLocal) as ThemeConfig).ctaTitleColor.color
                val borderColor = (impl.k(themeLocal) as ThemeConfig).ctaBorderColor.color
                val borderWidth = (impl.k(themeLocal) as ThemeConfig).ctaBorderWidth
                val cornerRadius = (impl.k(themeLocal) as ThemeConfig).ctaCornerRadius
                val ctaBackgroundColor = (impl.k(themeLocal) as ThemeConfig).ctaBackgroundColor
                logInTheme = ThemePresets.buildBorderedLabel(titleColor, borderColor, borderWidth?.toInt(), cornerRadius?.toInt(), ctaBackgroundColor?.color)
            }
            impl.p(false)
            app.ui.compose.UiHelpers.StyledTextField(
                logInModifier, null, 0, 0, logInLabel,
                logInTheme.copy(textAlignment = centerAlignment, padding = Padding(14, 0, 14, 0)),
                null, null, null, null, false, 0, null, uiState.isLoginLoading, null, impl, 262144, 6, 23502,
            )
            impl.p(true)
            // Forgot-password row node.
            val linkRowPolicy = y0.b(o_2.b, C0.b_2.j, impl, 6)
            val linkRowKey = impl.P
            val linkRowLocals = impl.m()
            val materializedLinkRow = C0.a_2.d(empty, impl)
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(linkRowPolicy, setMeasurePolicy, impl)
            p0.d_2.Z(linkRowLocals, setLocals, impl)
            if (impl.O || impl.K() != linkRowKey) {
                C_2.u(linkRowKey, impl, linkRowKey, setCompoundHash)
            }
            p0.d_2.Z(materializedLinkRow, setModifier, impl)
            val forgotPasswordModifier = i_2.L(empty, app.dispatch.DispatchingLambda(21, onForgotPasswordClick, focusManager))
            val forgotPasswordText =
                (impl.k(themeLocal) as ThemeConfig).accountTheme?.forgotPassword?.text
                    ?: loggedOutProfile?.forgotPassword?.text
            impl.U(1522809327)
            val forgotPasswordLabel = forgotPasswordText ?: q4.r.k0(impl, 2131952304)
            impl.p(false)
            // The forgot-password link falls back to defaultGuestButtonTheme, not to the bordered
            // CTA label used by the two buttons, and its theme is passed without a copy.
            val forgotPasswordTheme =
                (impl.k(themeLocal) as ThemeConfig).accountTheme?.forgotPassword
                    ?: loggedOutProfile?.forgotPassword
                    ?: defaultGuestButtonTheme()
            app.ui.compose.UiHelpers.StyledTextField(
                forgotPasswordModifier, null, 0, 0, forgotPasswordLabel, forgotPasswordTheme, null, null, null, null,
                false, 0, null, false, null, impl, 262144, 6, 31694,
            )
            impl.p(true)
            val skipModifier = i_2.L(empty, app.dispatch.DispatchingLambda(22, onSkipForNowClick, focusManager))
            // Continue-as-guest reads only loggedOutProfile, so accountTheme never affects this
            // label, unlike every other button on the screen.
            val continueAsGuestText = loggedOutProfile?.continueAsGuest?.text
            impl.U(-1827660626)
            val continueAsGuestLabel = continueAsGuestText ?: q4.r.k0(impl, 2131953438)
            impl.p(false)
            val continueAsGuestTheme = loggedOutProfile?.continueAsGuest ?: defaultGuestButtonTheme()
            app.ui.compose.UiHelpers.StyledTextField(
                skipModifier, null, 0, 0, continueAsGuestLabel, continueAsGuestTheme, null, null, null, null,
                false, 0, null, false, null, impl, 262144, 6, 31694,
            )
            val scope = C_2.s(impl, true, true)
            if (scope != null) {
                scope.d = X_2(
                    uiState, onPreferenceChange, onValueChange, onForgotPasswordClick, onSkipForNowClick,
                    onLoginClick, onSignUpClick, changed, 1,
                )
            }
        }

        /** Packs [x] into the high 32 bits with a y of zero. */
        @JvmStatic
        fun packXOffset(x: Int): Long = (x.toLong() shl 32) or (0L and 0xffffffffL)

        // Emits a row that splits its width between masterList, given rowScope.a(…, 0.3f, true),
        // and detailList, given 0.7f, both wrapped in c_2.b(…, 1.0f). onTabClicked goes to the
        // master side and onItemClicked to the detail side, and both receive the same state. When
        // defaults has bit 1, the modifier is C0.n_2.a.
        @JvmStatic
        fun masterDetailMenu(
            modifier: q_2?,
            state: app.plp.search.SearchViewState,
            onItemClicked: (Any?) -> Any?,
            // The tab click is plainly a function (category, index) (its R8 class U.B_2 exists nowhere).
            onTabClicked: Function2<Any?, Any?, Any?>,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as p_2
            impl.W(968251362)
            val empty = C0.n_2.a
            val resolvedModifier = if ((defaults and 1) != 0) empty else modifier
            // Row node holding the master and detail lists.
            val measurePolicy = y0.b(o_2.a, C0.b_2.j, impl, 0)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materializedModifier = C0.a_2.d(resolvedModifier, impl)
            val constructor = b1.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, impl)
            p0.d_2.Z(localMap, b1.j_2.f, impl)
            val setCompoundHash = b1.j_2.i
            if (impl.O || impl.K() != compoundKey) {
                C_2.u(compoundKey, impl, compoundKey, setCompoundHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, impl)
            val rowScope = B0_2.a
            // masterList's bits are changed shifted right by 3 and masked with 0x380; detailList's
            // are changed masked with 0x380. Both add 0x40.
            masterList(
                androidx.compose.foundation.layout.c_2.b(rowScope.a(empty, 0.3f, true), 1.0f), state, onTabClicked,
                impl, ((changed shr 3) and 0x380) or 0x40,
            )
            detailList(
                androidx.compose.foundation.layout.c_2.b(rowScope.a(empty, 0.7f, true), 1.0f), state, onItemClicked,
                impl, (changed and 0x380) or 0x40,
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = B1.o_2(resolvedModifier, state, onItemClicked, onTabClicked, changed, defaults, 2)
            }
        }

        // Emits the tab list only when the theme has masterList. Its background is the unselected
        // cell background, falling back to masterList's own background colour. The item lambda
        // Xf.j_2 receives state, theme and onTabClicked.
        @JvmStatic
        fun masterList(modifier: q_2, state: app.plp.search.SearchViewState, onTabClicked: Function2<Any?, Any?, Any?>, composer: p0.m_2, changed: Int) {
            val impl = composer as p_2
            impl.W(-1439552019)
            val theme = impl.k(LocalShopTheme) as ShopTheme
            val masterList = theme.masterList
            if (masterList != null) {
                val backgroundColor =
                    theme.masterList?.cell?.unselected?.backgroundColor ?: theme.masterList?.backgroundColor
                T5.i_2.d(
                    modifier.backgroundWithShape(backgroundColor, U_2.a_4), null, PaddingConversions.toPaddingValues(masterList.padding), false, null,
                    null, null, false, Xf.j_2(state, theme, onTabClicked), impl, 0, 250,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = r(modifier, state, onTabClicked, changed, 23)
            }
        }

        // Emits a VExpandingLinkList module. A full-width clickable box whose click lambda
        // receives the module, both callbacks and the expanded slot, which starts as false. Inside
        // is a column with a title row and, while expanded, one label per link, followed by a
        // full-width separator of height 1f.
        @JvmStatic
        fun expandingLinkList(
            moduleConfig: ModuleConfig,
            onOpenButtonLinkerClicked: (Any?) -> Unit,
            onOpenWebView: Wi.m_2,
            composer: p0.m_2,
            changed: Int,
        ) {
            var impl = composer as p_2
            // The result is cast to VExpandingLinkList, so any other ModuleConfig subtype throws
            // ClassCastException here.
            val linkList =
                app.ui2.ModuleHelpers.startGroupAndCast(
                    impl, -159363322, moduleConfig,
                    "null cannot be cast to non-null type com.dorravex.model.vlayout.VExpandingLinkList",
                ) as VExpandingLinkList
            impl.U(-556662506)
            var remembered = impl.K()
            if (remembered == p0.l.a) {
                remembered = p0.d_2.S(false, P_2.f)
                impl.e0(remembered)
            }
            val expandedState = remembered as Y_2<*>
            impl.p(false)
            val empty = C0.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(empty, 1.0f)
            val backgroundColor = linkList.backgroundColor?.color
            val rectangle = U_2.a_4
            val clickableModifier =
                i_2.L(
                    androidx.compose.foundation.layout.a_2.l(
                        fillWidth.backgroundWithShape(backgroundColor, rectangle), linkList.padding.toFloat(), 0.0f, 2,
                    ),
                    app.ui.bridge.ActionLambda(linkList, onOpenButtonLinkerClicked, onOpenWebView, expandedState, 5),
                )
            val center = C0.b_2.e
            // Outer box node.
            val boxPolicy = u_2.e(center, false)
            val boxKey = impl.P
            val boxLocals = impl.m()
            val materializedBox = C0.a_2.d(clickableModifier, impl)
            val constructor = b1.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(boxPolicy, setMeasurePolicy, impl)
            val setLocals = b1.j_2.f
            p0.d_2.Z(boxLocals, setLocals, impl)
            val setCompoundHash = b1.j_2.i
            if (impl.O || impl.K() != boxKey) {
                C_2.u(boxKey, impl, boxKey, setCompoundHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(materializedBox, setModifier, impl)
            val columnModifier =
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.b_2.a.b(empty, center), 1.0f,
                )
            // Column node with the title row and the links.
            val columnPolicy = B_2.a(o_2.c, C0.b_2.n, impl, 48)
            val columnKey = impl.P
            val columnLocals = impl.m()
            val materializedColumn = C0.a_2.d(columnModifier, impl)
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(columnPolicy, setMeasurePolicy, impl)
            p0.d_2.Z(columnLocals, setLocals, impl)
            if (impl.O || impl.K() != columnKey) {
                C_2.u(columnKey, impl, columnKey, setCompoundHash)
            }
            p0.d_2.Z(materializedColumn, setModifier, impl)
            // Title row node.
            val rowPolicy = y0.b(o_2.a, C0.b_2.k, impl, 48)
            val rowKey = impl.P
            val rowLocals = impl.m()
            val materializedRow = C0.a_2.d(empty, impl)
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(rowPolicy, setMeasurePolicy, impl)
            p0.d_2.Z(rowLocals, setLocals, impl)
            if (impl.O || impl.K() != rowKey) {
                C_2.u(rowKey, impl, rowKey, setCompoundHash)
            }
            p0.d_2.Z(materializedRow, setModifier, impl)
            val title = linkList.title ?: ""
            app.ui.compose.UiHelpers.StyledTextField(
                null, null, 0, 0, title, linkList.generateTitleLabel(), null, null, null, null, false, 0, null,
                false, null, impl, 262144, 6, 31695,
            )
            // The comparison with true treats a null useArrowImage as false, so a null flag shows
            // the "+" or "-" text instead of the arrow image.
            if (linkList.useArrowImage == true) {
                impl.U(-335348298)
                val titleFontSize = linkList.titleFontSize
                val iconModifier =
                    androidx.compose.foundation.layout.c_2.m(empty, titleFontSize?.toFloat() ?: 12f)
                val tint = U_2.c(app.util.parseColorOrDefault(-16777216, linkList.titleFontColor?.color))
                val colorFilter =
                    // BlendModeColorFilter(tint, SrcIn): builds the native filter for the SDK itself.
                    ColorFilter.tint(androidx.compose.ui.graphics.Color(tint.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)
                app.image2.ImageComposables.themedImage(
                    iconModifier, null, 2131231768, null, false, false, null, colorFilter, false, false, null, null,
                    impl, 384, 0, 3962,
                )
                impl.p(false)
            } else {
                impl.U(-334989597)
                app.ui.compose.UiHelpers.StyledTextField(
                    null, null, 0, 0, if (expandedState.value as Boolean) "-" else "+",
                    linkList.generateExpandLabel(), null, null, null, null, false, 0, null, false, null, impl,
                    262144, 6, 31695,
                )
                impl.p(false)
            }
            impl.p(true)
            impl.U(1621386558)
            // Links are read only while expanded, and a null links list shows nothing. Each link
            // uses body defaults of size 12, type "regular" and no capitalisation, with Padding(4,
            // 8, 4, 8). A null link title becomes "".
            if (expandedState.value as Boolean) {
                val links = linkList.links
                if (links != null) {
                    for (link in links) {
                        val linkTitle = link.title ?: ""
                        val padding = Padding(4, 8, 4, 8)
                        val bodyFontSize = linkList.bodyFontSize ?: 12
                        val bodyFontType = linkList.bodyFontType ?: "regular"
                        val bodyFontColor = linkList.bodyFontColor?.color
                        val bodyCapitalised = linkList.bodyCapitalised ?: false
                        val style = TextStyle(bodyFontType, bodyFontSize, bodyFontColor, bodyCapitalised)
                        // Hk.o_2 pairs onOpenButtonLinkerClicked with this link, so each label's
                        // click passes its own link.
                        app.ui.compose.UiHelpers.StyledTextField(
                            null, null, 0, 0, linkTitle, LabelTheme(textStyle = style, padding = padding), null,
                            null, Hk.o_2(onOpenButtonLinkerClicked, link), null, false, 0, null, false, null, impl,
                            262144, 6, 31439,
                        )
                    }
                }
            }
            impl.p(false)
            val separatorModifier =
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(empty, 1.0f), 1f)
            // The separator colour comes from separatorColor through parseColorOrDefault, with its
            // own fallback constant, different from the title's.
            R.f_2.b(
                androidx.compose.foundation.a_2.b(
                    separatorModifier, U_2.c(app.util.parseColorOrDefault(-3355444, linkList.separatorColor?.color)), rectangle,
                ),
                impl,
            )
            val scope = C_2.s(impl, true, true)
            if (scope != null) {
                scope.d = Ke.w_2(moduleConfig, onOpenButtonLinkerClicked, onOpenWebView, changed)
            }
        }

        // Wraps walletCardLayout in a full-width column. The height modifier from Ke.n_2 is passed
        // through thenIf with hasHeight. qrContent falls back to "" and walletUrl to null when
        // walletState or the relevant part of it is null.
        @JvmStatic
        fun virtualWalletCard(
            moduleConfig: ModuleConfig,
            walletState: Je.s_2?,
            onOpenButtonLinkerClicked: (Any?) -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val impl = composer as p_2
            val card =
                app.ui2.ModuleHelpers.startGroupAndCast(
                    impl, 1728707317, moduleConfig,
                    "null cannot be cast to non-null type com.dorravex.model.vlayout.VVirtualWalletCard",
                ) as VVirtualWalletCard
            val empty = C0.n_2.a
            val hasHeight = moduleConfig.height != null
            val heightModifier = Ke.n_2(moduleConfig, 18)
            val containerModifier =
                androidx.compose.foundation.layout.c_2.c(empty.thenIf(hasHeight, null, heightModifier), 1.0f)
            // Column node around the card.
            val measurePolicy = B_2.a(o_2.e, C0.b_2.n, impl, 54)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materializedModifier = C0.a_2.d(containerModifier, impl)
            val constructor = b1.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, impl)
            p0.d_2.Z(localMap, b1.j_2.f, impl)
            val setCompoundHash = b1.j_2.i
            if (impl.O || impl.K() != compoundKey) {
                C_2.u(compoundKey, impl, compoundKey, setCompoundHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, impl)
            // The card's padding comes from card.paddingStyle applied to c_2.c, not to the
            // incoming modifier chain.
            val cardModifier = app.ui7.Interpolator2.applyPadding(androidx.compose.foundation.layout.c_2.c, card.paddingStyle)
            val qrContent = walletState?.a?.qrContent ?: ""
            val walletUrl = walletState?.b?.walletUrl
            // The bits for the callback parameter are changed shifted left by 6, masked with
            // 0xe000 and combined with 0x40.
            walletCardLayout(
                cardModifier, card, qrContent, walletUrl, onOpenButtonLinkerClicked, impl,
                ((changed shl 6) and 0xe000) or 0x40,
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Ke.X_2(moduleConfig, walletState, onOpenButtonLinkerClicked, changed, 1)
            }
        }

        // Sets up a layout from several slot values: a measurer from H1.b_2.f, a scope from
        // H1.b_2.d, a flag state starting false, a set from H1.b_2.e and a tracker state holding
        // Unit. The measure policy and the helper action are built from these, and Z0.a0_2.a draws
        // the Ag.h_2_b content with the card, URL, QR text and callback.
        @JvmStatic
        fun walletCardLayout(
            modifier: q_2,
            card: VVirtualWalletCard,
            qrContent: String,
            walletUrl: String?,
            onOpenButtonLinkerClicked: (Any?) -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val impl = composer as p_2
            impl.W(1405120626)
            val modifierBits = changed and 0xe
            impl.V(-2033384074)
            I.e_2.u(0, 0, null, 7)
            impl.V(-270254335)
            impl.p(false)
            val density = impl.k(c1.k0_2.f) as x1.b_2
            impl.V(-492369756)
            val rememberedMeasurer = impl.K()
            val emptyValue = p0.l.a
            val measurerValue =
                if (rememberedMeasurer == emptyValue) H1.b_2.f(density, impl) else rememberedMeasurer
            impl.p(false)
            val measurer = measurerValue as D1.o_2
            impl.V(-492369756)
            val rememberedScope = impl.K()
            val scopeValue = if (rememberedScope == emptyValue) H1.b_2.d(impl) else rememberedScope
            impl.p(false)
            val constraintScope = scopeValue as D1.h_2
            impl.V(-492369756)
            var rememberedFlag = impl.K()
            if (rememberedFlag == emptyValue) {
                rememberedFlag = p0.d_2.S(false, P_2.f)
                impl.e0(rememberedFlag)
            }
            impl.p(false)
            val remeasureState = rememberedFlag as Y_2<*>
            impl.V(-492369756)
            val rememberedSet = impl.K()
            val setValue = if (rememberedSet == emptyValue) H1.b_2.e(constraintScope, impl) else rememberedSet
            impl.p(false)
            val constraintSet = setValue as D1.k
            impl.V(-492369756)
            var rememberedTracker = impl.K()
            if (rememberedTracker == emptyValue) {
                rememberedTracker = p0.d_2.S(Unit, P_2.c)
                impl.e0(rememberedTracker)
            }
            impl.p(false)
            val contentTracker = rememberedTracker as Y_2<*>
            val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(contentTracker.state, measurer, constraintSet, remeasureState.state, 14)
            val onHelpersChanged = app.product.cell.ToggleStateAction(remeasureState.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 14)
            Z0.a0_2.a(
                i1.l.a(modifier, false, app.product.cell.ApplyModifierLambda(measurer, 14)),
                x0.b_2.b(
                    impl, -1908965773,
                    // The card's content: Ag.h_2's second (10-argument) shape, written as Ag.h_2_b.
                    Ag.h_2_b(
                        contentTracker, constraintScope, modifierBits, onHelpersChanged, card, changed, impl,
                        walletUrl, onOpenButtonLinkerClicked, qrContent,
                    ),
                ),
                measurePolicy, impl, 48,
            )
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                scope.d = A1.q_2(modifier, card, qrContent, walletUrl, onOpenButtonLinkerClicked, changed)
            }
        }

        // Tints the button's drawable. A stateful list is resolved against the layout's and
        // button's combined states into one colour, while a stateless or null list is set as it
        // is. A non-null tint mode is applied afterwards, and the drawable is mutated first, so
        // the tint does not reach drawables that share its state.
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?,
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    // Example: layout states [focused] and button states [checked] give [focused,
                    // checked], which the tint list resolves to one colour.
                    val combinedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, combinedState, layoutState.size, buttonState.size)
                    X1.a_2.h(
                        drawable,
                        ColorStateList.valueOf(tintList.getColorForState(combinedState, tintList.defaultColor)),
                    )
                } else {
                    X1.a_2.h(drawable, tintList)
                }
                if (tintMode != null) {
                    X1.a_2.i(drawable, tintMode)
                }
            }
            // mutate may return the same instance. The image is reset only when a new object came
            // back, which avoids a redundant set when mutate returned the original.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        // Spans the whole text with four things: AbsoluteSizeSpan with dip set to true, so sizeDp
        // is density-independent; the colour; StyleSpan(0), which is Typeface.NORMAL; and, when
        // fontStyle names a typeface the provider finds, a FontSpan. Flag 33 is
        // SPAN_INCLUSIVE_INCLUSIVE. Empty text gets spans covering 0 to 0.
        @JvmStatic
        fun styledSpannable(
            text: String,
            sizeDp: Int,
            color: Int,
            fontStyle: String?,
            typefaces: y_2,
        ): SpannableString {
            val spannable = SpannableString(text)
            spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), 0, text.length, 33)
            spannable.setSpan(ForegroundColorSpan(color), 0, text.length, 33)
            spannable.setSpan(StyleSpan(0), 0, text.length, 33)
            if (fontStyle != null) {
                // The provider is cast to B1_2, so another y_2 implementation throws
                // ClassCastException; an unknown font name returns null and skips the FontSpan.
                val typeface = (typefaces as B1_2).getTypefaceByName(fontStyle)
                if (typeface != null) {
                    spannable.setSpan(app.navigation.FontSpan(typeface), 0, text.length, 33)
                }
            }
            return spannable
        }

        // The min test runs first, so with min greater than max the result depends on the order:
        // clamp(5, 10, 0) gives 10 and clamp(20, 10, 0) gives 0.
        @JvmStatic
        fun clamp(
            n: Int,
            min: Int,
            max: Int,
        ): Int =
            when {
                n < min -> min
                n > max -> max
                else -> n
            }

        @JvmStatic
        fun colorResource(composer: p0.m_2, id: Int): Long {
            // The Context is read from LocalContext through the composer, and the colour for id
            // comes from g1.a_2.a.a as a Long.
            val context = (composer as p_2).k(LocalContext) as Context
            return g1.a_2.a.a(context, id)
        }

        // Value 4 and anything outside 0..6 fall to CENTER; for example 5 gives CENTER_CROP and 4
        // gives CENTER.
        @JvmStatic
        fun scaleTypeFor(value: Int): ImageView.ScaleType =
            when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }

        // An IntArray is widened into a new LongArray, while a LongArray is returned as the same
        // instance, so writes to the result reach the caller's array. Anything else, including
        // null, gives null.
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        // Pairs each new type with the old parameter at the same position and builds a new
        // descriptor owned by newOwner. It keeps the index, annotations, name, default flag,
        // crossinline and noinline flags and source. zip stops at the shorter input, so extra
        // types or parameters are dropped.
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<KotlinType>,
            oldValueParameters: Collection<ValueParameterDescriptor>,
            newOwner: CallableDescriptor,
        ): ArrayList<ValueParameterDescriptorImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
            for ((newType, oldParameter) in pairs) {
                val index = oldParameter.index
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefault = oldParameter.declaresDefaultValue()
                // A vararg parameter gets its element type recomputed from newType through the
                // built-ins of newOwner's module; a non-vararg parameter keeps null.
                val varargElementType =
                    if (oldParameter.varargElementType != null) DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(newType) else null
                val source = oldParameter.source
                val isCrossinline = oldParameter.isCrossinline
                val isNoinline = oldParameter.isNoinline
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner, null, index, annotations, name, newType, declaresDefault, isCrossinline,
                        isNoinline, varargElementType, source,
                    ),
                )
            }
            return result
        }

        @JvmStatic
        fun decrementPendingCount() {
            // At zero the counter stays at zero, so extra calls are harmless to its value.
            if (pendingCount > 0) {
                pendingCount--
            }
        }

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean {
            return a == b
        }

        // Builds a W.j_2 for one position. The key comes from pinned.c(position) and the type from
        // adapter.a(position, id); the other values pass straight through. W.j_2 takes slotId
        // second and positionOffset fourth, which is not the order of this method's parameters.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        fun createItemInfo(
            adapter: LazyLayoutMeasureScope,
            position: Int,
            id: Long,
            pinned: W.v_2,
            positionOffset: Long,
            sharedState: O.y0,
            firstLayoutEpoch: Alignment.Horizontal,
            sharedDispatcher: Alignment.Vertical,
            sharedLifecycleToken: x1.k,
            isMoving: Boolean,
            slotId: Int,
        ): W.j_2 {
            val key = pinned.c(position)
            val type = adapter.a(position, id)
            return W.j_2(
                position,
                slotId,
                type,
                positionOffset,
                key,
                sharedState,
                firstLayoutEpoch,
                sharedDispatcher,
                sharedLifecycleToken,
                isMoving,
            )
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? = V0_2.b().c(context, resId)

        // Calls android.text.EmojiConsistency.getEmojiConsistencySet by reflection. A missing
        // class or method, a null result, a non-Set result (its cast throws), an element that is
        // not an IntArray, or any other Throwable gives an empty set.
        @JvmStatic
        fun getEmojiConsistencySet(): Set<Any?> {
            try {
                val getEmojiConsistencySetMethod =
                    Class
                        .forName("android.text.EmojiConsistency")
                        .getMethod("getEmojiConsistencySet")
                val invoke = getEmojiConsistencySetMethod.invoke(null) ?: return Collections.emptySet<Any?>()
                @Suppress("UNCHECKED_CAST")
                val cast = invoke as Set<Any?>
                // Only a set made purely of int arrays is usable.
                return if (cast.all { it is IntArray }) cast else Collections.emptySet<Any?>()
            } catch (t: Throwable) {
                return Collections.emptySet<Any?>()
            }
        }

        // Climbs the superclass chain. The first qualifying supertype's static scope is returned
        // if it is a LazyJavaStaticClassScope; otherwise the search repeats from that supertype.
        // Null comes back when a class has no qualifying supertype, for example one whose
        // supertypes are only Any and interfaces.
        @JvmStatic
        fun findContainingClass(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
            var superClass: ClassDescriptor? = null
            // Only the first supertype whose classifier is a CLASS or an ENUM_CLASS is followed,
            // skipping Any and Any?.
            for (supertype in descriptor.defaultType.constructor.supertypes) {
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                    continue
                }
                val classifier = supertype.constructor.declarationDescriptor
                if (Nj.d_2.n(classifier, ClassKind.CLASS) || Nj.d_2.n(classifier, ClassKind.ENUM_CLASS)) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            val scope = superClass.staticScope as? LazyJavaStaticClassScope
            // Each recursive step moves one level up, so the depth is the number of qualifying
            // superclasses passed before a LazyJavaStaticClassScope is found.
            return scope ?: findContainingClass(superClass)
        }
    }
}
