package app.ui.util

import account.AccountState
import accountui.AccountAction
import accountui.AccountListContent
import app.repository.CardPlacement as ScreenOrigin
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.c_2
import androidx.work.impl.WorkDatabase
import animation.DecayAnimations
import appbars.AppBars
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookException as AuthException
import ui.withOptionalBackground
import barlambdas.TrailingSlotLambda
import barslots.BottomBarContent
import barslots.SlotRowLambda
import androidx.media3.common.util.ParsableBitArray
import app.border.BorderModifiers
import androidx.compose.ui.geometry.Rect
import boxes.SimpleBoxPolicy
import buttons.IconButtons
import callbacks.LoginCallback
import androidx.media3.common.util.Assertions
import androidx.compose.ui.draw.clipToBounds
import com.google.android.gms.common.internal.L_2
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VProductTagCarousel
import androidx.core.content.ContextCompat as Contexts
import components.BottomBarRestart
import components.DefaultSlots
import components.IconModifiers
import app.image2.ImageComposables as ImageViews
import components.NavItemClick
import components.NavItemLambda
import components.NavigationBarRestart
import components.TopBarRestart
import descriptions.ContentDescriptionLambda
import io.reactivex.rxjava3.internal.util.AtomicThrowable as ErrorCollector
import fieldinput.FieldChangeLambda
import forms.FieldState
import forms.TextInputRestart
import foundation.ItemClickLambda
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import graphics.BlendFilterHelper
import graphics.BlendModeTint
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import graphics.GraphicsUtils as ColorHelpers
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.grid.GridCells
import grid.GridPolicyHolder
import grid.GridRestart
import grid.GridState
import gridlayout.GridSlotsProvider
import gridstate.GridStateFactory
import handlers.Event
import app.theme.LocalResourceProvider
import app.theme.cell.ResourceProvider as IconSet
import imaging.EmptyMeasurePolicy
import imaging.ImageRestart
import itemlambdas.ItemCallback
import itemlambdas.TagRowContent
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import jsonutils.JsonLists
import jsonvalues.JsonPrimitives
import kotlin.math.max
import kotlin.math.pow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import x0.a_2 as ComposableLambda
import x0.b_2 as ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.Boxes
import layout.ColumnLayout
import layout.InsetsFactory
import androidx.compose.foundation.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.RowLayout
import layout.RowScopeInstance
import layout.SpacedArrangement
import lazygrid.LazyGridCore
import app.prefs.ButtonLinker
import logging.DebugLog
import mathutil.MathHelpers
import mime.MimeTypes
import conditions.thenIf
import app.ui2.ModuleHelpers
import modulesui.ModuleContentLambda
import modulesui.ModuleRestart
import navitems.BoxRestart
import navitems.NavItemRestart
import navmodifiers.NavBarModifierLambda
import androidx.compose.ui.node.DelegatableNode
import node.NodeSetters
import node.NodeUtils
import io.reactivex.rxjava3.core.CompletableObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui7.Interpolator2
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable as SafeParcel
import platform.CacheEntry
import app.ui10.ComposeHelpers
import helpers.ComposeLayoutHelper
import platformui.CompositionLocals
import androidx.compose.ui.platform.NoInspectorInfo
import productcell.ProductCellContent
import productcell.ProductCellRestart
import rects.RectSupplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import p0.p_2 as ComposerImpl
import runtime.SlotDefaults
import runtime.Updater
import androidx.compose.ui.layout.ContentScale
import scaling.ContentScales
import screens.AccountScreenRestart
import screens.LinkerModifierLambda
import scroll.BringIntoViewParent
import scroll.DefaultBringIntoViewParent
import scroll.TraverseKeys
import semantics.SemanticsModifiers
import slots.SlotContent
import snackbar.SnackbarView
import app.sdk.util.SdkHelpers as StyleUtils
import tags.TagRowRestart
import tempfiles.TempFiles
import theming.ThemeModifierLambda
import org.joda.time.DateTimeField
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import transforms.ElementTransform
import androidx.compose.ui.Alignment
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node as ModifierNode
import widgets.AppHelpers
import app.ui.compose.ScreenComponents.Companion as TextFields
import app.ui.compose.UiHelpers as TextViews
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import workqueue.UpdateTransaction
import androidx.work.impl.model.WorkSpec
import androidx.work.Configuration

/**
 * Subclasses only have to answer accepts; every helper sits in the companion object, so callers
 * use them without an instance.
 */
abstract class UiHelpers {
    abstract fun accepts(event: Event): Boolean

