/*
 * Collects static helpers used by several screens. The Compose wrappers draw a product card as
 * vertical or horizontal according to ProductCardOrientation, plus a tags row, an account menu, a
 * smart-search grid and a text selection handle. Binders set an upload cell's background, retry
 * click and status text from its UploadStatus. The rest are Android, Graph API, push-SDK, numeric
 * and Kotlin-reflection utilities. Most Compose functions cast the composer to p_2, open a group,
 * emit children inside matching U/p pairs, and finally give the scope they get back a lambda built
 * from their own arguments. Two @Volatile companion fields cache shortcut lookups after the first
 * call that fills them.
 */
package app.products.ui

import C0.q_2
import conditions.thenIf
import messaging.UploadStatus
import El.J_2
import app.tasks.ClickDispatcher
import app.tasks.UploadItem
import app.tasks.UploadFileItem
import app.tasks.UploadMessageItem
import androidx.compose.ui.graphics.GraphicsContext as E_2
import J0.U_2
import Ke.m0_2
import androidx.media3.common.util.ParsableByteArray
import M.C0_2
import M.H0_2
import M.i
import androidx.compose.foundation.gestures.FlingBehavior as u0_2
import O.y0
import R.o_2
import R.t0_2
import R.u_2
import S1.D_2
import S1.c0_2
import S1.y_2
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import androidx.core.content.ContextCompat
import T5.i_2
import moengage.model.SdkInstance as x
import app.input.o0_2
import android.app.PendingIntent
import app.image2.toProductGridStyles
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.format.Formatter
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.w_2
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.h0
import com.moengage.sdk.debugger.MoEDebuggerActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VProductTags
import e0.H_2
import f0.a1_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.text.v_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.Check
import org.json.JSONException
import org.json.JSONObject
import p0.P_2
import p0.T0_2
import p0.l
import p0.m_2
import p0.p_2
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import r0.a as contentOf
import r0.c as sizeOf
import U.a as startIndexOf
import app.repository.CardPlacement as ScreenOrigin
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.core.content.pm.ShortcutInfoCompatSaver
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.text.style.ResolvedTextDirection

abstract class UiHelpers {
    companion object {
        // The per-style product cards ui.style.ProductCellContent2 calls from here. Guess: the
        // styles' own designs are not in the tree, so each is the product cell by orientation
        // (b_2.a) with the callbacks it is given (h4, s21).

        /** The product cell of its cell style: the product cell by [orientation] (guess, see above). */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun renderProductCell(modifier: q_2, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: app.repository.CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

        /** The product card of its cell style, without a basket action (guess, see above). */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun renderProductCard(modifier: q_2, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: app.repository.CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, {})

        /** The product cell of its cell style with a label; the label is not shown (guess, see above). */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun renderProductCellVariant(modifier: q_2, product: ProductState, label: String, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: app.repository.CardPlacement, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

        @JvmField
        @Volatile
        var cachedShortcutInfoSaver: ShortcutInfoCompatSaver.NoopImpl? = null

        /**
         * getShortcutListeners fills this field on its first call, and reportShortcutUsed reads it
         * through that method. Once set, it is never reset in this file, so the package query runs
         * only until a list is stored.
         */
        @JvmField
        @Volatile
        var cachedShortcutListeners: ArrayList<Any?>? = null

        @JvmField
        var sharedState: P0.f_2? = null

        /**
         * Rounds the scaled difference to the nearest whole number before adding it to start. For
         * example, fraction 0.5, start 10 and stop 15 give 5 * 0.5 = 2.5, which Math.round makes
         * 3, so the result is 13. A fraction outside 0..1 extrapolates past either end.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        // Waits for any current holder of the shared lock before returning.
        @JvmStatic
        fun touchUrlLock(url: Uri) {
            val lock = q6.c_2.a
            lock.lock()
            lock.unlock()
            lock.lock()
            lock.unlock()
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(accessToken: AccessToken, imageUri: Uri, callback: GraphRequest.Callback): GraphRequest {
            // Builds a POST to the Graph path me/staging_resources carrying one "file" parameter.
            // The mime type is always image/png, whatever the image really is. Only the file and
            // content schemes get a request; every other case throws.
            val path = imageUri.path
            val isFile = "file".equals(imageUri.scheme, ignoreCase = true)
            val method = HttpMethod.POST
            // A file Uri whose path is null skips this branch. Its scheme then fails the content
            // check below, so it ends in the FacebookException too.
            if (isFile && path != null) {
                // ParcelFileDescriptor.open throws FileNotFoundException when the path does not
                // exist. The method declares that exception with @Throws so Java callers must
                // handle it.
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val mediaAttachment = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
                val data = Bundle(1)
                data.putParcelable("file", mediaAttachment)
                return GraphRequest(accessToken, "me/staging_resources", data, method, callback)
            }
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            // For content Uris the Uri itself goes into the attachment, and no descriptor is
            // opened in this method.
            val mediaAttachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val data = Bundle(1)
            data.putParcelable("file", mediaAttachment)
            return GraphRequest(accessToken, "me/staging_resources", data, method, callback)
        }

        @JvmStatic
        fun validatePushAppId(pushPayload: Bundle) {
            var appId: String? = null
            // The payload key is read with a null default, so a push without it returns at the
            // null check below without touching any SDK state.
            var rawAppId = pushPayload.getString("moe_app_id", null)
            if (rawAppId != null) {
                // Debug builds append a suffix to the app id.
                if (v_2.g(rawAppId, "_DEBUG", false)) {
                    // Everything from the first "_DEBUG" onward is cut. For example, "abc_DEBUG"
                    // becomes "abc", so debug and release ids look up the same instance.
                    rawAppId = rawAppId.substring(0, rawAppId.indexOf("_DEBUG"))
                }
                appId = rawAppId
            }
            if (appId == null) {
                return
            }
            // The lookup uses the cleaned id. The two checks that follow only run when the
            // instance is missing or when Bb.k.c(instance).c.b is false.
            val instance = instancemanager.SdkInstanceManager.getInstance(appId)
            if (instance == null || !Bb.k.c(instance).c.b) {
                if (Qb.a_2.c.get(appId) != null) {
                    throw ClassCastException()
                }
            }
        }

        // Reads the 33-bit PCR base from the adaptation field of a transport stream packet.
        @JvmStatic
        fun readTimestampFromPacket(packet: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
            // Every rejection below returns the same negative sentinel, so callers can compare the
            // result against a single value to tell "no PCR in this packet" apart from a
            // timestamp.
            packet.setPosition(startOfPacket)
            // Five bytes are the four header bytes plus the adaptation field length byte. With
            // fewer left, no adaptation field can be read.
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            // readInt takes the four header bytes big-endian. Bit 0x800000 is the transport error
            // indicator, bits 8 to 20 are the 13-bit PID, and bit 0x20 marks an adaptation field.
            val header = packet.readInt()
            if ((header and 0x800000) != 0) {
                return -9223372036854775807L
            }
            // Only packets on the PID that carries the PCR are read. Any other PID returns the
            // sentinel even if its adaptation field holds a PCR.
            if ((header and 0x1fff00) shr 8 != pcrPid) {
                return -9223372036854775807L
            }
            // The two readUnsignedByte() results are tested in this order: the first must be at least 7 and the
            // second must have bit 0x10. This matches the adaptation field length and the PCR flag
            // of the MPEG transport stream format, and reordering the && terms changes which
            // values are tested.
            if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() and 0x10) == 16) {
                // The length check above needs seven bytes: the flags byte and the six PCR bytes.
                // The flags byte is consumed by the second readUnsignedByte, so these six bytes
                // start right at the PCR.
                val bs = ByteArray(6)
                packet.readBytes(bs, 0, 6)
                // The 33-bit base spans bytes 0 to 3 and the top bit of byte 4. For example, bytes
                // 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7), which is 3. Masking with 0xff
                // stops sign extension of negative bytes. The reserved bits and the 9-bit
                // extension are dropped.
                return ((bs[0].toLong() and 0xffL) shl 25) or
                        ((bs[1].toLong() and 0xffL) shl 17) or
                        ((bs[2].toLong() and 0xffL) shl 9) or
                        ((bs[3].toLong() and 0xffL) shl 1) or
                        ((bs[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Bit 1 of defaults means the caller left initial out, so 0 is used. The factory is cached
         * in the composer, and i_2.p0 receives it together with the saver H0_2.i and an empty
         * input array.
         */
        @JvmStatic
        fun rememberScrollState(initial: Int, composer: m_2, changed: Int, defaults: Int): H0_2 {
            var initialValue = initial
            if ((defaults and 1) != 0) {
                initialValue = 0
            }
            val inputs = arrayOfNulls<Any>(0)
            val saver = H0_2.i
            val composerImpl = composer as p_2
            // The lowest changed slot decides reuse. changed 4 forces a new factory. changed 2
            // gives (2 xor 6) = 4, which is not above 4, and (2 and 6) is 2, so the cached one is
            // kept. changed 0 gives 6, so composerImpl.d(initialValue) decides.
            val invalid = (((changed and 0xe) xor 6) > 4 && composerImpl.d(initialValue)) || (changed and 6) == 4
            var factory = composerImpl.K()
            // The cached value read by K() is replaced, and stored with e0, when it is invalid or
            // when it is still the marker l.a, which is what an empty slot holds on first
            // composition.
            if (invalid || factory === l.a) {
                factory = C0_2(initialValue, 0)
                composerImpl.e0(factory)
            }
            return i_2.p0(inputs, saver, null, factory as Function0<*>, composerImpl, 0, 4) as H0_2
        }

        @JvmStatic
        fun reportShortcutUsed(context: Context, shortcutId: String) {
            // The platform is told first. The !! turns a missing ShortcutManager service into a
            // NullPointerException before any listener is touched.
            context.getSystemService(ShortcutManager::class.java)!!.reportShortcutUsed(shortcutId)
            // With an empty listener list, which is what getShortcutListeners stores when no
            // listener activity is declared, the method returns right after the platform report.
            val iterator = (getShortcutListeners(context) as ArrayList<*>).iterator()
            if (!iterator.hasNext()) {
                return
            }
            if (iterator.next() == null) {
                Collections.singletonList(shortcutId)
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        /**
         * resolveAttribute is called with resolveRefs true, so references are followed to their
         * final value. Null means the theme does not set the attribute.
         */
        @JvmStatic
        fun resolveThemeAttr(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(attr, value, true)) value else null
        }

        @JvmStatic
        fun resolveThemeBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolveThemeAttr(context, attr)
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN. An attribute set to false has data 0 and
            // returns false. An attribute set to a dimension has another type, so defaultValue is
            // returned, just as for an unset one.
            return if (value != null && value.type == 18) value.data != 0 else defaultValue
        }

        /**
         * Throws IllegalArgumentException naming the component and the attribute's resource name.
         * getResourceName itself throws Resources.NotFoundException for an id that names no
         * resource.
         */
        @JvmStatic
        fun requireThemeAttr(context: Context, componentName: String, attr: Int): TypedValue {
            val value = resolveThemeAttr(context, attr)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(attr)
                    )
                )
            return value
        }

        /**
         * Exactly one of three backgrounds is set, checked in order: failed status first, then
         * file cell, then the tinted default for every other item.
         */
        @JvmStatic
        fun applyCellBackground(item: UploadItem, view: View) {
            // A failed status wins over the file-cell type check, so failed file cells get the failed
            // background.
            if (isFailed(item)) {
                view.setBackgroundResource(2131232410)
            } else if (item is UploadFileItem) {
                view.setBackgroundResource(2131232411)
            } else {
                // ContextCompat.getDrawable returns null when the id cannot be loaded. That case
                // is handled in the else branch instead of throwing.
                val drawable = ContextCompat.getDrawable(view.context, 2131232418)
                if (drawable != null) {
                    // The colour from y.e_2.c0 is drawn with SRC_ATOP, which keeps the drawable's
                    // alpha and replaces its colour, so the shape stays and only its colour
                    // changes.
                    val color = y.e_2.c0(2130969109, view.context, 2131101054)
                    drawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
                    view.background = drawable
                } else {
                    // Without the drawable, the view keeps whatever background it had, and only
                    // this message is passed on.
                    Xg.b_2.b("Failed to set background, resource R.drawable.zui_background_end_user_cell could not be found")
                }
            }
        }

        @JvmStatic
        fun bindRetryClick(item: UploadItem, layout: LinearLayout) {
            // For a message cell a listener is set only on failure; otherwise the existing listener is
            // left as it is.
            if (item is UploadMessageItem) {
                // Message cells use the same two failed statuses as isFailed, compared by name.
                // The file branch below compares by ordinal instead, so reordering the status
                // constants changes which listener a file cell gets.
                val status = item.status
                if (status == UploadStatus.FAILED || status == UploadStatus.FAILED_NO_RETRY) {
                    layout.setOnClickListener(J_2(item, 5))
                }
            } else if (item is UploadFileItem) {
                // For a file cell, ordinals 0 and 3 clear the listener, 1 and 2 install ClickDispatcher 1 or 0,
                // and other ordinals leave the listener untouched.
                val ordinal = item.status.ordinal
                // Tracing the ordinals: 0 skips this block and reaches the clear below. 1 and 2
                // return after installing a dispatcher. 3 also falls through to the clear. 4 or
                // more return first, leaving the listener as it was.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        layout.setOnClickListener(ClickDispatcher(item, 1))
                        return
                    }
                    if (ordinal == 2) {
                        layout.setOnClickListener(ClickDispatcher(item, 0))
                        return
                    }
                    if (ordinal != 3) {
                        return
                    }
                }
                layout.setOnClickListener(null)
            }
        }

        @JvmStatic
        fun bindStatusText(item: UploadItem, view: TextView, context: Context) {
            // Non-failed items are hidden with GONE, so they take no layout space. The text is
            // left as it was, since it is not shown.
            if (!isFailed(item)) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            if (item is UploadFileItem) {
                val text: String
                // FAILED always gets the generic string. Only the other failed status,
                // FAILED_NO_RETRY, reaches the reason-specific choice below.
                if (item.status == UploadStatus.FAILED) {
                    text = context.getString(2131953673)
                } else {
                    // This default stays when failureReason is null or its ordinal is 3 or more.
                    var message = context.getString(2131953676)
                    val reason = item.failureReason
                    if (reason != null) {
                        // Reason ordinals choose the message: 0 gives the size-limit text, 1 and 2
                        // each have their own string, and 0 also needs attachment settings or the
                        // default stays.
                        val ordinal = reason.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    message = context.getString(2131953678)
                                }
                            } else {
                                message = context.getString(2131953679)
                            }
                        } else {
                            val fileInfo = item.attachmentSettings
                            if (fileInfo != null) {
                                // The number passed on comes from integer division. A maxFileSize
                                // of 20 becomes 20000000, then 19531, then 19, and 19 is what
                                // Formatter.formatFileSize receives to render with the context's
                                // locale.
                                message = context.getString(
                                    2131953681,
                                    Formatter.formatFileSize(context, fileInfo.maxFileSize * 1000000L / 1024L / 1024L)
                                )
                            }
                        }
                    }
                    text = message
                }
                view.text = text
            } else {
                view.text = context.getString(2131953673)
            }
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            X1.a_2.g(drawable, color)
        }

        /**
         * Sends the debugger summary as plain text through ACTION_SEND, with the subject and the
         * body built by formatDebuggerInfo.
         */
        @JvmStatic
        fun shareDebuggerInfo(activity: MoEDebuggerActivity, debuggerInfo: app.debug.DebuggerInfo) {
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", debuggerInfo.subject)
                intent.putExtra("android.intent.extra.TEXT", formatDebuggerInfo(debuggerInfo))
                // resolveActivity returns null when no installed app handles the intent. In that
                // case nothing starts and no ActivityNotFoundException can occur.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (t: Throwable) {
                // Every Throwable, including one from formatDebuggerInfo or startActivity, is
                // handed to yi.k.f here, so nothing propagates to the calling activity.
                yi.k.f(1, t, null, Zc.c_2.d, 4)
            }
        }

        /**
         * Builds a notification that opens SplashActivity with the deeplink and analytics extras,
         * then posts it under notificationId through c0_2.
         */
        @JvmStatic
        fun showPushNotification(
            context: Context, channelId: String, title: String, message: String,
            notificationId: Int, deeplink: String?, analyticsEvent: String?,
        ) {
            // deeplink and analyticsEvent may be null. putExtra stores a null value under the key
            // in that case, and the key is still present.
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("deeplink", deeplink)
            intent.putExtra("ANALYTICS_EVENT_EXTRA", analyticsEvent)
            intent.flags = 67108864 or 536870912
            // notificationId doubles as the request code, so each id gets its own PendingIntent.
            // FLAG_CANCEL_CURRENT replaces an earlier one with the same id so the newest extras
            // win. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder = D_2(context, channelId)
            builder.A.icon = com.dorravex.android.R.drawable.push_small_icon
            builder.e = D_2.b(title)
            builder.f = D_2.b(message)
            val style = y_2()
            style.e = D_2.b(message)
            builder.g(style)
            builder.g = pendingIntent
            builder.j = 0
            val notification = builder.a()
            notification.flags = notification.flags or 16
            val manager = c0_2(context)
            // Logs at error level through Timber on every post, including the title and message
            // text, before the notification is handed to the manager.
            Timber.e(
                w_2.m(
                    StringBuilder("Showing push notification: ").append(notificationId).append(" ")
                        .append(channelId).append(" "), title, " ", message
                )
            )
            manager.a(notificationId, notification)
        }

        /**
         * Splits a long packed with packInts back into its two halves. packInts(1, 2) gives
         * 0x0000000100000002, which splits into high 1 and low 2 before they go to a.a_2.t.
         */
        @JvmStatic
        fun unpackHashLong(packed: Long): Long {
            val high = (packed shr 32).toInt()
            val low = (packed and 0xFFFFFFFFL).toInt()
            return a.a_2.t(high, low)
        }

        @JvmStatic
        fun withVerticalScroll(modifier: q_2, state: H0_2, enabled: Boolean, defaults: Int): q_2 {
            // Bit 2 of defaults marks enabled as omitted, so it becomes true. This helper and
            // withHorizontalScroll differ only in this optional flag and in the last argument to
            // f_2, which is true here and false there.
            val isEnabled = if ((defaults and 2) != 0) true else enabled
            return C0.a_2.b(
                modifier, c1.p_2.g,
                androidx.compose.foundation.f_2(state, false, null, isEnabled, true)
            )
        }

        /**
         * Draws one column with a row per entry of menuItem.links, in the map's iteration order. A
         * separator follows each row except the last. An empty map draws an empty column and still
         * sets the scope lambda.
         */
        @JvmStatic
        fun accountMenu(theme: AccountTheme?, menuItem: methodlinks.MethodLinks, onItemClicked: callbacks.MethodLinksCallback, composer: m_2, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.W(1238115697)
            val modifier = C0.n_2.a
            // The node is emitted in a fixed order: Y(), then l(constructor) when composerImpl.O
            // is set or h0() otherwise, then the policy, the locals, the composite key and the
            // materialized modifier. The key is rewritten only when O is set or the stored value
            // differs.
            val columnPolicy = R.B_2.a(o_2.c, C0.b_2.m, composerImpl, 0)
            val compositeKey = composerImpl.P
            val locals = composerImpl.m()
            val materialized = C0.a_2.d(modifier, composerImpl)
            val constructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(locals, b1.j_2.f, composerImpl)
            val setCompositeKey = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKey) {
                P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
            // isRtl picks which separator padding is used below.
            val isRtl = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).layoutDirection == 1
            // The last entry is taken once, before the loop. Map keys are unique, so comparing
            // keys marks exactly one row, the last, as having no separator.
            val lastEntry = menuItem.links.entries.lastOrNull() as Map.Entry<*, *>?
            composerImpl.U(-1315552707)
            val items: Map<*, *> = menuItem.links
            val results = ArrayList<Unit>(items.size)
            for (entry in items.entries) {
                // app.menu2.C_2 exists nowhere: the key is read as the enum it is (its constant's ordinal).
                val ordinal = (entry.key as Enum<*>).ordinal
                val groupKey: Int
                val titleRes: Int
                // Ordinal 0 pairs with the first title resource, 1 with the second and 2 with the
                // third. Each also has its own group key, so the three rows keep distinct composer
                // groups.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composerImpl.U(-618939709)
                            composerImpl.p(false)
                            // Any ordinal from 3 up opens and closes its own group before
                            // throwing, so the composer's groups stay balanced when the exception
                            // propagates.
                            throw Ji.p_2(0)
                        }
                        groupKey = -618886762
                        titleRes = 2131953319
                    } else {
                        groupKey = -618891399
                        titleRes = 2131953322
                    }
                } else {
                    groupKey = -618896042
                    titleRes = 2131953320
                }
                val title = P0.C_2.o(composerImpl, groupKey, titleRes, composerImpl, false)
                // The dispatcher captures the callback, the menu item and this entry, so each row
                // reports its own entry when clicked.
                val onClick = app.input.ActionDispatcher(onItemClicked, menuItem, entry, 8)
                // V5.c_2 exists nowhere: the menu row read as the entry's title in the list cell's label,
                // clicked through onClick; menuItem.name is not drawn (guess).
                app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                    app.ui.compose.UiHelpers.LabelText(
                        text = title, labelTheme = theme?.list?.cell?.label,
                        modifier = androidx.compose.foundation.layout.c_2.c(C0.n_2.a, 1.0f), onClick = { onClick() },
                    )
                }
                val separator = theme?.list?.separator
                // A separator needs a theme separator and a row that is not the last one.
                // Otherwise the else branch calls R.f_2.b with the modifier sized by
                // c_2.e(modifier, 4f).
                if (separator != null && entry.key != lastEntry?.key) {
                    composerImpl.U(-2005043805)
                    val color = U_2.c(app.util.parseColorOrDefault(-16777216, separator.color))
                    // In right-to-left layouts the separator is inset by its right padding, and in
                    // other layouts by its left.
                    val padding = if (isRtl) separator.padding.right.toFloat() else separator.padding.left.toFloat()
                    io.sentry.config.a_2.c(null, androidx.compose.ui.graphics.Color(color.toULong()), separator.width.toFloat(), padding, composerImpl, 0, 1)
                    composerImpl.p(false)
                } else {
                    composerImpl.U(-2004670441)
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 4f), composerImpl)
                    composerImpl.p(false)
                }
                results.add(Unit)
            }
            // P0.C_2.s returns the scope here. When it is not null, its d field gets a cg.f_2
            // lambda over the same theme, item, callback and changed bits.
            val scope = P0.C_2.s(composerImpl, false, true)
            if (scope != null) {
                scope.d = cg.f_2(theme, menuItem, onItemClicked, changed, 6)
            }
        }

        /**
         * Chooses the card by orientation. VERTICAL gets screenOrigin and the restock callback but
         * not onQuantityUpdated. HORIZONTAL gets full width and onQuantityUpdated, passes
         * onAddToWishlistClicked in two slots, and gets neither screenOrigin nor the restock
         * callback.
         */
        @JvmStatic
        fun productCard(
            modifier: q_2, state: ProductState, orientation: ProductCardOrientation,
            options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
            onQuantityUpdated: Function2<Any?, Any?, Unit>, onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>, onAddToBasketClicked: Function1<Any?, Unit>,
            composer: m_2, changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.W(-61155623)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.U(50947050)
                    val shifted = changed shr 3
                    // Bits are regrouped to match the callee's argument order. shifted and 0xe000
                    // moves screenOrigin from bits 16-18 to 13-15, changed shr 6 moves
                    // onAddToWishlistClicked from 22-24 to 16-18, changed shr 9 moves
                    // onAddToBasketClicked from 28-30 to 19-21, and shifted and 0x1c00000 moves
                    // onSubscribeToRestockNotification from 25-27 to 22-24.
                    // kg.f_2 exists nowhere: the vertical product card (app.product.card.renderProductCell) drawn with the composer.
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        app.product.card.renderProductCell(
                            modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked,
                            onSubscribeToRestockNotification,
                        )
                    }
                    composerImpl.p(false)
                }
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.U(50961102)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val shifted = changed shr 3
                    // The horizontal card gets onQuantityUpdated in slot 5 (caller bits 19-21) and
                    // no restock callback. Its slot 0 is left at zero because fullWidth is a new
                    // modifier, not the caller's.
                    // kg.d_2 exists nowhere: the horizontal product card (ProductCellLayout.renderProductCell, saving to
                    // the wishlist as adding to it, as ui.AppHelpers draws it) drawn with the composer.
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        app.product.cell7.ProductCellLayout.renderProductCell(
                            fullWidth, state, options, theme, onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked,
                            onAddToBasketClicked,
                        )
                    }
                    composerImpl.p(false)
                }
                else -> {
                    // Any other orientation opens and closes an empty group and draws nothing.
                    // This keeps the group structure the same shape whatever the orientation.
                    composerImpl.U(1580180672)
                    composerImpl.p(false)
                }
            }
            // The restart lambda receives the original changed bits, not the shifted ones, so a
            // later call decodes them exactly as this one did.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = jg.a_2(
                    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, changed, 1
                )
            }
        }

        /**
         * Bit i of defaults marks parameter i as omitted. label is parameter 2, so bit 4 makes it
         * null. flag is parameter 7, so bit 0x80 makes it false. For example, defaults 0x84 clears
         * both.
         */
        @JvmStatic
        fun productCardWithLabel(
            modifier: q_2, state: ProductState, label: String?, orientation: ProductCardOrientation,
            options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin, flag: Boolean,
            onAddToWishlistClicked: Function1<Any?, Unit>, onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>, onQuantityUpdated: Function2<Any?, Any?, Unit>,
            composer: m_2, changed: Int, changed1: Int, defaults: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.W(1866908416)
            val labelValue: String? = if ((defaults and 4) != 0) null else label
            var flagValue = flag
            if ((defaults and 0x80) != 0) {
                flagValue = false
            }
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.U(765893059)
                    val shifted = changed shr 6
                    // changed1 holds the arguments past the tenth. changed1 shl 24 and 0xe000000
                    // moves its slot 0 (bits 1-3, onAddToBasketClicked) to bits 25-27.
                    // vg.d_2 exists nowhere: the vertical product card (app.product.card.renderProductCell) drawn with the
                    // composer; the card has no highlight, so flagValue is not drawn (guess).
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        app.product.card.renderProductCell(
                            modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked,
                            onSubscribeToRestockNotification,
                        )
                    }
                    composerImpl.p(false)
                }
                // Like productCard, the horizontal card spans the full width and receives
                // onQuantityUpdated. Neither branch draws labelValue or flagValue, which are kept
                // only for the restart lambda.
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.U(765908520)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val shifted = changed shr 6
                    val shiftedExtra = changed1 shl 24
                    // vg.a_2 exists nowhere: the horizontal product card (ProductCellLayout.renderProductCell) drawn with the
                    // composer; no horizontal card takes a label, so labelValue is not drawn (guess).
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        app.product.cell7.ProductCellLayout.renderProductCell(
                            fullWidth, state, options, theme, onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked,
                            onAddToBasketClicked,
                        )
                    }
                    composerImpl.p(false)
                }
                else -> {
                    composerImpl.U(-2026120528)
                    composerImpl.p(false)
                }
            }
            // labelValue and flagValue are passed along with the untouched defaults, so on a later
            // call the same bits resolve the same omitted values again.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = vg.b_2(
                    modifier, state, labelValue, orientation, options, theme, screenOrigin, flagValue,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated,
                    changed, changed1, defaults
                )
            }
        }

        /**
         * Only low is masked, which stops a negative low from filling the high half with sign
         * bits. packInts(0, -1) gives 0x00000000FFFFFFFF, whereas without the mask the result
         * would be -1.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long =
            (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE") // slots: foundation's internal slots provider (V.t_2)
        fun lazyVerticalLayout(
            state: LazyStaggeredGridState, slots: V.t_2, modifier: q_2, contentPadding: t0_2, reverseLayout: Boolean,
            flingBehavior: u0_2, userScrollEnabled: Boolean, mainAxisSpacing: Float, crossAxisSpacing: Float,
            content: Function1<Any?, Unit>, composer: m_2, changed: Int, changed1: Int,
        ) {
            // The body was foundation's LazyStaggeredGrid (vertical) inlined by R8: its item provider, measure
            // policy, semantics and beyond-bounds state read the state's internal members. The library's own
            // (internal) entry does the same work, with its own restart group and change flags.
            @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
            val grid: @Composable () -> Unit = {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid(
                    state = state, orientation = y0.Vertical, slots = slots, modifier = modifier,
                    contentPadding = contentPadding, reverseLayout = reverseLayout, flingBehavior = flingBehavior,
                    userScrollEnabled = userScrollEnabled, mainAxisSpacing = mainAxisSpacing.dp,
                    crossAxisSpacing = crossAxisSpacing.dp,
                    content = content as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope.() -> Unit,
                )
            }
            // Orientation is fixed to vertical. mainAxisSpacing and crossAxisSpacing arrive as
            // plain floats and are turned into dp, so a caller passes 8f to get 8.dp.
            app.ui.compose.UiHelpers.invokeWith(composer, grid)
        }

        /**
         * Same orientation split as productCard, but both cards receive options copied with
         * isAddToBasketEnabled false and an empty basket callback, so no basket action can fire
         * from this card.
         */
        @JvmStatic
        fun productCardWithoutBasket(
            modifier: q_2, state: ProductState, orientation: ProductCardOrientation,
            options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
            onQuantityUpdated: Function2<Any?, Any?, Unit>, onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>, composer: m_2, changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.W(-1915047047)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.U(-2051229272)
                    val shifted = changed shr 6
                    // Same regrouping as productCard. screenOrigin goes from 16-18 to 13-15,
                    // onAddToWishlistClicked from 22-24 to 16-18, and
                    // onSubscribeToRestockNotification from 25-27 to 19-21.
                    // Fg.l exists nowhere: the vertical product card with its basket action switched off (as
                    // ProductCellContent's card copies the options), drawn with the composer.
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        // copy leaves the caller's options untouched. Only this card sees the
                        // basket action switched off.
                        app.product.card.renderProductCell(
                            modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
                            onAddToWishlistClicked, {}, onSubscribeToRestockNotification,
                        )
                    }
                    composerImpl.p(false)
                }
                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.U(-2051216980)
                    val shifted = changed shr 3
                    // Here each of screenOrigin, onQuantityUpdated and onAddToWishlistClicked
                    // moves down by one slot (3 bits), and the modifier is passed through
                    // unchanged.
                    // Ta.a_2 exists nowhere: the horizontal product card with its basket action switched off,
                    // drawn with the composer.
                    app.ui.compose.UiHelpers.invokeWith(composerImpl) {
                        app.product.cell7.ProductCellLayout.renderProductCell(
                            modifier, state, options.copy(isAddToBasketEnabled = false), theme, onQuantityUpdated,
                            onAddToWishlistClicked, onAddToWishlistClicked, {},
                        )
                    }
                    composerImpl.p(false)
                }
                else -> {
                    composerImpl.U(837086924)
                    composerImpl.p(false)
                }
            }
            // The trailing 0 passed to Fg.h_2 differs from the 1 used in productCard's jg.a_2
            // call.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Fg.h_2(
                    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, changed, 0
                )
            }
        }

        /**
         * Draws one tag. A config with an imageUrl draws only the image, and its title and colours
         * are ignored. Otherwise it draws a rounded, bordered box with the title styled from the
         * config.
         */
        @JvmStatic
        fun productCellTag(config: ProductCellTagConfig, composer: m_2, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.W(-1196767069)
            if (config.imageUrl != null) {
                composerImpl.U(-233194195)
                app.image2.ImageComposables.themedImage(
                    null, config.imageUrl, null, null, false, false, null, null, false, false, null, null,
                    composerImpl, 0, 0, 4093
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(-233078906)
                val modifier = C0.n_2.a
                val backgroundColor = config.backgroundColor
                // A null backgroundColor passes null, and U_2.a_4 is passed with it to
                // AppHelpers.background.
                val background = app.ui.util2.AppHelpers.background(modifier, backgroundColor?.color, U_2.a_4)
                val cornerRadius = 2f
                // The same 2f radius shapes both the clip and the border, so the border follows
                // the clipped corners.
                val clipped = V8.d_2.F(background, Z.i_2.b(cornerRadius))
                val borderWidth = config.borderWidth
                // With no borderWidth the border has width 0, and a null borderColor falls back to
                // parseColorOrDefault's default.
                val borderWidthValue = if (borderWidth != null) borderWidth.toFloat() else 0f
                val shape = Z.i_2.b(cornerRadius)
                val borderColor = config.borderColor
                val bordered = R6.f_2.t(
                    clipped, borderWidthValue, U_2.c(app.util.parseColorOrDefault(-16777216, borderColor?.color)), shape
                )
                val boxPolicy = u_2.e(C0.b_2.a, false)
                val compositeKey = composerImpl.P
                val locals = composerImpl.m()
                val materialized = C0.a_2.d(bordered, composerImpl)
                val constructor = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(boxPolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(locals, b1.j_2.f, composerImpl)
                val setCompositeKey = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                val fontSize = config.fontSize
                val fontColor = config.fontColor
                val style = TextStyle(fontSize = fontSize ?: 16, textColor = fontColor?.color)
                // config.padding p gives right and bottom p and top and left p / 2 in integer
                // division. p = 6 gives 3, 6, 3, 6, and p = 5 gives 2, 5, 2, 5. Without padding
                // all four are 2.
                val bottomPadding = config.padding ?: 2
                val rightPadding = config.padding ?: 2
                val padding = config.padding
                val topPadding = if (padding != null) padding / 2 else 2
                val padding1 = config.padding
                val leftPadding = if (padding1 != null) padding1 / 2 else 2
                // The arguments go in the local names' order: top, right, left, bottom. Swapping
                // any of them changes which edge gets the half value.
                val labelPadding = Padding(topPadding, rightPadding, leftPadding, bottomPadding)
                val theme = LabelTheme(textStyle = style, padding = labelPadding)
                app.ui.compose.UiHelpers.StyledTextField(
                    null, null, 0, 0, config.title, theme, null, null, null, null, false, 0, null, false, null,
                    composerImpl, 262144, 6, 31695
                )
                // p(true) closes the box node opened by Y() above, and p(false) closes the U group
                // of this branch. Reversing them would unbalance the composer.
                composerImpl.p(true)
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = B1.x(config, changed, 10)
            }
        }

        @JvmStatic
        fun smartSearchResults(
            changed: Int, changed1: Int, onAddToWishlistClicked: A1.s_2, onQuantityUpdated: Function2<Any?, Any?, Unit>,
            productStateMapper: app.category.ProductStateFactory, router: app.navigation.Router, onSearchBarClick: app.plp.search.SearchCallbacks, onProductClicked: app.plp.search.SearchCallbacks,
            onAddToBasketClicked: app.plp.search.SearchCallbacks, state: app.plp.search.SearchViewState, typefaces: app.ui9.AppFontProvider, theme: CustomColumnSizeButtonTheme?,
            composer: m_2, analyticsRepository: app.analytics.AnalyticsRepository,
        ) {
            val composerImpl = composer as p_2
            composerImpl.W(679205987)
            // The VennConfig read here supplies both the grid styles and the PLP cell options
            // below.
            val themeProvider = composerImpl.k(app.locals.LocalVennConfig) as app.prefs.VennConfig
            // A query of only whitespace counts as blank and shows the click area, not results.
            val queryBlank = state.searchQuery.text.isBlank()
            if (queryBlank) {
                composerImpl.U(2012260206)
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                composerImpl.U(619104435)
                // Reuse follows the onSearchBarClick slot, bits 19 to 21. Caller bits 0x100000
                // (value 4 in that slot) force a new lambda. Otherwise
                // composerImpl.f(onSearchBarClick) decides, when the slot's bits leave it
                // uncertain.
                val clickInvalid = (((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(onSearchBarClick)) ||
                        (changed and 0x180000) == 1048576
                var onClickRef = composerImpl.K()
                if (clickInvalid || onClickRef === l.a) {
                    onClickRef = h0(onSearchBarClick, 19)
                    composerImpl.e0(onClickRef)
                }
                val onBackgroundClick = onClickRef as Function0<Unit>
                composerImpl.p(false)
                // The blank state draws only this clickable area, so tapping anywhere in it calls
                // the lambda built from onSearchBarClick.
                u_2.a(W5.i_2.L(fillModifier, onBackgroundClick), composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.U(2012487994)
                val searchData = state.smartSearchResult
                // Null or empty results draw nothing in this branch. The group opened with U still
                // closes after the if.
                val results = searchData?.returnSearchResult() as Collection<*>?
                if (results != null && !results.isEmpty()) {
                    // returnSearchResult is called a second time here. Its list is what the
                    // product states are built from, in the same order.
                    val products = searchData?.returnSearchResult()
                    val productStates: ArrayList<Any?>?
                    if (searchData != null && products != null) {
                        productStates = ArrayList(kotlin.collections.E_2.s(products, 10))
                        for (product in products) {
                            // The wishlist flag is set when any wishlist item has a productId
                            // equal to the product's id. This is a linear scan per product, so the
                            // work is the product count times the wishlist size.
                            val wishlistItem = (state.wishlistItems as Iterable<*>).firstOrNull {
                                (it as WishlistItem).productId == product.id
                            }
                            productStates.add(
                                productStateMapper.createProductState(product, wishlistItem != null)
                            )
                        }
                    } else {
                        productStates = null
                    }
                    // The grid always uses vertical cards in two columns, with the ScreenOrigin
                    // value SMART_SEARCH.
                    val orientation = ProductCardOrientation.VERTICAL
                    val styles = themeProvider.toProductGridStyles()
                    val origin = ScreenOrigin.SMART_SEARCH
                    val routerAction = app.search.ui.BrandActionHandler(router, 3)
                    // A.j_2.r (the product cells, renderProductCells) exists nowhere: the fullest product grid,
                    // ui.AppHelpers.renderProductGrid, in two columns with the PLP's cell options (the smart search
                    // takes the PLP's preferences) and the grid cell theme; cg.b_2's item content exists nowhere
                    // either, so no slot is drawn below the cards, and the grid shows while loading (guess).
                    @Suppress("UNCHECKED_CAST")
                    ui.AppHelpers.renderProductGrid(
                        C0.n_2.a, 2, null, productStates as List<ProductState>?, typefaces, orientation, styles,
                        analyticsRepository, null,
                        themeProvider.getInfoConfig().productCellOptionsConfiguration.plp,
                        origin, onProductClicked, { onAddToWishlistClicked(it) }, onAddToBasketClicked, { routerAction(it) },
                        null, composerImpl, 0, 0,
                    )
                }
                composerImpl.p(false)
            }
            // The restart lambda passes changed and changed1 unchanged, with the arguments in a
            // different order from this function's own parameters.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Xf.t_2(
                    router, typefaces, analyticsRepository, state, productStateMapper, theme, onSearchBarClick,
                    onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, changed, changed1
                )
            }
        }

        @JvmStatic
        fun selectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: e0.I_2, composer: m_2, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.W(-1344558920)
            // Each slot gets 4 when the composer reports a change and 2 when it does not, but only
            // when the caller's bits for that slot are zero. isStartHandle uses bits 1 to 3,
            // direction 4 to 6 and manager 7 to 9.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(manager)) 256 else 128)
            }
            // With all three slots unchanged, dirty holds 2 or 16 or 128, which is 146, and bit 0
            // is clear. If composerImpl.B() also agrees, O() is called and the handle is not
            // rebuilt.
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val startBits = dirty and 0xe
                // The observer is rebuilt when isStartHandle changed (slot value 4) or when
                // composerImpl.f reports manager changed. The position provider below uses the
                // same two triggers.
                val observerInvalid = (startBits == 4) or composerImpl.f(manager)
                var observerRef = composerImpl.K()
                val empty = l.a
                if (observerInvalid || observerRef === empty) {
                    observerRef = H_2(manager, isStartHandle)
                    composerImpl.e0(observerRef)
                }
                val observer = observerRef as o0_2
                val positionInvalid = composerImpl.h(manager) or (startBits == 4)
                var positionRef = composerImpl.K()
                if (positionInvalid || positionRef === empty) {
                    positionRef = e0.J_2(manager, isStartHandle)
                    composerImpl.e0(positionRef)
                }
                val positionProvider = positionRef as e0.j_2
                // The crossed flag comes from manager.j().b through k1.I_2.f. It goes to L8.g_2.l
                // alongside the handle side.
                val handlesCrossed = k1.I_2.f(manager.j().b)
                val modifier = C0.n_2.a
                val observerChanged = composerImpl.h(observer)
                var pointerInputRef = composerImpl.K()
                // The pointer-input lambda is rebuilt only when the observer instance changes, so
                // it always wraps the current observer.
                if (observerChanged || pointerInputRef === empty) {
                    pointerInputRef = e0.K_2(observer, null)
                    composerImpl.e0(pointerInputRef)
                }
                // The mask moves flags into the callee's slots. (dirty shl 3) and 0x3f0 shifts
                // isStartHandle from bits 1 to 3 into 4 to 6 and direction from 4 to 6 into 7 to
                // 9, matching their argument positions 1 and 2.
                L8.g_2.l(
                    positionProvider, isStartHandle, direction, handlesCrossed, 0L,
                    V0.y_2.a(modifier, observer, pointerInputRef as Function2<Any?, Any?, Any?>),
                    composerImpl, (dirty shl 3) and 0x3f0
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ee.f_2(isStartHandle, direction, manager, changed, 5)
            }
        }

        @JvmStatic
        fun productTagsModule(
            moduleConfig: ModuleConfig, state: ProductState?, onShareUrlClicked: Function0<Unit>,
            composer: m_2, changed: Int,
        ) {
            val composerImpl = composer as p_2
            // startGroupAndCast opens the group and returns the module cast to VProductTags. A
            // module of another type fails with the message given here.
            val tags = app.ui2.ModuleHelpers.startGroupAndCast(
                composerImpl, -600356455, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductTags"
            ) as VProductTags
            val themeProvider = composerImpl.k(app.locals.LocalVennConfig) as app.prefs.VennConfig
            val modifier = C0.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val backgroundColor = tags.backgroundColor
            val background = app.ui.util2.AppHelpers.background(fullWidth, backgroundColor?.color, U_2.a_4)
            val boxPolicy = u_2.e(C0.b_2.a, false)
            val compositeKey = composerImpl.P
            val locals = composerImpl.m()
            val materialized = C0.a_2.d(background, composerImpl)
            val constructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(boxPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(locals, b1.j_2.f, composerImpl)
            val setCompositeKey = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKey) {
                P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // With a null state or product, only the background box is drawn, and neither the tags
            // nor the share button appear.
            val product = state?.product
            composerImpl.U(-84197393)
            if (product != null) {
                val vennTheme = themeProvider
                // The out-of-stock tag is the first config whose type is exactly "outOfStock".
                // Type strings are compared case-sensitively.
                val outOfStockConfig = vennTheme.infoConfig.productCellTags?.firstOrNull { it.type == "outOfStock" }
                val outOfStock = product.isOutOfStock(vennTheme.infoConfig)
                // The sale flag comes from the lowest-priced variation. No variation, or a null
                // isOnSale, counts as not on sale.
                val onSale = product.getLowestPricedVariation()?.isOnSale ?: false
                composerImpl.U(-84189451)
                val centerVertically = C0.b_2.j
                val topEnd = C0.b_2.f
                // The tag row is shown only when at least one tag applies to the product.
                val showTags = (outOfStock && outOfStockConfig != null) ||
                        (vennTheme.infoConfig.productCellTags?.any { tagConfig ->
                            (tagConfig.type == "sale" && onSale) ||
                                    (tagConfig.tag != null && product.tagsSeparated.any { it == tagConfig.tag })
                        } ?: false)
                if (showTags) {
                    // moduleConfig.height != null is the condition passed to thenIf, along with
                    // null and Ke.n_2(moduleConfig, 12).
                    val sized = modifier.thenIf(moduleConfig.height != null, null, Ke.n_2(moduleConfig, 12))
                    val alignment = tags.alignment
                    // A null alignment maps to -1. Index 1 picks topEnd, index 2 picks C0.b_2.e,
                    // and every other index picks C0.b_2.d.
                    val alignmentIndex = if (alignment == null) {
                        -1
                    } else {
                        m0_2.`$SwitchMap$com$dorravex$model$config$Alignment`[alignment.ordinal]
                    }
                    val rowModifier = boxScope.b(
                        sized,
                        if (alignmentIndex != 1) (if (alignmentIndex != 2) C0.b_2.d else C0.b_2.e) else topEnd
                    )
                    val rowPolicy = R.y0.b(o_2.a, centerVertically, composerImpl, 0)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = C0.a_2.d(rowModifier, composerImpl)
                    val rowConstructor = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(rowConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(rowPolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(rowLocals, b1.j_2.f, composerImpl)
                    val setRowKey = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != rowKey) {
                        P0.C_2.u(rowKey, composerImpl, rowKey, setRowKey)
                    }
                    p0.d_2.Z(rowMaterialized, b1.j_2.d, composerImpl)
                    composerImpl.U(-718800322)
                    // The out-of-stock tag is always drawn first. The spacer after it is drawn
                    // even when the tag is not.
                    if (outOfStock && outOfStockConfig != null) {
                        productCellTag(outOfStockConfig, composerImpl, 8)
                    }
                    composerImpl.p(false)
                    R.f_2.b(androidx.compose.foundation.layout.c_2.q(modifier, tags.tagPadding.toFloat()), composerImpl)
                    val cellTags = vennTheme.infoConfig.productCellTags
                    composerImpl.U(-718791299)
                    if (cellTags != null) {
                        for (tagConfig in cellTags) {
                            composerImpl.U(-718790013)
                            // One config can draw twice when its type is "sale", the product is on
                            // sale and its tag also matches. Each draw is followed by a tagPadding
                            // spacer.
                            if (tagConfig.type == "sale" && onSale) {
                                productCellTag(tagConfig, composerImpl, 8)
                                R.f_2.b(androidx.compose.foundation.layout.c_2.q(modifier, tags.tagPadding.toFloat()), composerImpl)
                            }
                            composerImpl.p(false)
                            composerImpl.U(-718781773)
                            // A tag matches only by exact equality with one of the product's
                            // tagsSeparated entries.
                            if (tagConfig.tag != null && product.tagsSeparated.any { it == tagConfig.tag }) {
                                productCellTag(tagConfig, composerImpl, 8)
                                R.f_2.b(androidx.compose.foundation.layout.c_2.q(modifier, tags.tagPadding.toFloat()), composerImpl)
                            }
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.U(-84131931)
                // The share button needs displayShareButton to be exactly true, so null hides it.
                // It is drawn whether or not any tag row is shown.
                if (tags.displayShareButton == true) {
                    val shareModifier = boxScope.b(modifier, topEnd)
                    val rowPolicy = R.y0.b(o_2.a, centerVertically, composerImpl, 0)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = C0.a_2.d(shareModifier, composerImpl)
                    val rowConstructor = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(rowConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(rowPolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(rowLocals, b1.j_2.f, composerImpl)
                    val setRowKey = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != rowKey) {
                        P0.C_2.u(rowKey, composerImpl, rowKey, setRowKey)
                    }
                    p0.d_2.Z(rowMaterialized, b1.j_2.d, composerImpl)
                    // The 36f icon box is made clickable through W5.i_2.L with onShareUrlClicked
                    // as the action.
                    val iconModifier = W5.i_2.L(androidx.compose.foundation.layout.c_2.m(modifier, 36f), onShareUrlClicked)
                    a1_2.a(io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_share, composerImpl, 6), null, iconModifier, 0L, composerImpl, 56, 8)
                    R.f_2.b(androidx.compose.foundation.layout.c_2.q(modifier, tags.tagPadding.toFloat()), composerImpl)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
            }
            val scope = P0.C_2.s(composerImpl, false, true)
            if (scope != null) {
                scope.d = Ke.s_2(moduleConfig, state, onShareUrlClicked, changed)
            }
        }

        // Binary search for the last entry whose start is not greater than the key.
        @JvmStatic
        fun findIndexByKey(key: Int, intervals: r0.d_2<IntervalList.Interval<*>>): Int {
            // Expects starts sorted ascending. An empty list gives high -1, so the loop never runs
            // and 0 is returned. Keys before the first start also end at 0.
            var high = intervals.sizeOf - 1
            var low = 0
            while (low < high) {
                val mid = P0.C_2.a(high, low, 2, low)
                val items = intervals.contentOf
                val midKey = (items[mid] as IntervalList.Interval<*>).startIndexOf
                // An exact match stops at mid through the code below. A larger start moves high
                // below mid.
                if (midKey != key) {
                    if (midKey >= key) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                    // After moving low past mid, the search continues only if the key also reaches
                    // the next start. If it does not, mid is the last start not greater than the
                    // key, and the search stops there.
                    if (key >= (items[low] as IntervalList.Interval<*>).startIndexOf) {
                        continue
                    }
                }
                low = mid
                break
            }
            return low
        }

        /**
         * Adds to result every classifier in scope, and with includeNested in inner scopes too,
         * that has a direct supertype accepted by Nj.d_2.p against the sealed class's original
         * descriptor. The LinkedHashSet keeps discovery order and ignores repeats.
         */
        @JvmStatic
        fun collectNestedClasses(
            sealedClass: ClassDescriptor?,
            result: LinkedHashSet<ClassDescriptor>,
            scope: MemberScope,
            includeNested: Boolean
        ) {
            for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS) { true }) {
                if (descriptor is ClassDescriptor) {
                    var candidate: ClassDescriptor? = descriptor
                    // An expect class is swapped for what the scope holds under its name. A type
                    // alias is followed to its class, and any other classifier drops the
                    // candidate.
                    if (descriptor.isExpect) {
                        val name = descriptor.name
                        val classifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                        candidate = if (classifier is ClassDescriptor) {
                            classifier
                        } else if (classifier is TypeAliasDescriptor) {
                            (classifier as AbstractTypeAliasDescriptor).classDescriptor
                        } else {
                            null
                        }
                    }
                    if (candidate == null) {
                        continue
                    }
                    // The null sealed class is rejected only once a candidate exists. A scope with
                    // no classes returns without throwing.
                    if (sealedClass == null) {
                        Nj.d_2.a(27)
                        throw NullPointerException()
                    }
                    // Only direct supertypes are checked, and the first accepted one adds the
                    // candidate, so the rest are skipped.
                    for (supertype in candidate.typeConstructor.supertypes) {
                        if (Nj.d_2.p(supertype, sealedClass.original)) {
                            result.add(candidate)
                            break
                        }
                    }
                    // Recursion happens whether or not the candidate matched, so classes nested
                    // inside a non-matching class are still found.
                    if (includeNested) {
                        val innerScope = candidate.unsubstitutedInnerClassesScope
                        collectNestedClasses(sealedClass, result, innerScope, includeNested)
                    }
                }
            }
        }

        @JvmStatic
        fun createAnnotationProxy(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
            val hashCode = Ji.n_2.b(Lc.r(values, 1))
            val toStringValue = Ji.n_2.b(account2.SwitchLambda(26, annotationClass, values))
            // The proxy is defined in the annotation class's own loader and implements only that
            // class. The values map, the methods list and both computed results go to the hj.d_2
            // handler.
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                hj.d_2(annotationClass, values, toStringValue, hashCode, methods)
            )
        }

        // Fast cube root: a bit-level estimate refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            val estimate = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            // Each step is Newton's method for x³ = value: x minus (x - value / x²) / 3.
            // 0.33333334f is the float nearest to one third.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun formatDebuggerInfo(debuggerInfo: app.debug.DebuggerInfo): String {
            // Each field is on its own line, prefixed by a newline and eight spaces, and the text
            // ends with a newline and four spaces before it goes to kotlin.text.p_2.b. A null
            // field shows as the text "null".
            return kotlin.text.p_2.b(
                "\n        Status: " + debuggerInfo.debuggerStatus + "\n        Log Level: " + debuggerInfo.logLevel +
                        "\n        Start Time: " + debuggerInfo.startTime + "\n        End Time: " + debuggerInfo.endTime +
                        "\n        Time Zone: " + debuggerInfo.timeZone + "\n        Workspace Id: " + debuggerInfo.workspaceId +
                        "\n        SDK Environment: " + debuggerInfo.environment + "\n        Device Id: " + debuggerInfo.deviceId +
                        "\n        Unique Id: " + debuggerInfo.uniqueId + "\n    "
            )
        }

        /**
         * Returns the SDK instance named by the bundle's "appId" only when the id's debug form
         * matches the instance's environment. A null bundle or a missing id passes Zc.c_2.c to
         * yi.k.f and returns null.
         */
        @JvmStatic
        fun sdkInstanceFromBundle(bundle: Bundle?): x? {
            if (bundle != null) {
                val rawAppId = bundle.getString("appId")
                if (rawAppId != null) {
                    // "abc_DEBUG" becomes "abc". An id that v_2.g does not accept is used as it
                    // stands.
                    val appId = if (v_2.g(rawAppId, "_DEBUG", false)) {
                        rawAppId.substring(0, rawAppId.indexOf("_DEBUG"))
                    } else {
                        rawAppId
                    }
                    val instance = instancemanager.SdkInstanceManager.getInstance(appId)
                    // An unknown id passes Zc.c_2.b to yi.k.f, distinguishing this case from a
                    // missing id.
                    if (instance == null) {
                        yi.k.f(0, null, null, Zc.c_2.b, 7)
                        return null
                    }
                    val isDebugId = v_2.g(rawAppId, "_DEBUG", false)
                    val isTestEnvironment = instance.instanceMeta.enabled
                    // The two checks cover both mismatches. A debug id needs instanceMeta.enabled
                    // true, and a plain id needs it false. "abc_DEBUG" with enabled true, or "abc"
                    // with enabled false, returns the instance.
                    if (isDebugId && !isTestEnvironment) {
                        throw UnsupportedOperationException("Live Environment Integration cannot be verified in Debug Build")
                    }
                    if (!v_2.g(rawAppId, "_DEBUG", false) && isTestEnvironment) {
                        throw UnsupportedOperationException("Test Environment Integration cannot be verified in Release Build")
                    }
                    return instance
                }
            }
            yi.k.f(0, null, null, Zc.c_2.c, 7)
            return null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optString(name: String, json: JSONObject): String? {
            // Unlike JSONObject.optString, a missing key gives null, not an empty string.
            // getString still throws JSONException when the value cannot be coerced.
            if (json.has(name)) {
                return json.getString(name)
            }
            return null
        }

        @JvmStatic
        fun formatUtcOffset(timeZone: TimeZone, timeMillis: Long): String {
            val args = arrayOfNulls<Any>(2)
            // getOffset at a given instant includes daylight saving in effect at that moment, so
            // the same zone can give different text at different times.
            val offset = timeZone.getOffset(timeMillis)
            val locale = Locale.ENGLISH
            // Both parts are taken from the signed offset before abs. -12600000 ms gives hours -3
            // and minutes -210 % 60 = -30, which become 3 and 30, so "-" and "03:30" are passed
            // on.
            args[0] = Math.abs((offset / 3600000).toDouble())
            args[1] = Math.abs((offset / 60000 % 60).toDouble())
            // Locale.ENGLISH keeps the digits ASCII. "%02.0f" pads to two digits, so 5 hours 45
            // minutes formats as "05:45".
            val formatted = String.format(locale, "%02.0f:%02.0f", *args)
            return T3.a_2.m(StringBuilder("UTC "), if (offset >= 0) "+" else "-", formatted)
        }

        @JvmStatic
        fun getShortcutListeners(context: Context): List<Any?>? {
            // The list is stored even when empty, so once a call completes, later calls return the
            // cached list without querying packages.
            if (cachedShortcutListeners == null) {
                val list = ArrayList<Any?>()
                val packageManager = context.packageManager
                val intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                intent.setPackage(context.packageName)
                // Only activities in this app's own package that declare the listener action are
                // queried.
                for (info in packageManager.queryIntentActivities(intent, 128)) {
                    val activityInfo = info.activityInfo ?: continue
                    val metaData = activityInfo.metaData ?: continue
                    // An activity without metadata or without the class-name entry is skipped by
                    // continue.
                    val className = metaData.getString("androidx.core.content.pm.shortcut_listener_impl") ?: continue
                    try {
                        // The named class is loaded without initializing it. Initialization
                        // happens when its static getInstance(Context) is invoked. Any exception
                        // from loading or invoking skips that entry.
                        if (Class.forName(className, false, UiHelpers::class.java.classLoader)
                                .getMethod("getInstance", Context::class.java)
                                .invoke(null, context) != null
                        ) {
                            throw ClassCastException()
                        }
                        list.add(null)
                    } catch (e: Exception) {
                        // Listeners that cannot be loaded are skipped.
                    }
                }
                // The field is checked again before storing, so a list already stored by another
                // call is kept.
                if (cachedShortcutListeners == null) {
                    cachedShortcutListeners = list
                }
            }
            return cachedShortcutListeners
        }

        @JvmStatic
        fun getShortcutInfoSaver(context: Context): ShortcutInfoCompatSaver.NoopImpl? {
            if (cachedShortcutInfoSaver == null) {
                try {
                    // The class is loaded without running its static initializer. getInstance then
                    // initializes it and returns the saver, and any failure leaves the field null
                    // for the fallback.
                    cachedShortcutInfoSaver = Class.forName(
                        "androidx.sharetarget.ShortcutInfoCompatSaverImpl", false,
                        UiHelpers::class.java.classLoader
                    ).getMethod("getInstance", Context::class.java).invoke(null, context) as ShortcutInfoCompatSaver.NoopImpl?
                } catch (e: Exception) {
                    // Falls back to the default saver below.
                }
                // After this call the field is never null: the default ShortcutInfoCompatSaver.NoopImpl is used when the
                // lookup fails.
                if (cachedShortcutInfoSaver == null) {
                    cachedShortcutInfoSaver = ShortcutInfoCompatSaver.NoopImpl()
                }
            }
            return cachedShortcutInfoSaver
        }

        /**
         * Finds the compiled JVM class that holds a property's backing member, or null. Interface
         * properties go to DefaultImpls. Constants in a package use the facade class. Companion
         * fields use the outer class. Other package members use the package part.
         */
        @JvmStatic
        fun resolveFacadeClassId(
            container: ProtoContainer, isConstOrField: Boolean, isCompanionField: Boolean, isConst: Boolean?,
            includeInterfaces: Boolean, kotlinClassFinder: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder,
            jvmMetadataVersion: MetadataVersion,
        ): KotlinJvmBinaryClass? {
            val interfaceKind = ProtoBuf.Class.Kind.INTERFACE
            if (isConstOrField) {
                // error throws IllegalStateException, so a field or const lookup must always say
                // whether the member is const.
                if (isConst == null) {
                    error("isConst should not be null for property (container=$container)")
                }
                // Properties of an interface resolve to its nested DefaultImpls class, whether or
                // not they are const.
                if (container is ProtoContainer.Class && container.kind == interfaceKind) {
                    val defaultImplsName = Name.identifier("DefaultImpls")
                    val classId = container.classId.createNestedClassId(defaultImplsName)
                    return V8.d_2.K(kotlinClassFinder, classId, jvmMetadataVersion)
                }
                // A const package member with no facade name falls through to the package lookup
                // at the end.
                if (isConst && container is ProtoContainer.Package) {
                    val source = container.source
                    val packagePart = if (source is JvmPackagePartSource) source else null
                    val facadeName = packagePart?.facadeClassName
                    if (facadeName != null) {
                        val internalName = facadeName.internalName
                        val fqName = v_2.l(internalName, '/', '.')
                        val classId = ClassId.topLevel(FqName(fqName))
                        return V8.d_2.K(kotlinClassFinder, classId, jvmMetadataVersion)
                    }
                }
            }
            if (isCompanionField && container is ProtoContainer.Class) {
                if (container.kind == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
                    val outer = container.outerClass
                    if (outer != null) {
                        val outerKind = outer.kind
                        // Classes and enum classes always qualify. Interfaces and annotation
                        // classes qualify only with includeInterfaces. The outer class's source
                        // must be a binary source element, or null is returned.
                        if (outerKind == ProtoBuf.Class.Kind.CLASS || outerKind == ProtoBuf.Class.Kind.ENUM_CLASS ||
                            includeInterfaces && (outerKind == interfaceKind || outerKind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)
                        ) {
                            val source = outer.source
                            val binarySource = if (source is KotlinJvmBinarySourceElement) source else null
                            return binarySource?.binaryClass
                        }
                    }
                }
            }
            if (container is ProtoContainer.Package) {
                val source = container.source
                if (source is JvmPackagePartSource) {
                    val binaryClass = source.knownJvmBinaryClass
                    // The already known binary class is preferred, and the class finder is asked
                    // only when it is null.
                    return binaryClass ?: V8.d_2.K(kotlinClassFinder, source.classId, jvmMetadataVersion)
                }
            }
            // Class members that match none of the cases above resolve to null.
            return null
        }

        /**
         * Unlike withVerticalScroll, this has no enabled parameter: f_2 always receives true for
         * it.
         */
        @JvmStatic
        fun withHorizontalScroll(modifier: q_2, state: H0_2): q_2 {
            return C0.a_2.b(
                modifier, c1.p_2.g,
                androidx.compose.foundation.f_2(state, false, null, true, false)
            )
        }

        /**
         * Null means the check passed. Otherwise the check's own description explains the failure.
         */
        @JvmStatic
        fun getFunctionDescription(check: Check, functionDescriptor: FunctionDescriptor): String? {
            return if (!check.check(functionDescriptor)) check.getDescription() else null
        }

        /**
         * Both failed statuses count, so a FAILED_NO_RETRY item gets the failed background and a
         * visible status text just as FAILED does.
         */
        @JvmStatic
        fun isFailed(item: UploadItem): Boolean {
            val status = item.status
            return status == UploadStatus.FAILED || status == UploadStatus.FAILED_NO_RETRY
        }

        @JvmStatic
        fun isPointInsideBounds(manager: e0.I_2, isStartHandle: Boolean): Boolean {
            val layoutState = manager.d
            var inside = false
            // A missing layout state or missing coordinates answers false, so handles are treated
            // as outside until layout has run.
            if (layoutState != null) {
                val coordinates = layoutState.c()
                if (coordinates != null) {
                    val bounds = T5.m_2.M(coordinates)
                    val position = manager.i(isStartHandle)
                    val offsetX = I0.c_2.e(position)
                    // All four bound comparisons are inclusive, so a handle exactly on an edge, x
                    // equal to bounds.c for example, counts as inside.
                    if (bounds.a <= offsetX && offsetX <= bounds.c) {
                        val offsetY = I0.c_2.f(position)
                        if (bounds.b <= offsetY && offsetY <= bounds.d) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        /**
         * At fraction 0 the result is exactly start, and at 1 exactly stop, since the other term
         * is multiplied by zero. For example, start 2, stop 6 and fraction 0.25 give 1.5 + 1.5 =
         * 3.
         */
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
            start * (1 - fraction) + stop * fraction
    }
}