    companion object {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var verbose: Boolean = false

        /**
         * Starts as null, so any reader has to handle the case where nothing has been stored yet.
         */
        @JvmField
        var cache: CacheEntry? = null

        const val NONE = 0

        /**
         * Builds a JsonArray with one element per index from 0 until length(), in order. Each
         * value is converted by its runtime type, and nested arrays and objects recurse, so the
         * recursion depth equals the nesting depth of the input. An empty JSONArray gives an empty
         * JsonArray.
         */
        @Throws(JSONException::class)
        fun JSONArray.jsonArrayToElement(): JsonArray {
            return JsonArray(
                (0 until this.length()).map {
                    // The index is always inside 0 until length(), so get never has to fail on a
                    // missing slot. A JSON null comes back as the JSONObject.NULL sentinel, never
                    // as Kotlin null.
                    val element = this.get(it)

                    when (element) {
                        is JSONObject -> element.jsonObjectToElement()
                        is JSONArray -> element.jsonArrayToElement()
                        // This is an equality branch, not a type test. It catches the sentinel so
                        // JSON null becomes JsonNull instead of reaching the else branch as the
                        // sentinel's text. Anything left over (numbers, booleans, strings) reaches
                        // JsonPrimitives.of as its toString text, so the number 42 and the string
                        // "42" both arrive as "42".
                        JSONObject.NULL -> JsonNull
                        else -> JsonPrimitives.of(element.toString())
                    }
                },
            )
        }

        /**
         * Converts each value with the same rules as jsonArrayToElement and recurses the same way.
         * associateWith collects into a LinkedHashMap, so the entries keep the order in which
         * keys() yields them. An empty JSONObject gives an empty JsonObject.
         */
        fun JSONObject.jsonObjectToElement(): JsonObject {
            val content =
                keys().asSequence().associateWith {
                    // Each key comes from keys() of this same object, so get finds it.
                    val element = this.get(it)
                    when (element) {
                        is JSONObject -> element.jsonObjectToElement()
                        is JSONArray -> element.jsonArrayToElement()
                        JSONObject.NULL -> JsonNull
                        else -> JsonPrimitives.of(element.toString())
                    }
                }

            return JsonObject(content)
        }

        /**
         * Follows the sRGB transfer curve: a straight segment near black and a 2.4 power above it.
         * Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 = 0.526^2.4 ≈ 0.214.
         */
        fun srgbToLinear(v: Float): Float {
            // Converts an sRGB component in [0, 1] to a linear component.
            return if (v <= 0.04045f) {
                // The linear segment, for example 0.04 / 12.92 ≈ 0.0031. The power formula takes
                // over just above 0.04045.
                v / 12.92f
            } else {
                ((v + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
            }
        }

        /**
         * Inverse of srgbToLinear. The exponent 0.4166666567… is 1/2.4 at float precision, so a
         * round trip through both functions returns close to the input, for example 0.214 gives
         * about 0.5.
         */
        fun srgbFromLinear(v: Float): Float {
            // 0.0031308 is the linear value at which the segment meets the curve: 0.04045 / 12.92
            // ≈ 0.0031308. The two thresholds are the same point seen from either side.
            return if (v <= 0.0031308f) {
                v * 12.92f
            } else {
                (1.055f * v.toDouble().pow(0.4166666567325592) - 0.055f).toFloat()
            }
        }

        /**
         * Blends two ARGB ints by ratio. RGB is converted to linear light before
         * MathHelpers.interpolate and back to sRGB afterwards, while alpha is interpolated as a
         * plain 0..1 fraction with no transfer curve.
         */
        fun blendColors(
            ratio: Float,
            color0: Int,
            color1: Int,
        ): Int {
            // Equal inputs return color0 unchanged for any ratio, so they never pass through the
            // float round trip and its rounding.
            if (color0 == color1) {
                // If the colors are the same, don't bother blending
                return color0
            }

            // shr on an Int keeps the sign, so a colour whose alpha is 0x80 or more is negative.
            // For example, 0x80FF0000 shr 24 is -128, and the and 0xff turns it back into 128
            // before dividing by 255.
            val a0 = (color0 shr 24 and 0xff) / 255.0f
            val r0 = srgbToLinear((color0 shr 16 and 0xff) / 255.0f)
            val g0 = srgbToLinear((color0 shr 8 and 0xff) / 255.0f)
            val b0 = srgbToLinear((color0 and 0xff) / 255.0f)

            val r1 = srgbToLinear((color1 shr 16 and 0xff) / 255.0f)
            val g1 = srgbToLinear((color1 shr 8 and 0xff) / 255.0f)
            val b1 = srgbToLinear((color1 and 0xff) / 255.0f)

            // Each interpolate call receives color1's channel, color0's channel, the ratio and
            // color0's channel again, in that order. Because the RGB inputs are already linear,
            // whatever interpolate computes happens in linear light.
            val a = MathHelpers.interpolate((color1 shr 24 and 0xff) / 255.0f, a0, ratio, a0)
            val r = MathHelpers.interpolate(r1, r0, ratio, r0)
            val g = MathHelpers.interpolate(g1, g0, ratio, g0)
            val b = MathHelpers.interpolate(b1, b0, ratio, b0)

            // Math.round on a Float yields an Int. Each channel must round into 0..255 so its 8
            // bits do not overlap the next field. An alpha of 128 or more shifted by 24 sets the
            // sign bit, which is the normal negative Int form of such an ARGB colour.
            return (
                (Math.round(a * 255.0f) shl 24) or
                    (Math.round(srgbFromLinear(r) * 255.0f) shl 16) or
                    (Math.round(srgbFromLinear(g) * 255.0f) shl 8) or
                    Math.round(srgbFromLinear(b) * 255.0f)
            )
        }

        /**
         * A delivered file cell's click (app.tasks.ClickDispatcher): opens [target] in the app that
         * views it when it is a Uri; anything else is left alone.
         */
        @JvmStatic
        fun handleClick(view: View, target: Any?) {
            if (target is Uri) view.context.startActivity(Intent(Intent.ACTION_VIEW, target))
        }

        /**
         * Opens the file at attachmentUrl with ACTION_VIEW. For image types that some app handles,
         * it starts at once with both data and type set. Otherwise it retries with the URI alone,
         * and if no app takes that either, it logs a warning and shows a snackbar on this view.
         */
        fun View.openAttachment(attachmentUrl: String) {
            val context = getContext()
            val attachmentUri = Uri.parse(attachmentUrl)
            val attachmentFilename = android.support.v4.media.session.b_2.s(attachmentUrl)
            // The type inferred from attachmentFilename decides both the image shortcut below and
            // the type passed to setDataAndType.
            val inferredFileMimeType = MimeTypes.fromFileName(attachmentFilename)
            val openAttachmentIntent =
                Intent(Intent.ACTION_VIEW).apply {
                    // The image check resolves against the intent as it is here, so it needs both
                    // the URI and the inferred type in place.
                    setDataAndType(attachmentUri, inferredFileMimeType)

                    // special case to load images in browser for the in-app preview
                    if (inferredFileMimeType.startsWith("image") &&
                        resolveActivity(context.packageManager) != null
                    ) {
                        context.startActivity(this)
                        // apply is inline, so this return leaves openAttachment itself. Image
                        // types that resolve start at once with their type set; others continue
                        // to the resolve check and the snackbar below.
                        return
                    }
                    // implicit intent requires separating the data from the type in setDataAndType,
                    // apps won't resolve activities when the filename extension does not match the type
                    data = attachmentUri
                }

            // Other intents arrive here with only the URI, because setting data clears the
            // type set above. Resolution therefore goes by URI alone.
            if (openAttachmentIntent.resolveActivity(context.packageManager) != null) {
                // Reached only when something resolves the URI-only intent, so startActivity has a
                // receiver for it.
                context.startActivity(openAttachmentIntent)
            } else {
                // This is the fallback when no installed app can view the URI: a log line for
                // debugging, then a visible snackbar message for the user.
                DebugLog.warn("Unable to open attachment. No app found that can receive the implicit intent")
                val styleAttributes = SnackbarView.styleAttributes
                val errorMessage = resources.getText(com.dorravex.android.R.string.intercom_cant_open_attachment_message)
                // The snackbar is attached to the view this extension was called on, with the text
                // loaded from that view's resources.
                SnackbarView.make(this, errorMessage, -1).show()
            }
        }

        /**
         * Emits one layout node measured by SimpleBoxPolicy and runs content inside it. changed
         * carries, per parameter, how much the caller already knows about whether that argument
         * changed. Each parameter owns a 3-bit slot starting above bit 0: modifier uses bits 1–3
         * and content uses bits 4–6.
         */
        fun CenteredBox(
            modifier: Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // Every path must reach the endRestartGroup below so the group count stays balanced,
            // including the path that skips.
            composerImpl.startRestartGroup(-2105228848)
            // When the caller left the modifier slot at 0 (unknown), the composer compares it: 4
            // means changed, 2 means same. A non-zero slot from the caller is trusted as given.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            // content is compared by instance with changedInstance, and the answer is written into
            // its slot as 32 (changed) or 16 (same).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bit of each slot. The value 18 (16 + 2) means both
            // arguments read "same" and bit 0 is clear, so when the composer is also skipping, the
            // last output is kept and nothing below runs.
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val boxPolicy = SimpleBoxPolicy
                val hash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(modifier, composerImpl)
                val constructor = NodeSetters.constructor
                // After the shifts and masks, this keeps only content's slot (bits 4–6 of dirty)
                // moved to bits 7–9, plus 6. The call below shifts it back to the low slot: for
                // example, dirty 0x10 yields 2 and dirty 0x20 yields 4.
                val contentDirty =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                // When inserting, a new node is built with the constructor. On recomposition the
                // existing node is reused, and the Updater.set calls below only write the values
                // that differ.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, the composition locals, the key hash and the modifier are
                // written to the node in this order each time the node is emitted, whether it was
                // just created or reused.
                Updater.set(boxPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                Updater.set(locals, NodeSetters.setLocals, composerImpl)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written on first insertion or when it no longer
                // matches the remembered one, and skipped otherwise.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(materialized, NodeSetters.setModifier, composerImpl)
                // content runs inside the node just emitted, so whatever it emits becomes that
                // node's children.
                ComposeHelpers.invokeContent((contentDirty shr 6) and 0xe, content, composerImpl, true)
            }
            // A null scope means there is nothing to restart. Otherwise the scope gets a
            // BoxRestart holding the same modifier, content and changed value, so only this
            // function reruns when it is invalidated.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BoxRestart(modifier, content, changed, 1))
            }
        }

        /**
         * Draws painter in a leaf layout node. default holds one bit per defaultable parameter,
         * numbered by position: 4 modifier, 8 alignment, 0x10 contentScale, 0x20 alpha, 0x40
         * colorFilter. Defaulted arguments are replaced with Modifier, center, fit, 1.0 and null.
         * When contentDescription is not null, a semantics modifier carries it.
         */
        fun TintedIcon(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: ColorFilter?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1142754848)
            // painter is checked by instance with changedInstance, and contentDescription by value
            // with changed.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
            }
            val modifierDefault = default and 4
            var modifier1: Modifier
            // A defaulted parameter gets both low bits of its slot set, 0x180 here, and no
            // comparison is made, because its value is fixed until the defaults below are
            // resolved.
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                modifier1 = modifier
            } else if ((changed and 0x180) == 0) {
                modifier1 = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            } else {
                modifier1 = modifier
            }
            val alignmentDefault = default and 8
            var alignment1: Alignment?
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
                alignment1 = alignment
            } else if ((changed and 0xc00) == 0) {
                alignment1 = alignment
                dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
            } else {
                alignment1 = alignment
            }
            val contentScaleDefault = default and 0x10
            var contentScale1: ContentScale?
            if (contentScaleDefault != 0) {
                dirty = dirty or 0x6000
                contentScale1 = contentScale
            } else if ((changed and 0x6000) == 0) {
                contentScale1 = contentScale
                dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
            } else {
                contentScale1 = contentScale
            }
            val alphaDefault = default and 0x20
            var alpha1 = alpha
            // alpha is a primitive, so it is compared with changedFloat, and a defaulted alpha
            // marks its slot 0x30000 in the same way as the others.
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(alpha)) 131072 else 65536)
            }
            val colorFilterDefault = default and 0x40
            var colorFilter1: ColorFilter?
            if (colorFilterDefault != 0) {
                dirty = dirty or 0x180000
                colorFilter1 = colorFilter
            } else if ((0x180000 and changed) == 0) {
                colorFilter1 = colorFilter
                dirty = dirty or (if (composerImpl.changed(colorFilter)) 1048576 else 524288)
            } else {
                colorFilter1 = colorFilter
            }
            // The mask keeps bit 0 and the low bit of each of the six slots. 599186 is that mask
            // without bit 0, so the body is skipped only when every slot has its low bit set and
            // bit 0 is clear. Both the "same" value 2 and the defaulted value 3 have that low bit
            // set.
            if ((dirty and 0x92493) == 599186 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved only when the body runs. A skipped pass never reads them,
                // and the restart below receives them as they stand.
                var semanticsModifier: Modifier = EmptyModifier
                if (modifierDefault != 0) {
                    modifier1 = semanticsModifier
                }
                if (alignmentDefault != 0) {
                    alignment1 = Alignments.center
                }
                if (contentScaleDefault != 0) {
                    contentScale1 = ContentScales.fit
                }
                if (alphaDefault != 0) {
                    alpha1 = 1.0f
                }
                if (colorFilterDefault != 0) {
                    colorFilter1 = null
                }
                // Two replace groups with distinct keys keep the slot table for "has description"
                // apart from "no description", so switching between them does not reuse the wrong
                // remembered lambda.
                if (contentDescription != null) {
                    composerImpl.startReplaceGroup(1040258775)
                    // The description slot reading 4 means the text changed, so the remembered
                    // semantics lambda is rebuilt. SlotDefaults.empty marks a first composition,
                    // when nothing was stored yet.
                    val descriptionChanged = (dirty and 0x70) == 32
                    var descriptionLambda = composerImpl.rememberedValue()
                    if (descriptionChanged || descriptionLambda === SlotDefaults.empty) {
                        descriptionLambda = ContentDescriptionLambda(contentDescription, 22)
                        composerImpl.updateRememberedValue(descriptionLambda)
                    }
                    semanticsModifier =
                        SemanticsModifiers.semantics(semanticsModifier, false, descriptionLambda as Function1<*, *>)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1040398089)
                    composerImpl.end(false)
                }
                // painted chains modifier1, the semantics modifier and clipToBounds, then takes
                // the painter, alignment, scale, alpha and filter, so drawing stays inside the
                // node's bounds.
                val painted =
                    androidx.compose.ui.draw.a_2.d(
                        modifier1.then(semanticsModifier).clipToBounds(),
                        painter,
                        alignment1,
                        contentScale1,
                        alpha1,
                        colorFilter1,
                        2,
                    )
                // EmptyMeasurePolicy is used because this node has no children. The node ends
                // right after its setters, through end(true).
                val measurePolicy = EmptyMeasurePolicy
                val hash = composerImpl.compoundKeyHash
                val materialized = ComposedModifiers.materialize(painted, composerImpl)
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(measurePolicy, NodeSetters.setMeasurePolicy, composerImpl)
                Updater.set(locals, NodeSetters.setLocals, composerImpl)
                Updater.set(materialized, NodeSetters.setModifier, composerImpl)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
                }
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart receives the resolved values together with the caller's changed and
                // default masks. On a rerun the default bits make it resolve the same defaults
                // again.
                scope.updateScope(ImageRestart(
                        painter,
                        contentDescription,
                        modifier1,
                        alignment1,
                        contentScale1,
                        alpha1,
                        colorFilter1,
                        changed,
                        default,
                    ))
            }
        }

        /**
         * Adds two longs and throws ArithmeticException with both operands in the message if the
         * sum wraps.
         */
        fun addExact(
            x: Long,
            y: Long,
        ): Long {
            val result = x + y
            // Overflow happened exactly when both inputs share a sign and the result's sign
            // differs from x. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so both tests
            // hold and it throws. For -5 + 3 the signs differ, so it cannot overflow and returns
            // -2.
            if ((x xor result) < 0 && (x xor y) >= 0) {
                throw ArithmeticException(
                    "The calculation caused an overflow: $x + $y",
                )
            }
            return result
        }

        /**
         * Each edge is rounded on its own with Math.round, which rounds halves upward: 1.5 gives 2
         * and -1.5 gives -1. A rect may therefore grow or shrink by up to half a pixel per side.
         */
        fun toIntRect(rect: Rect): IntRect =
            IntRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom),
            )

        @Throws(ArithmeticException::class)
        fun Long.toIntExact(): Int {
            if (this > Int.MAX_VALUE || this < Int.MIN_VALUE) {
                throw ArithmeticException("Value cannot fit in an int: $this")
            }

            return this.toInt()
        }

        /**
         * Throws IllegalArgumentException through require when value is negative. Zero passes. For
         * message "count" and value -1 the text reads "count (-1) must be >= 0".
         */
        fun requireNonNegative(
            value: Long,
            message: String,
        ) {
            require(value >= 0) { "$message ($value) must be >= 0" }
        }

        /**
         * The pool size is one less than the processor count, clamped to 2..4. One processor gives
         * 0, raised to 2. Four processors give 3. Eight give 7, capped at 4. The thread factory is
         * built from runOnSerialExecutor.
         */
        fun createWorkExecutor(runOnSerialExecutor: Boolean): ExecutorService {
            val factory = androidx.work.e_2(runOnSerialExecutor)
            return Executors.newFixedThreadPool(
                (Runtime.getRuntime().availableProcessors() - 1).coerceAtMost(4).coerceAtLeast(2),
                factory,
            )
        }

        fun currentAccessToken(): AccessToken? = AccessTokenManager.getInstance().currentAccessToken

        /**
         * Valid means a current token exists and the present moment is not after its expiry, so a
         * token expiring exactly now still counts as valid. No refresh is attempted.
         */
        fun isAccessTokenValid(): Boolean {
            val accessToken = AccessTokenManager.getInstance().currentAccessToken
            return accessToken != null && !Date().after(accessToken.expires)
        }

        @Throws(JSONException::class)
        fun parseAccessToken(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")
            // Only format versions up to 1 are read. A larger version throws AuthException before
            // any other field is touched.
            if (version > 1) {
                throw AuthException("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresMilliseconds = jsonObject.getLong("expires_at")

            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // optJSONArray gives null when the key is absent, which becomes an empty list in the
            // constructor call below.
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")

            val lastRefreshMilliseconds = jsonObject.getLong("last_refresh")
            // valueOf needs the exact enum constant name, and an unknown source throws
            // IllegalArgumentException.
            val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            // When absent, this is 0, which becomes Date(0) below.
            val dataAccessExpirationMilliseconds =
                jsonObject.optLong(
                    "data_access_expiration_time",
                    0,
                )
            // With null as the fallback, an absent graph_domain reaches the token as null.
            val graphDomain =
                jsonObject.optString(
                    "graph_domain",
                    null,
                )
            // The three times are millisecond values wrapped in Date, and the permission arrays
            // are copied into string lists by JsonLists.toStringList.
            return AccessToken(
                token,
                applicationId,
                userId,
                JsonLists.toStringList(permissionsArray),
                JsonLists.toStringList(declinedPermissionsArray),
                if (expiredPermissionsArray == null) {
                    ArrayList<String>()
                } else {
                    JsonLists.toStringList(expiredPermissionsArray)
                },
                source,
                Date(expiresMilliseconds),
                Date(lastRefreshMilliseconds),
                Date(dataAccessExpirationMilliseconds),
                graphDomain,
            )
        }

        /**
         * The identity check also covers both being null. After it, exactly one null gives false,
         * and otherwise the result is a's equals.
         */
        fun equalsNullSafe(
            a: Any?,
            b: Any?,
        ): Boolean {
            if (a === b) {
                return true
            }

            if (a == null || b == null) {
                return false
            }

            return a == b
        }

        /**
         * Copies the non-null elements, in order, into a new ArrayList sized to the source list.
         * The receiver itself is left unchanged.
         */
        fun <T : Any> ArrayList<T?>.removeNulls(): ArrayList<T> = this.filterNotNullTo(ArrayList(this.size))

        /**
         * Asks the nearest bring-into-view parent to scroll rect, given in this node's
         * coordinates, into view. It suspends until the parent's bringChildIntoView returns, and
         * does nothing when the node is detached.
         */
        suspend fun DelegatableNode.runSuspendingAction(rect: Rect) {
            if (!(this as ModifierNode).node.isAttached) return
            // requireCoordinator is only reached after the attach check above, because a detached
            // node has no coordinator to return.
            val coordinates = NodeUtils.requireCoordinator(this)
            val parent: BringIntoViewParent? =
                if (!this.node.isAttached) {
                    null
                } else {
                    (NodeUtils.findAncestor(this, TraverseKeys.bringIntoView) as BringIntoViewParent?)
                        ?: DefaultBringIntoViewParent(this)
                }
            if (parent == null) return
            parent.bringChildIntoView(coordinates, RectSupplier(18, rect, coordinates))
        }

        /**
         * Both bounds are inclusive: with a range of 1..12, 12 passes and 13 throws an
         * IllegalFieldValueException that carries the field's type, the value and the bounds.
         */
        fun checkIndexInRange(
            field: DateTimeField,
            index: Int,
            startIndex: Int,
            endIndex: Int,
        ) {
            if (index < startIndex || index > endIndex) {
                throw IllegalFieldValueException(field.getType(), index, startIndex, endIndex)
            }
        }

        /**
         * Same inclusive check, for callers that hold only a field type rather than a field.
         */
        fun checkIndexInRange(
            d: DateTimeFieldType,
            index: Int,
            startIndex: Int,
            endIndex: Int,
        ) {
            if (index < startIndex || index > endIndex) {
                throw IllegalFieldValueException(d, index, startIndex, endIndex)
            }
        }

        /**
         * Ends the observer exactly once, however many paths call this.
         */
        fun CompletableObserver.emitOnce(
            disposableRef: AtomicInteger,
            upstream: ErrorCollector,
        ) {
            // Only the caller that moves the counter from 0 goes on. Every later caller sees 1 or
            // more and returns without signalling.
            if (disposableRef.getAndIncrement() == 0) {
                // terminate takes the collected error out of upstream. null means no error was
                // gathered, so the observer completes; otherwise it gets that error.
                when (val error = upstream.terminate()) {
                    null -> onComplete()
                    else -> onError(error)
                }
            }
        }

        // Reads a value that continues into the next, wider field while all bits of the current one are set.
        fun readVarLength(
            reader: ParsableBitArray,
            length: Int,
            continuation_7bit: Int,
            continuation: Int,
        ): Int {
            // Each width must be at most 31 so that 1 shl width stays a positive Int.
            Assertions.checkArgument(max(max(length, continuation_7bit), continuation) <= 31)

            // lengthBits is the all-ones value of the first field: for a width of 5 it is 31. The
            // sums of the three field maxima then go to AppHelpers.checkedAdd.
            val lengthBits = (1 shl length) - 1
            val cont7Bits = (1 shl continuation_7bit) - 1
            AppHelpers.checkedAdd(AppHelpers.checkedAdd(lengthBits, cont7Bits), 1 shl continuation)

            // -1 means the stream ran short. Bits already consumed stay consumed, so after a -1
            // the reader's position is not where it was before the call.
            if (reader.bitsLeft() < length) { // not enough data left to read length
                return -1
            }
            // With widths (5, 8, 16): reading 12 returns 12. Reading 31 goes on to the next field,
            // and reading 10 there returns 41. Reading 255 there gives 286 and adds the 16-bit
            // field, so 1000 returns 1286.
            var value = reader.readBits(length).toInt()
            if (value != lengthBits) {
                return value
            }
            if (reader.bitsLeft() < continuation_7bit) {
                return -1
            }
            val val7Bits = reader.readBits(continuation_7bit).toInt()
            value += val7Bits
            if (val7Bits != cont7Bits) {
                return value
            }
            if (reader.bitsLeft() < continuation) {
                return -1
            }
            value += reader.readBits(continuation).toInt()
            return value
        }

        /**
         * Moves the reader past a fixed 11 bits, two flag bits and the optional fields they
         * announce: 13 bits at least, 24 at most.
         */
        fun skipHeaderFields(reader: ParsableBitArray) {
            reader.skipBits(3)
            reader.skipBits(8)
            // Both flags are read before either optional field is skipped, so the 5-bit field for
            // the first flag comes after the second flag bit.
            val firstFlag = reader.readBit()
            val secondFlag = reader.readBit()
            if (firstFlag) {
                reader.skipBits(5)
            }
            if (secondFlag) {
                reader.skipBits(6)
            }
        }

        /**
         * Moves the reader past one block whose layout is chosen by a 2-bit mode. Mode 0 is a
         * fixed 6 bits. Modes 1 and 2 start with a count read by readVarLength. Mode 3 reads only
         * that count.
         */
        fun skipConfigFields(reader: ParsableBitArray) {
            val mode = reader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                reader.skipBits(6)
                return
            }
            var indexBits = 5
            // readVarLength returns -1 when bits run out, and the +1 turns that into a count of 0,
            // so modes 1 and 2 then skip nothing further.
            val count = readVarLength(reader, 5, 8, 16) + 1
            if (mode == 1) {
                // Mode 1 is count entries of 7 bits each: a count of 3 skips 21 bits.
                reader.skipBits(count * 7)
            } else if (mode == 2) {
                // The flag picks the widths: when set, scale 1 with 7 index bits and 8 angle bits;
                // when clear, scale 5 with 5 and 6 bits.
                val flag = reader.readBit()
                val scale = if (flag) 1 else 5
                if (flag) {
                    indexBits = 7
                }
                if (flag) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    var angle: Int
                    // A set leading bit means a fixed 7-bit entry whose angle counts as 0, so no
                    // extra bits follow it.
                    if (reader.readBit()) {
                        reader.skipBits(7)
                        angle = 0
                    } else {
                        // && stops early: the index field is read only when the 2-bit value is 3.
                        // One more bit is skipped only when that index is non-zero.
                        if (reader.readBits(2) == 3 && reader.readBits(indexBits) * scale != 0) {
                            reader.skipBit()
                        }
                        // With scale 5, a read value of 36 gives 180, so no extra bit is skipped.
                        // A value of 18 gives 90, so one bit is skipped here and another is read
                        // in the check below.
                        angle = reader.readBits(angleBits) * scale
                        if (angle != 0 && angle != 180) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // For such angles one more bit is read, and when it is set the loop advances
                    // by two, so that entry uses up two counts.
                    if (angle != 0 && angle != 180 && reader.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        /**
         * Replaces an unfinished worker's spec with newSpec inside a database transaction. When
         * the worker is not currently enqueued in processor, it cancels the worker in every
         * scheduler first and reschedules all work after the transaction.
         */
        fun updateWorker(
            processor: Processor,
            database: WorkDatabase,
            configuration: Configuration,
            schedulers: List<Scheduler>,
            newSpec: WorkSpec,
            tags: Set<*>,
        ) {
            val workSpecDao = database.workSpecDao()
            val id = newSpec.id
            val oldSpec =
                workSpecDao.getWorkSpec(id) ?: throw IllegalArgumentException("Worker with $id doesn't exist")
            // A worker in a finished state is left as it is, with no error.
            if (oldSpec.state.isFinished) {
                return
            }
            // The xor is false only when both specs are periodic or both are one-time, so only
            // updates that keep the worker type run. A change of type falls through to the
            // exception below.
            if (!(oldSpec.isPeriodic xor newSpec.isPeriodic)) {
                val enqueued = processor.isEnqueued(id)
                // Cancelling in every scheduler before the transaction stops a scheduler from
                // acting on the old spec while it is being replaced.
                if (!enqueued) {
                    for (scheduler in schedulers) {
                        scheduler.cancel(id)
                    }
                }
                database.runInTransaction(UpdateTransaction(database, oldSpec, newSpec, schedulers, id, tags, enqueued))
                if (!enqueued) {
                    // Scheduling runs only after runInTransaction returns, so the schedulers read
                    // the updated spec.
                    Schedulers.schedule(configuration, database, schedulers)
                }
                return
            }
            // The message names both types, for example "Can't update OneTime Worker to Periodic
            // Worker".
            throw UnsupportedOperationException(
                "Can't update " + (if (oldSpec.isPeriodic) "Periodic" else "OneTime") + " Worker to " +
                    (if (newSpec.isPeriodic) "Periodic" else "OneTime") +
                    " Worker. Update operation must preserve worker's type.",
            )
        }

        /**
         * Builds a column that holds, optionally, a login prompt, then a lazy list of account
         * content. The prompt shows only when state asks for it and the theme has a header: an
         * optional background image, and above it a column with an optional image, title and info
         * texts and a login button wired to onLoginClicked.
         */
        fun AccountScreen(
            modifier: Modifier,
            contentPadding: PaddingValues?,
            state: AccountState,
            theme: AccountTheme?,
            list: List<*>?,
            customer: Customer?,
            buttonLinker: ButtonLinker,
            onLoginClicked: LoginCallback,
            onLogoutClicked: AccountAction,
            onDeleteAccountClicked: AccountAction,
            onLinkClicked: ItemCallback,
            onItemClicked: ItemCallback,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1112161529)
            val zero = 0f
            // A null contentPadding becomes zero padding on every side. That resolved value is
            // also the one handed to the restart below.
            val padding = contentPadding ?: PaddingValuesImpl(zero, zero, zero, zero)
            val baseModifier = EmptyModifier
            val fillModifier = c_2.c
            // The outer column uses fillModifier rather than the caller's modifier. The caller's
            // modifier goes to the lazy list further down.
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val hash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(fillModifier, composerImpl)
            val constructor = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals = NodeSetters.setLocals
            Updater.set(locals, setLocals, composerImpl)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
            }
            val setModifier = NodeSetters.setModifier
            Updater.set(materialized, setModifier, composerImpl)
            composerImpl.startReplaceGroup(-308706027)
            // The replace group opened just above wraps the whole prompt and is closed after it on
            // every path, whether or not the prompt is drawn.
            val showLoginPrompt = state.showLoginPrompt
            val centerHorizontally = Alignments.centerHorizontally
            if (showLoginPrompt) {
                val header = theme?.header
                if (header != null) {
                    val insetsModifier =
                        ComposedModifiers.composed(baseModifier, NoInspectorInfo, InsetsFactory(3, 9))
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(insetsModifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(boxPolicy, setMeasurePolicy, composerImpl)
                    Updater.set(boxLocals, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        ComposeHelpers.updateCompositeKeyHash<Any?>(boxHash, composerImpl, boxHash, setCompositeKeyHash as Any?.(Int) -> Unit)
                    }
                    Updater.set(boxMaterialized, setModifier, composerImpl)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backgroundImage = header.loginSignupPrompt?.backgroundImage
                    composerImpl.startReplaceGroup(1499405554)
                    // The background image is optional. Its own replace group keeps its slots
                    // apart from the prompt column's that follow.
                    if (backgroundImage != null) {
                        val imageModifier = c_2.c(baseModifier, 1.0f)
                        ImageViews.themedImage(
                            imageModifier,
                            backgroundImage.url ?: "",
                            null,
                            backgroundImage,
                            false,
                            false,
                            ContentScales.fillWidth,
                            null,
                            false,
                            false,
                            null,
                            null,
                            composerImpl,
                            1576966,
                            0,
                            4020,
                        )
                    }
                    composerImpl.end(false)
                    // The prompt column is aligned to the box's bottomCenter with Padding(16, 16,
                    // 20, 16). The ThemeModifierLambda goes through thenIf, with "a background
                    // colour is set" as the condition.
                    val promptModifier =
                        c_2.c(
                            boxScope.b(
                                Interpolator2.applyPadding(
                                    baseModifier.thenIf(
                                        header.loginSignupPrompt?.backgroundColor != null,
                                        null,
                                        ThemeModifierLambda(header, 5),
                                    ),
                                    Padding(16, 16, 20, 16),
                                ),
                                Alignments.bottomCenter,
                            ),
                            1.0f,
                        )
                    // Children are 8 apart and centred horizontally.
                    val promptPolicy =
                        ColumnLayout.measurePolicy(Arrangements.spacedBy(8f), centerHorizontally, composerImpl, 54)
                    val promptHash = composerImpl.compoundKeyHash
                    val promptLocals = composerImpl.currentCompositionLocalMap()
                    val promptMaterialized = ComposedModifiers.materialize(promptModifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(promptPolicy, setMeasurePolicy, composerImpl)
                    Updater.set(promptLocals, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != promptHash) {
                        ComposeHelpers.updateCompositeKeyHash<Any?>(promptHash, composerImpl, promptHash, setCompositeKeyHash as Any?.(Int) -> Unit)
                    }
                    Updater.set(promptMaterialized, setModifier, composerImpl)
                    val image = header.loginSignupPrompt?.image
                    composerImpl.startReplaceGroup(-2137940645)
                    if (image != null) {
                        ImageViews.RemoteImage(null, image.url ?: "", image, false, null, false, null, null, composerImpl, 512, 249)
                    }
                    composerImpl.end(false)
                    // Missing labels give empty strings, so both texts are always composed even
                    // when the theme lacks them.
                    val titleText = header.loginSignupPrompt?.titleLabel?.text ?: ""
                    TextViews.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        titleText,
                        header.loginSignupPrompt?.titleLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        composerImpl,
                        262144,
                        6,
                        31695,
                    )
                    val infoText = header.loginSignupPrompt?.infoLabel?.text ?: ""
                    TextViews.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        infoText,
                        header.loginSignupPrompt?.infoLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        composerImpl,
                        262144,
                        6,
                        31695,
                    )
                    // The whole button row is clickable and calls onLoginClicked, with 8 of
                    // padding around it.
                    val buttonModifier =
                        Interpolator2.applyPadding(
                            StyleUtils.clickable(c_2.c(baseModifier, 1.0f), onLoginClicked),
                            Padding(8),
                        )
                    val buttonText = header.loginSignupPrompt?.loginSignupButton?.text ?: ""
                    val borderStyle = header.loginSignupPrompt?.loginSignupButton?.borderStyle
                    // The button's corner radius is doubled for the login prompt.
                    val buttonTheme: LabelTheme? =
                        if (borderStyle != null) {
                            // For example, a cornerRadius of 8 becomes 16. The button theme is a
                            // copy, so the header theme itself stays unchanged. With no border
                            // style, buttonTheme stays null.
                            val doubledRadius =
                                header.loginSignupPrompt?.loginSignupButton?.borderStyle?.let { it.cornerRadius * 2 } ?: 0
                            val style = borderStyle.copy(cornerRadius = doubledRadius)
                            header.loginSignupPrompt?.loginSignupButton?.copy(borderStyle = style)
                        } else {
                            null
                        }
                    TextViews.StyledTextField(
                        buttonModifier,
                        null,
                        0,
                        0,
                        buttonText,
                        buttonTheme,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        composerImpl,
                        262144,
                        0,
                        8142,
                    )
                    // The first end(true) closes the prompt column node and the second closes the
                    // box node, in the reverse order of their creation.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            composerImpl.end(false)
            val listPadding = padding
            // The list receives the caller's modifier and the resolved padding. Its content comes
            // from AccountListContent, which holds the theme, state, customer, list, linker and
            // all four account callbacks.
            AppHelpers.lazyColumn(
                modifier,
                null,
                listPadding,
                false,
                null,
                centerHorizontally,
                null,
                false,
                AccountListContent(
                    theme,
                    state,
                    customer,
                    list,
                    buttonLinker,
                    onItemClicked,
                    onLogoutClicked,
                    onDeleteAccountClicked,
                    onLinkClicked,
                    0,
                ),
                composerImpl,
                (changed and 0xe) or 0x30000 or ((changed shl 3) and 0x380),
                218,
            )
            // Closes the outer column only after the list, so the list is a child of that column,
            // below the prompt.
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AccountScreenRestart(
                        modifier,
                        listPadding,
                        state,
                        theme,
                        list,
                        customer,
                        buttonLinker,
                        onLoginClicked,
                        onLogoutClicked,
                        onDeleteAccountClicked,
                        onLinkClicked,
                        onItemClicked,
                        changed,
                        default,
                    ))
            }
        }

        /**
         * Remembers a grid state and fling behaviour when defaults apply. It keeps a
         * GridPolicyHolder built from contentPadding, cells and arrangement, rebuilds it only when
         * one of those three changes, and passes everything on to LazyGridCore.lazyGrid.
         */
        fun LazyGridLayout(
            cells: GridCells,
            modifier: Modifier,
            state: GridState?,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            mainAxisSpacing: Float,
            arrangement: SpacedArrangement,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1695323794)
            var reverseLayout1 = reverseLayout
            var userScrollEnabled1 = userScrollEnabled
            var dirty0 =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(cells)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // The state slot is set to 0x80 without asking the composer.
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or 0x80
            }
            var dirty1 =
                (
                    if ((changed and 0xc00) == 0) {
                        dirty0 or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
                    } else {
                        dirty0
                    }
                ) or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedFloat(mainAxisSpacing)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(arrangement)) 1048576 else 524288)
            }
            val dirty2 = (if ((0xc00000 and changed) == 0) dirty1 or 0x400000 else dirty1) or 0x6000000
            val dirty3 =
                if ((0x30000000 and changed) == 0) {
                    dirty2 or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
                } else {
                    dirty2
                }
            val state1: GridState?
            val flingBehavior1: FlingBehavior?
            if ((dirty3 and 0x12492493) == 306783378 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                state1 = state
                flingBehavior1 = flingBehavior
            } else {
                // startDefaults and endDefaults bracket the work that resolves default arguments,
                // so that this remembered work sits in its own group.
                composerImpl.startDefaults()
                val empty = SlotDefaults.empty
                val dirty4: Int
                // When bit 0 of changed is set and the defaults are still valid, the stored
                // defaults are kept and the passed state and fling are used as given.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    // The mask clears bits 7–9 and 22–24, the slots of state and flingBehavior.
                    dirty4 = dirty3 and 0xfe3ffc7f.toInt()
                    state1 = state
                    flingBehavior1 = flingBehavior
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = GridState.saver
                    val factoryInvalid = composerImpl.changedInt(0) or composerImpl.changedInt(0)
                    // The state factory is remembered, and SlotDefaults.empty marks the first
                    // composition.
                    var stateFactory = composerImpl.rememberedValue()
                    if (factoryInvalid || stateFactory === empty) {
                        stateFactory = GridStateFactory(0, 0, 2)
                        composerImpl.updateRememberedValue(stateFactory)
                    }
                    // rememberSaveable keeps the grid state across recreation through
                    // GridState.saver, and creates it through the remembered factory only when
                    // nothing was saved.
                    state1 =
                        AppHelpers.rememberSaveable(inputs, saver, null, stateFactory as Function0<*>, composerImpl, 0, 4)
                            as GridState
                    // The fling behaviour is rebuilt only when the remembered spline decay
                    // changes. Otherwise the stored instance is reused, so a fling in progress
                    // keeps its object.
                    val decay = DecayAnimations.rememberSplineDecay(composerImpl)
                    val decayChanged = composerImpl.changed(decay)
                    var fling = composerImpl.rememberedValue()
                    if (decayChanged || fling === empty) {
                        fling = DefaultFlingBehavior(decay)
                        composerImpl.updateRememberedValue(fling)
                    }
                    flingBehavior1 = fling as DefaultFlingBehavior
                    dirty4 = dirty3 and 0xfe3ffc7f.toInt()
                    userScrollEnabled1 = true
                    reverseLayout1 = false
                }
                composerImpl.endDefaults()
                val spacing = arrangement.spacing()
                val shifted = dirty4 shr 3
                // Packs three slots side by side: cells in bits 1–3, arrangement moved down from
                // bits 19–21 to 4–6, and contentPadding moved from 10–12 to 7–9.
                val policyDirty = (dirty4 and 0xe) or ((dirty4 shr 15) and 0x70) or (shifted and 0x380)
                // For each slot: 0 (unknown) gives 6 after the xor, which is above 4, so the
                // composer is asked. A slot of 4 counts as changed directly. 2 or 6 count as
                // unchanged. The arrangement and padding checks below follow the same pattern at
                // their own positions.
                val cellsChanged =
                    (((policyDirty and 0xe) xor 6) > 4 && composerImpl.changed(cells)) || (policyDirty and 6) == 4
                val arrangementChanged =
                    (((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(arrangement)) ||
                        (policyDirty and 0x30) == 32
                val paddingChanged =
                    (((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) ||
                        (policyDirty and 0x180) == 256
                val policyInvalid = arrangementChanged or cellsChanged or paddingChanged
                var policy = composerImpl.rememberedValue()
                // The policy is rebuilt when any of the three inputs changed, and on first
                // composition.
                if (policyInvalid || policy === empty) {
                    policy = GridPolicyHolder(GridSlotsProvider(contentPadding, cells, arrangement))
                    composerImpl.updateRememberedValue(policy)
                }
                val policyHolder = policy as GridPolicyHolder
                val shiftedLeft = dirty4 shl 3
                // The last two integers repack the dirty slots into the order of lazyGrid's
                // parameters, so lazyGrid can trust what this call already compared.
                LazyGridCore.lazyGrid(
                    state1,
                    policyHolder,
                    modifier,
                    contentPadding,
                    reverseLayout1,
                    flingBehavior1,
                    userScrollEnabled1,
                    mainAxisSpacing,
                    spacing,
                    content,
                    composerImpl,
                    (shifted and 0x1c00000) or
                        (((dirty4 shl 6) and 0x1c00) or 0x30 or (0xe000 and shiftedLeft) or (shiftedLeft and 0x70000)) or
                        ((dirty4 shl 9) and 0xe000000),
                    (dirty4 shr 27) and 0xe,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart receives the resolved state, fling, reverseLayout and
                // userScrollEnabled values, not the arguments passed in.
                scope.updateScope(GridRestart(
                        cells,
                        modifier,
                        state1,
                        contentPadding,
                        reverseLayout1,
                        mainAxisSpacing,
                        arrangement,
                        flingBehavior1,
                        userScrollEnabled1,
                        content,
                        changed,
                    ))
            }
        }

        /**
         * Draws a product cell as a box aligned to bottomStart whose modifier carries the theme's
         * border. ProductCellContent fills the box with the state, options, theme, screen origin
         * and both callbacks.
         */
        fun ProductCell(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onQuantityUpdated: Function2<*, *, *>,
            onAddToWishlistClicked: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-727163081)
            val contentAlignment = Alignments.bottomStart
            Boxes.box(
                BorderModifiers.applyBorder(modifier, theme?.borderStyle),
                contentAlignment,
                false,
                ComposableLambdas.c(
                    -1951464307,
                    ProductCellContent(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onQuantityUpdated),
                    composerImpl,
                ),
                composerImpl,
                3120,
                4,
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // No defaults exist here, so the restart gets 0 as its default mask.
                scope.updateScope(ProductCellRestart(
                        modifier,
                        state,
                        options,
                        theme,
                        screenOrigin,
                        onQuantityUpdated,
                        onAddToWishlistClicked,
                        changed,
                        0,
                    ))
            }
        }

        /**
         * Draws one navigation item in one of three forms: an icon item with an optional title
         * button, a title-only button, or a plain button. default bit 2 forces padding to null and
         * bit 8 forces onClick to null.
         */
        fun NavigationBarItem(
            item: NavigationBarOptionsItem,
            padding: Padding?,
            buttonLinker: ButtonLinker,
            onClick: Function0<*>?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1233097808)
            val padding1 = if ((default and 2) != 0) null else padding
            val onClick1 = if ((default and 8) != 0) null else onClick
            // Each of the three branches opens its own replace group with a distinct key, so
            // switching the kind of an item does not reuse another kind's slots.
            if (item.icon != null) {
                composerImpl.startReplaceGroup(-152385592)
                val link = item.link
                // The link-type chain opens an outer group and one inner group per test. Every
                // path ends exactly the groups it opened: Bookmarks, Back and Basket each end two,
                // and Account and the final case each end one after the inner groups have already
                // been closed.
                composerImpl.startReplaceGroup(-183188375)
                composerImpl.startReplaceGroup(138090117)
                val painter: Painter?
                if (link.type == LinkConfigType.Bookmarks) {
                    painter = composerImpl.consume(LocalResourceProvider).bookmarks(composerImpl)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(138094393)
                    if (link.type == LinkConfigType.Back) {
                        painter = composerImpl.consume(LocalResourceProvider).back(composerImpl)
                        composerImpl.end(false)
                        composerImpl.end(false)
                    } else {
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(138098298)
                        if (link.type == LinkConfigType.Basket) {
                            painter = composerImpl.consume(LocalResourceProvider).basket(composerImpl)
                            composerImpl.end(false)
                            composerImpl.end(false)
                        } else {
                            composerImpl.end(false)
                            if (link.type == LinkConfigType.Account) {
                                painter = composerImpl.consume(LocalResourceProvider).account(composerImpl)
                                composerImpl.end(false)
                            } else {
                                composerImpl.end(false)
                                painter = null
                            }
                        }
                    }
                }
                composerImpl.startReplaceGroup(-1806029571)
                if (painter != null) {
                    // The click goes to an ItemClickLambda with onClick1, buttonLinker and the
                    // item. The padding lambda is attached through thenIf, with padding1 != null
                    // as the condition.
                    val clickModifier =
                        StyleUtils.clickable(EmptyModifier, ItemClickLambda(onClick1, buttonLinker, item, 6)).thenIf(
                            padding1 != null,
                            null,
                            ThemeModifierLambda(padding1, 2),
                        )
                    // The default-size, width and height modifiers follow in turn, each through
                    // thenIf, keyed on whether the icon's size, width or height is set.
                    val sizedModifier =
                        clickModifier.thenIf(item.icon?.size == null, null, IconModifiers.defaultSize)
                    val widthModifier =
                        sizedModifier.thenIf(item.icon?.size?.width != null, null, NavItemLambda(item, 0))
                    val heightModifier =
                        widthModifier.thenIf(item.icon?.size?.height != null, null, NavItemLambda(item, 1))
                    // Without an icon colour there is no tint. With one, the colour is parsed and
                    // wrapped in a BlendModeTint.
                    val tint: BlendModeColorFilter? =
                        if (item.icon?.color != null) {
                            val color = ColorHelpers.color(StyleUtils.parseColor(-16777216, item.icon?.color))
                            BlendModeTint(
                                color,
                                5,
                                if (Build.VERSION.SDK_INT >= 29) {
                                    BlendFilterHelper.create(color, 5)
                                } else {
                                    PorterDuffColorFilter(ColorHelpers.toArgb(color), ColorHelpers.toPorterDuffMode(5))
                                },
                            )
                        } else {
                            null
                        }
                    // default 56 is 8 + 16 + 32, so alignment, contentScale and alpha are
                    // defaulted and the 0.0f passed here is replaced with 1.0. The modifier and
                    // tint are used as given.
                    TintedIcon(painter, null, heightModifier, null, null, 0.0f, tint, composerImpl, 56, 56)
                }
                composerImpl.end(false)
                val title = item.link.title
                // A blank or null link title draws no title button, so an icon item may show only
                // its icon.
                if (title != null && !title.isBlank()) {
                    IconButtons.iconButton(
                        NavItemClick(buttonLinker, item, 0),
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.c(1972292125, NavItemLambda(item, 2), composerImpl),
                        composerImpl,
                        805306368,
                        510,
                    )
                }
                composerImpl.end(false)
            } else if (item.title != null) {
                composerImpl.startReplaceGroup(-150895422)
                IconButtons.iconButton(
                    NavItemClick(buttonLinker, item, 1),
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.c(312961487, NavItemLambda(item, 3), composerImpl),
                    composerImpl,
                    805306368,
                    510,
                )
                composerImpl.end(false)
            } else {
                // An item with neither icon nor title still gets a button, with NavItemClick
                // variant 2 and lambda 4.
                composerImpl.startReplaceGroup(-150654614)
                IconButtons.iconButton(
                    NavItemClick(buttonLinker, item, 2),
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.c(-577911761, NavItemLambda(item, 4), composerImpl),
                    composerImpl,
                    805306368,
                    510,
                )
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved padding and onClick, so on a rerun the defaulted
                // values stay null.
                scope.updateScope(NavItemRestart(item, padding1, buttonLinker, onClick1, changed, default))
            }
        }

        /**
         * Lays out tags in one horizontal lazy row, with TagRowContent receiving the tags and the
         * carousel.
         */
        fun ProductTagRow(
            carousel: VProductTagCarousel,
            tags: ArrayList<*>,
            composer: Composer,
            changed: Int,
        ) {
            val baseModifier = EmptyModifier
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(951645796)
            AppHelpers.lazyRow(
                c_2.c(baseModifier, 1.0f),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                TagRowContent(25, tags, carousel),
                composerImpl,
                0,
                254,
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TagRowRestart(carousel, tags, changed))
            }
        }

        fun ProductTagCarouselModule(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // The module config is cast to VProductTagCarousel. Any other config type ends in a
            // cast failure with the quoted message.
            val carousel =
                ModuleHelpers.startGroupAndCast(
                    composerImpl,
                    1385817973,
                    moduleConfig,
                    "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductTagCarousel",
                ) as VProductTagCarousel
            // A null state or product gives an empty tag list, so nothing is drawn.
            val tagsSeparated = state?.product?.tagsSeparated ?: emptyList()
            // Keeps the product tags whose key (the part before ':') is configured in the carousel.
            val matchingTags = ArrayList<Any?>()
            for (tag in tagsSeparated) {
                val text = tag
                // The key is the text before the first ':'. A tag with no colon is its own key:
                // "color:red" has key "color", while "sale" has key "sale".
                val key = text.substringBefore(":", text)
                // Tags are kept in product order, and each is kept once even when several carousel
                // entries share its key.
                if (carousel.tags.any { it.key == key }) {
                    matchingTags.add(tag)
                }
            }
            // With no matching tags the module emits no node at all, only the restart scope below.
            if (!matchingTags.isEmpty()) {
                // The module height is cut to a whole number before use, so 48.7 becomes 48. With
                // no height set, the base modifier is used.
                val heightModifier =
                    moduleConfig.height?.let { c_2.e(EmptyModifier, it.toInt().toFloat()) } ?: EmptyModifier
                val filledModifier = heightModifier.then(c_2.c)
                val backgroundModifier =
                    filledModifier.withOptionalBackground(
                        carousel.backgroundColor?.color,
                        ColorHelpers.rectangleShape,
                    )
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
                val hash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(backgroundModifier, composerImpl)
                val constructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(rowPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                Updater.set(locals, NodeSetters.setLocals, composerImpl)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(materialized, NodeSetters.setModifier, composerImpl)
                // The row node opened above becomes the parent of the tag row, and end(true) right
                // after closes it.
                ProductTagRow(carousel, matchingTags, composerImpl, 582)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModuleRestart(moduleConfig, state, changed, 1))
            }
        }

        /**
         * Draws a top app bar inside a column: the main content, a leading slot row and a trailing
         * slot row. The theme supplies elevation and background colour.
         */
        fun TopNavigationBar(
            modifier: Modifier?,
            theme: NavigationBarTheme?,
            buttonLinker: ButtonLinker,
            leadingContent: SlotContent?,
            trailingContent: SlotContent?,
            mainContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1586679720)
            val baseModifier = EmptyModifier
            // default bit 0x10 swaps in DefaultSlots.emptyContent for the trailing content.
            val trailingContent1 = if ((default and 0x10) != 0) DefaultSlots.emptyContent else trailingContent
            // A hidden theme ends the restart group at once and returns, but still registers the
            // restart, so a change that unhides the theme can recompose this function.
            if (theme != null && theme.hidden) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(TopBarRestart(baseModifier, theme, buttonLinker, leadingContent, trailingContent1, mainContent, changed, default, 0))
                }
                return
            }
            val inset = 4f
            // Both slot rows share this modifier, whose value is 72 - 4 = 68.
            val barModifier = c_2.q(c_2.b(baseModifier, 1.0f), 72 - inset)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val hash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(baseModifier, composerImpl)
            val constructor = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(columnPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            Updater.set(locals, NodeSetters.setLocals, composerImpl)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
            }
            Updater.set(materialized, NodeSetters.setModifier, composerImpl)
            // Leading and trailing items swap sides for right-to-left layouts.
            val directionLocal = CompositionLocals.layoutDirection
            val direction = composerImpl.consume(directionLocal)
            val ltr = LayoutDirection.Ltr
            // Under a right-to-left direction the theme's trailing items are placed in the leading
            // slot and the leading items in the trailing slot.
            val leading = if (direction == ltr) theme?.options?.leading else theme?.options?.trailing
            val trailing =
                if (composerImpl.consume(directionLocal) == ltr) theme?.options?.trailing else theme?.options?.leading
            val elevation = if (theme != null) theme.elevation.toFloat() else 0f
            val backgroundColor = theme?.backgroundColor
            // Without a theme background colour, Color.Unspecified is passed on.
            val color =
                if (backgroundColor != null) {
                    ColorHelpers.color(StyleUtils.parseColor(-16777216, backgroundColor))
                } else {
                    Color.Unspecified
                }
            AppBars.topAppBar(
                ComposableLambdas.c(1055893514, ModuleContentLambda(mainContent, 4), composerImpl),
                baseModifier,
                ComposableLambdas.c(
                    182227912,
                    SlotRowLambda(barModifier, leading, leadingContent, buttonLinker, 3),
                    composerImpl,
                ),
                ComposableLambdas.c(
                    -677721857,
                    TrailingSlotLambda(barModifier, trailing, trailingContent1, buttonLinker, 10),
                    composerImpl,
                ),
                color,
                0L,
                elevation,
                composerImpl,
                ((changed shl 3) and 0x70) or 0xd86,
                32,
            )
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TopBarRestart(baseModifier, theme, buttonLinker, leadingContent, trailingContent1, mainContent, changed, default, 1))
            }
        }

        /**
         * Draws a bottom app bar inside a column, with BottomBarContent receiving the theme, the
         * leading slot, the main content, the trailing slot and the linker. default bits 0x10 and
         * 0x20 swap in empty leading and trailing slots.
         */
        fun BottomNavigationBar(
            modifier: Modifier?,
            theme: NavigationBarTheme?,
            buttonLinker: ButtonLinker,
            ignoreHidden: Boolean,
            leadingContent: SlotContent?,
            trailingContent: SlotContent?,
            mainContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(878810115)
            val baseModifier = EmptyModifier
            val leadingContent1 = if ((default and 0x10) != 0) DefaultSlots.emptyLeading else leadingContent
            val trailingContent1 = if ((default and 0x20) != 0) DefaultSlots.emptyTrailing else trailingContent
            // Hidden themes return early as in TopNavigationBar, after registering the restart.
            if (theme != null && theme.hidden) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(BottomBarRestart(
                            baseModifier,
                            theme,
                            buttonLinker,
                            false,
                            leadingContent1,
                            trailingContent1,
                            mainContent,
                            changed,
                            default,
                            0,
                        ))
                }
                return
            }
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val hash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(baseModifier, composerImpl)
            val constructor = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(columnPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            Updater.set(locals, NodeSetters.setLocals, composerImpl)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
            }
            Updater.set(materialized, NodeSetters.setModifier, composerImpl)
            val elevation = if (theme != null) theme.elevation.toFloat() else 0f
            val backgroundColor = theme?.backgroundColor
            val color =
                if (backgroundColor != null) {
                    ColorHelpers.color(StyleUtils.parseColor(-16777216, backgroundColor))
                } else {
                    Color.Unspecified
                }
            AppBars.bottomAppBar(
                baseModifier,
                color,
                0L,
                elevation,
                null,
                ComposableLambdas.c(
                    1152901992,
                    BottomBarContent(theme, leadingContent1, mainContent, trailingContent1, buttonLinker, 3),
                    composerImpl,
                ),
                composerImpl,
                (changed and 0xe) or 0x30000,
            )
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BottomBarRestart(
                        baseModifier,
                        theme,
                        buttonLinker,
                        false,
                        leadingContent1,
                        trailingContent1,
                        mainContent,
                        changed,
                        default,
                        1,
                    ))
            }
        }

        /**
         * Draws a row with up to three sections: leading items and leading content, a centre that
         * takes the remaining width and holds mainContent, and trailing items and trailing
         * content. default bits: 1 modifier, 8 ignoreHidden false, 0x10 onItemClick null, 0x20
         * leading content null, 0x40 trailing content null.
         */
        fun NavigationBar(
            modifier: Modifier?,
            theme: NavigationBarTheme?,
            buttonLinker: ButtonLinker,
            ignoreHidden: Boolean,
            onItemClick: Function0<*>?,
            leadingContent: SlotContent?,
            trailingContent: SlotContent?,
            mainContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-840407926)
            val baseModifier = EmptyModifier
            val modifier1 = if ((default and 1) != 0) baseModifier else modifier
            var ignoreHidden1 = ignoreHidden
            if ((default and 8) != 0) {
                ignoreHidden1 = false
            }
            val onItemClick1 = if ((default and 0x10) != 0) null else onItemClick
            val leadingContent1 = if ((default and 0x20) != 0) null else leadingContent
            val trailingContent1 = if ((default and 0x40) != 0) null else trailingContent
            // A hidden theme draws nothing unless ignoreHidden1 is true. The early return still
            // registers a restart, so a later theme change can recompose this function.
            if (theme != null && theme.hidden && !ignoreHidden1) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(NavigationBarRestart(
                            modifier1,
                            theme,
                            buttonLinker,
                            ignoreHidden1,
                            onItemClick1,
                            leadingContent1,
                            trailingContent1,
                            mainContent,
                            changed,
                            default,
                            0,
                        ))
                }
                return
            }
            // Leading and trailing items swap sides for right-to-left layouts.
            val directionLocal = CompositionLocals.layoutDirection
            val direction = composerImpl.consume(directionLocal)
            val ltr = LayoutDirection.Ltr
            val leading = if (direction == ltr) theme?.options?.leading else theme?.options?.trailing
            val trailing =
                if (composerImpl.consume(directionLocal) == ltr) theme?.options?.trailing else theme?.options?.leading
            // A null modifier, even without default bit 1, still falls back to Modifier here.
            val filledModifier = c_2.c(modifier1 ?: EmptyModifier, 1.0f)
            val backgroundColor = theme?.backgroundColor
            // A theme colour is parsed with fallback 0. Without a theme colour, the fixed text
            // "#00FFFFFF" is parsed instead.
            val colorValue =
                if (backgroundColor != null) {
                    StyleUtils.parseColor(0, backgroundColor)
                } else {
                    StyleUtils.parseColor(-16777216, "#00FFFFFF")
                }
            val backgroundModifier =
                androidx.compose.foundation.a_2.b(filledModifier, ColorHelpers.color(colorValue).value.toLong(), ColorHelpers.rectangleShape)
            // Only the theme's top and bottom padding apply to the whole bar. Horizontal padding
            // goes to the items, so the bar's edges are not indented twice.
            val horizontalPadding = theme?.padding?.copy(left = 0, right = 0)
            val paddedModifier = Interpolator2.applyPadding(backgroundModifier, horizontalPadding)
            // The height is 56 when the theme sets none.
            val height = theme?.height ?: 56
            val sizedModifier = c_2.e(paddedModifier, height.toFloat())
            val centerVertically = Alignments.centerVertically
            val startArrangement = Arrangements.start
            val rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48)
            val hash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(sizedModifier, composerImpl)
            val constructor = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(rowPolicy, setMeasurePolicy, composerImpl)
            val setLocals = NodeSetters.setLocals
            Updater.set(locals, setLocals, composerImpl)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(hash, composerImpl, hash, setCompositeKeyHash as Any?.(Int) -> Unit)
            }
            val setModifier = NodeSetters.setModifier
            Updater.set(materialized, setModifier, composerImpl)
            val rowScope = RowScopeInstance
            composerImpl.startReplaceGroup(566536076)
            // The leading section exists when there is leading slot content or at least one
            // leading item. Otherwise its node is never created.
            if (leadingContent1 != null || !leading.isNullOrEmpty()) {
                val leadingModifier =
                    baseModifier.thenIf(leading.isNullOrEmpty(), null, NavBarModifierLambda(theme, 3))
                val leadingPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48)
                val leadingHash = composerImpl.compoundKeyHash
                val leadingLocals = composerImpl.currentCompositionLocalMap()
                val leadingMaterialized = ComposedModifiers.materialize(leadingModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(leadingPolicy, setMeasurePolicy, composerImpl)
                Updater.set(leadingLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != leadingHash) {
                    ComposeHelpers.updateCompositeKeyHash<Any?>(leadingHash, composerImpl, leadingHash, setCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(leadingMaterialized, setModifier, composerImpl)
                composerImpl.startReplaceGroup(1309656282)
                if (leading != null) {
                    // Items are drawn in list order. Each gets the theme's padding with top and
                    // bottom zeroed, or left 30 and right 20 when the theme has no padding.
                    leading.map { item ->
                        val itemPadding =
                            theme?.padding?.copy(top = 0, bottom = 0) ?: Padding(left = 30, right = 20)
                        // default 0 keeps both padding and onItemClick1, so leading items take the
                        // click handler.
                        NavigationBarItem(
                            item,
                            itemPadding,
                            buttonLinker,
                            onItemClick1,
                            composerImpl,
                            ((changed shr 3) and 0x1c00) or 0x248,
                            0,
                        )
                    }
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1309668147)
                // The slot content comes after the items in the same row.
                if (leadingContent1 != null) {
                    leadingContent1.invoke(rowScope, composerImpl, ((changed shr 12) and 0x70) or 6)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            }
            composerImpl.end(false)
            // The centre takes weight 1.0 with fill, so it uses all width left over by the leading
            // and trailing sections.
            val weightedModifier = rowScope.a(c_2.c(baseModifier, 1.0f), 1.0f, true)
            val hasLeading = leadingContent1 != null || !leading.isNullOrEmpty()
            // The LinkerModifierLambda goes through thenIf with hasLeading as the condition.
            val linkedModifier = weightedModifier.thenIf(hasLeading, null, LinkerModifierLambda(buttonLinker, 1))
            // This is false only when there is no leading slot content but there are leading
            // items. That value is the thenIf condition for NavBarModifierLambda 4.
            val withoutLeadingItems = !(leadingContent1 == null && !leading.isNullOrEmpty())
            val centerModifier =
                linkedModifier.thenIf(withoutLeadingItems, null, NavBarModifierLambda(theme, 4))
            val centerArrangement = Arrangements.start
            val centerPolicy = RowLayout.measurePolicy(centerArrangement, centerVertically, composerImpl, 48)
            val centerHash = composerImpl.compoundKeyHash
            val centerLocals = composerImpl.currentCompositionLocalMap()
            val centerMaterialized = ComposedModifiers.materialize(centerModifier, composerImpl)
            val centerConstructor = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(centerConstructor)
            } else {
                composerImpl.useNode()
            }
            val centerSetMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(centerPolicy, centerSetMeasurePolicy, composerImpl)
            val centerSetLocals = NodeSetters.setLocals
            Updater.set(centerLocals, centerSetLocals, composerImpl)
            val centerSetCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != centerHash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(centerHash, composerImpl, centerHash, centerSetCompositeKeyHash as Any?.(Int) -> Unit)
            }
            val centerSetModifier = NodeSetters.setModifier
            Updater.set(centerMaterialized, centerSetModifier, composerImpl)
            // mainContent runs inside the centre row, so its children are laid out by that row's
            // policy.
            mainContent.invoke(rowScope, composerImpl, ((changed shr 18) and 0x70) or 6)
            composerImpl.end(true)
            composerImpl.startReplaceGroup(566589045)
            if (trailingContent1 != null || !trailing.isNullOrEmpty()) {
                val startPadding = 30f
                // The trailing section uses 30 of start padding and the theme's right padding on
                // its end side, or 20 when the theme sets none.
                val right = theme?.padding?.right ?: 20
                val trailingModifier =
                    c_2.r(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, startPadding, 0.0f, right.toFloat(), 0.0f, 10),
                        startPadding,
                        0.0f,
                        2,
                    )
                val trailingPolicy = RowLayout.measurePolicy(centerArrangement, centerVertically, composerImpl, 48)
                val trailingHash = composerImpl.compoundKeyHash
                val trailingLocals = composerImpl.currentCompositionLocalMap()
                val trailingMaterialized = ComposedModifiers.materialize(trailingModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(centerConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(trailingPolicy, centerSetMeasurePolicy, composerImpl)
                Updater.set(trailingLocals, centerSetLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != trailingHash) {
                    ComposeHelpers.updateCompositeKeyHash<Any?>(trailingHash, composerImpl, trailingHash, centerSetCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(trailingMaterialized, centerSetModifier, composerImpl)
                composerImpl.startReplaceGroup(1309707420)
                if (trailing != null) {
                    // default 10 is 2 + 8, so trailing items get null padding and null onClick,
                    // and only their NavItemClick handles the tap.
                    trailing.map { item ->
                        NavigationBarItem(item, null, buttonLinker, null, composerImpl, 520, 10)
                    }
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1309710421)
                if (trailingContent1 != null) {
                    trailingContent1.invoke(rowScope, composerImpl, ((changed shr 15) and 0x70) or 6)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            }
            // The restart carries the resolved modifier, flags and slot contents, so a rerun uses
            // the same defaults.
            val scope = ComposeLayoutHelper.endRestartScope(composerImpl, false, true)
            if (scope != null) {
                scope.d = NavigationBarRestart(
                        modifier1,
                        theme,
                        buttonLinker,
                        ignoreHidden1,
                        onItemClick1,
                        leadingContent1,
                        trailingContent1,
                        mainContent,
                        changed,
                        default,
                        1,
                    )
            }
        }

        /**
         * [NavigationBar] for the callers written in Compose: the same arguments, drawn with the
         * current composer; a null [modifier] takes the default.
         */
        @Composable
        fun NavigationBarFull(
            modifier: Modifier?,
            theme: NavigationBarTheme?,
            buttonLinker: ButtonLinker,
            ignoreHidden: Boolean,
            onItemClick: Function0<*>?,
            leadingContent: SlotContent?,
            trailingContent: SlotContent?,
            mainContent: ComposableLambda,
        ) {
            // default 1 is passed only for a null modifier, so NavigationBar applies Modifier
            // itself. Every other argument is taken as given, and changed is 0 so every slot is
            // compared.
            NavigationBar(
                modifier,
                theme,
                buttonLinker,
                ignoreHidden,
                onItemClick,
                leadingContent,
                trailingContent,
                mainContent,
                ComposerImpl.of(currentComposer),
                0,
                if (modifier == null) 1 else 0,
            )
        }

        /**
         * A screen's toolbar: the [NavigationBar] of [navBarTheme] whose leading items go back
         * through [backCallback], [startCallback] in the leading slot (callers pass it only when
         * the theme has no leading items) and [endContent] in the centre.
         */
        @Composable
        fun NavigationToolbar(
            navBarTheme: NavigationBarTheme?,
            imageLoader: ButtonLinker,
            backCallback: Function0<*>,
            startCallback: SlotContent?,
            endContent: @Composable RowScope.() -> Unit,
        ) {
            val composer = ComposerImpl.of(currentComposer)
            // The modifier is always null, so default bit 1 is set, while ignoreHidden false is
            // passed through as given because bit 8 is clear.
            NavigationBar(
                null,
                navBarTheme,
                imageLoader,
                false,
                backCallback,
                startCallback,
                null,
                ComposableLambdas.c(-1512694215, endContent, composer),
                composer,
                0,
                1,
            )
        }

        /**
         * The plain top bar of [topBarTheme]: its leading and trailing items open their links
         * through [buttonLinker], and the centre holds the title content that [logo] gives.
         */
        @Composable
        fun NavigationBarFlat(
            topBarTheme: NavigationBarTheme?,
            buttonLinker: ButtonLinker,
            logo: () -> Any,
        ) {
            val composer = ComposerImpl.of(currentComposer)
            // logo is called during every composition of this function, and its result becomes the
            // centre content.
            NavigationBar(
                null,
                topBarTheme,
                buttonLinker,
                false,
                null,
                null,
                null,
                ComposableLambdas.c(1873403578, logo(), composer),
                composer,
                0,
                1,
            )
        }

        /**
         * Draws an outlined text field tied to fieldState: the field is read-only when the state
         * is not editable, and an error text shows when the state asks for it. default bits: 1
         * modifier, 2 enabled true, 0x80 keyboard options with ImeAction.Next.
         */
        fun FormTextField(
            modifier: Modifier?,
            enabled: Boolean,
            theme: TextFieldTheme?,
            label: String?,
            labelTheme: LabelTheme?,
            fieldState: FieldState,
            onValueChange: Function2<*, *, *>,
            keyboardOptions: KeyboardOptions?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1680772767)
            val modifier1 = if ((default and 1) != 0) EmptyModifier else modifier
            val changedBit = 1
            var enabled1 = enabled
            if ((default and 2) != 0) {
                enabled1 = true
            }
            val keyboardOptions1 = if ((default and 0x80) != 0) KeyboardOptions(imeAction = ImeAction.Next) else keyboardOptions
            // A field that is not editable is drawn read-only rather than disabled, so it keeps
            // the enabled look.
            val readOnly = !fieldState.isEditable
            composerImpl.startReplaceGroup(-5960464)
            // This reads onValueChange's slot (bits 19–21): 0 makes the composer compare, 0x100000
            // means changed, and any other value means unchanged.
            val callbackChanged =
                (((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(onValueChange)) ||
                    (changed and 0x180000) == 1048576
            // The same test for fieldState's slot (bits 16–18). A change in either input sets
            // invalid to 1.
            val stateChanged =
                if ((((changed and 0x70000) xor 0x30000) <= 131072 || !composerImpl.changed(fieldState)) &&
                    (changed and 0x30000) != 131072
                ) {
                    0
                } else {
                    changedBit
                }
            val invalid = stateChanged or (if (callbackChanged) 1 else 0)
            var onChange = composerImpl.rememberedValue()
            // The FieldChangeLambda is rebuilt when the callback or the state changed, or on first
            // composition, so it never holds an old callback or state.
            if (invalid != 0 || onChange === SlotDefaults.empty) {
                onChange = FieldChangeLambda(onValueChange, fieldState)
                composerImpl.updateRememberedValue(onChange)
            }
            val onChange1 = onChange as Function1<*, *>
            composerImpl.end(false)
            // The label stands above the field in labelTheme; a field that shows its error has the
            // theme's error text under it. singleLine, the keyboard actions and minLines keep
            // their defaults (bits 4, 12 and 14).
            TextFields.OutlinedTextField(
                modifier1,
                null,
                enabled1,
                readOnly,
                false,
                label,
                null,
                null,
                null,
                fieldState.text,
                theme,
                keyboardOptions1,
                null,
                onChange1,
                0,
                if (fieldState.showError) theme?.errorText?.text else null,
                labelTheme,
                composerImpl,
                (changed and 0xe) or ((changed shl 3) and 0x380),
                ((changed shr 18) and 0x70) or 0x200008 or ((changed shl 6) and 0x70000),
                (1 shl 4) or (1 shl 12) or (1 shl 14),
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved modifier, enabled flag and keyboard options.
                scope.updateScope(TextInputRestart(
                        modifier1,
                        enabled1,
                        theme,
                        label,
                        labelTheme,
                        fieldState,
                        onValueChange,
                        keyboardOptions1,
                        changed,
                        default,
                    ))
            }
        }

        /**
         * Joins the elements of list into one string. default bit 1 sets the separator to ", " and
         * bit 0x20 drops transform. Example: ["a", 'b', 3] with the default separator gives "a, b,
         * 3". An empty list gives "".
         */
        fun joinList(
            list: List<*>,
            separator: String?,
            transform: ElementTransform?,
            defaults: Int,
        ): String {
            var separator1 = separator
            var transform1 = transform
            if ((defaults and 1) != 0) {
                separator1 = ", "
            }
            if ((defaults and 0x20) != 0) {
                transform1 = null
            }
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                var isText = true
                // The separator is written before every element after the first, never at the end.
                // With bit 1 clear and a null separator, StringBuilder writes "null" between
                // elements.
                count++
                if (count > 1) {
                    builder.append(separator1)
                }
                // With a transform, its result is appended instead of the element, after
                // ComposeHelpers.checkElement has run on the element.
                if (transform1 != null) {
                    ComposeHelpers.checkElement(element)
                    builder.append(transform1(element))
                    continue
                }
                if (element != null) {
                    isText = element is CharSequence
                }
                // A null element keeps isText true and is appended as a null CharSequence, which
                // StringBuilder writes as "null". A Char is appended as itself, and anything else
                // as its toString.
                if (isText) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Finds the icon of the first app that would view a file named fileName, by querying
         * ACTION_VIEW against the URI of a temporary file.
         */
        fun resolveAppIcon(
            context: Context,
            fileName: String,
            default: Drawable?,
        ): Drawable? {
            val packageManager = context.packageManager
            // If the temporary file cannot be created, the result is null, not default.
            val tempFile = TempFiles.from(context).create("tmp", fileName) ?: return null
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = tempFile.uri
            val activities = packageManager.queryIntentActivities(intent, 65536)

            // An empty or null activity list gives default. Otherwise the first match's icon is
            // used, falling back to the platform default app icon.
            return if (!Interpolator2.isNullOrEmpty(activities)) {
                activities[0]?.loadIcon(context.packageManager)
                    ?: Contexts.getDrawable(context, android.R.drawable.sym_def_app_icon)
            } else {
                default
            }
        }

        /**
         * Rebuilds one object from marshalled Parcel bytes with creator, and casts it to
         * SafeParcel. creator must not be null, because the !! below throws on null.
         */
        fun unmarshallParcelable(
            parcelableBytes: ByteArray,
            creator: Parcelable.Creator<*>?,
        ): SafeParcel {
            L_2.j(creator)
            val parcel: Parcel =
                Parcel.obtain()
                    .apply {
                        unmarshall(parcelableBytes, 0, parcelableBytes.size)
                        // unmarshall leaves the position at the end of the data, so it is reset to
                        // 0 to make createFromParcel read from the start.
                        setDataPosition(0)
                    }
            val parcelInstance = creator!!.createFromParcel(parcel) as SafeParcel
            // The parcel is recycled once the object has been created.
            parcel.recycle()
            return parcelInstance
        }
    }
}
