/*
 * Runs one of many small actions against a single captured value, chosen by an integer id, and
 * returns that action's result or Unit. Every branch casts the captured value to the type it
 * expects, so a value of another type makes the cast throw. The actions include forwarding to
 * other lambdas, wrapping kotlin-reflect types, Sentry replay helpers, toggling UI state and
 * building a product list adapter. Any id outside 0 to 28 treats the value as a request to
 * dispatch.
 */
package app.core2

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.ViewGroup
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject
import app.addressbook.AddressBookLambda
import addressedit.AddressLambda
import app.aml.AmlBitmapsLambda
import app.basket2.FragmentActionLambda
import app.config2.InfoConfigRepository
import app.home.ShopActionHandler
import app.logging2.LogData
import app.navigation.Router
import app.network3.RequestQueue
import app.owner.OwnerProducerLambda
import app.parser.ParserHolder
import productlist.ProductListArgsProvider
import app.product.list2.ProductListAdapter
import app.product.list2.ProductListPresenter
import app.productdetail.ProductStateCallback
import account3.BackButtonAction
import account3.ProfileBackAction
import app.reflect.TypeArgSource
import app.reflect.TypeArgWrapper
import app.reflect.TypeBoundsSource
import app.reflect.TypeBoundsWrapper
import app.reflect.TypeHolder
import app.reflect.TypeParamSource
import app.reflect.TypeParamWrapper
import app.reflect.TypeUtils
import app.reflect.builtins.BuiltInsHolder
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings as BuiltInsInstance
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import app.reflect.checker.FocusTarget
import app.reflect.scopes.LazyValueHolder
import app.reflect.storage.SerializerHolder
import io.sentry.SentryLevel
import requests.Request
import app.state.SizeState
import app.storelocations.BackButtonLambda
import app.storelocations.StoreLocatorViewModel
import app.toggle.BooleanStateHolder
import app.toggle.RecomposeHolder
import app.ui.RecomposeHelper

/** Shared lambda body: [switchId] selects what to run, [captured] is the captured value. */
class DispatchLambda(val captured: Any?, val switchId: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target = captured
        when (switchId) {
            0 -> {
                // Nothing happens while holder.current is null; otherwise the listeners are handed
                // to the call below and the scope, if one is set, is invalidated.
                val holder = target as ListenerHolder
                if (null != holder.current) {
                    kotlin.collections.I_2.A(holder.listeners, ReturnTrueLambda(1, 8))
                    val scope = holder.scope
                    scope?.invalidate()
                }
                return Unit
            }
            // Branches 1, 3, 4, 16, 18, 22 and 27 only invoke the captured lambda and return its
            // result.
            1 -> return (target as AmlBitmapsLambda).invoke()
            2 -> {
                // Invokes the producer and returns the produced owner's view model store, not the
                // owner itself.
                return (target as OwnerProducerLambda).invoke().viewModelStore
            }
            3 -> return (target as BackButtonAction).invoke()
            4 -> return (target as ProfileBackAction).invoke()
            5 -> {
                // Reads the store from the provider's owner directly, without invoking anything.
                return (target as ProductListArgsProvider).owner.viewModelStore
            }
            // Branches 7 to 9 build a new wrapper around the captured source on each call; this
            // one passes the holder's descriptor to TypeUtils.wrap.
            6 -> return TypeUtils.wrap((target as TypeHolder).descriptor())
            7 -> return TypeBoundsWrapper(target as TypeBoundsSource)
            8 -> return TypeParamWrapper(target as TypeParamSource)
            9 -> return TypeArgWrapper(target as TypeArgSource)
            // kotlin-reflect's type parameter and type classes are internal to it.
            10 -> @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") run {
                // Reads the parameter's upper bounds from kotlin-reflect's descriptor and wraps
                // each KotlinType in a KTypeImpl, keeping the bounds' order.
                val upperBounds = (target as kotlin.reflect.jvm.internal.KTypeParameterImpl).descriptor.getUpperBounds()
                val iterable = upperBounds as Iterable<*>
                // The bound count sets the initial capacity when the bounds form a Collection,
                // with 10 used otherwise; this affects capacity only, not contents.
                val list = ArrayList<Any?>(if (iterable is Collection<*>) iterable.size else 10)
                for (type in iterable) {
                    list.add(kotlin.reflect.jvm.internal.KTypeImpl(type as KotlinType, null))
                }
                return list
            }
            11 -> {
                val orientation = ProductCardOrientation.VERTICAL
                val params = ViewGroup.MarginLayoutParams(-2, -2)
                // Each call builds a new adapter with a vertical card orientation, the product
                // grid cell style from the config and clicks routed through the router. The three
                // state callbacks are no-ops and the last lambda ignores its arguments. The config
                // repository must be an InfoConfigRepository, or the cast below throws.
                val holder = target as ProductListPresenter
                val productContext = holder.productCardProvider
                val companion = VennStyles.Companion
                val configRepository = holder.vennConfig
                val config = (configRepository as InfoConfigRepository).config()
                val style = companion.getStyle(config, ScreenConfigurations.ProductGridCell)
                val options = configRepository.getInfoConfig().productCellOptionsConfiguration.wishlist
                val navigator = holder.router
                val goToProduct = ShopActionHandler(navigator, 9)
                val wish = ProductStateCallback.productStateNoOp
                val basket = ProductStateCallback.productStateNoOp
                val heart = ProductStateCallback.productStateNoOp
                val ignore = { _: com.dorravex.model.shared.product.ProductState, _: Int -> }
                return ProductListAdapter(productContext, orientation, style, params, options, goToProduct,
                    wish, basket, heart, ignore)
            }
            12 -> return (target as io.sentry.android.replay.capture.d_2).h
            13 -> {
                // A null captured value is allowed here. A new single-thread scheduled executor is
                // then created, and this code does not keep it, so each such call creates another
                // one.
                val service = target as ScheduledExecutorService?
                return service ?: Executors.newSingleThreadScheduledExecutor(io.sentry.w_2(4))
            }
            // Sentry's replay encoder and its muxer config are internal to its replay module.
            14 -> @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") run {
                // Builds the MediaFormat for the replay encoder from its muxer config, clamping
                // the configured bit rate to the range the codec reports.
                val encoder = target as io.sentry.android.replay.video.SimpleVideoEncoder
                val bitRateConfig = encoder.muxerConfig
                val options = encoder.options
                val config = encoder.muxerConfig
                var bitRate = bitRateConfig.bitRate
                try {
                    val codec = encoder.mediaCodec
                    val videoCapabilities = codec.codecInfo
                        .getCapabilitiesForType(config.mimeType).videoCapabilities
                    // Example: if the codec supports up to 20,000,000 and 30,000,000 is
                    // configured, the value is logged and clamped to 20,000,000. A value already
                    // inside the range is kept unchanged.
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.log(SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: " + bitRate +
                                ", the value will be clamped to the closest one")
                        val comparable = videoCapabilities.bitrateRange.clamp(bitRate)
                        bitRate = (comparable as Number).toInt()
                    }
                } catch (e: Throwable) {
                    // Any failure while querying codec capabilities is only logged, and the
                    // configured bit rate is used unclamped.
                    options.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                val format = MediaFormat.createVideoFormat(config.mimeType, config.recordingWidth, config.recordingHeight)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.frameRate.toFloat())
                format.setInteger("i-frame-interval", 6)
                return format
            }
            15 -> return (target as io.sentry.android.sqlite.b_2).a.getCount()
            16 -> return (target as AddressLambda).invoke()
            17 -> {
                val sizeState = target as SizeState
                // True only when both the size and the position hold non-null values. If either
                // one is null, the result is false.
                return if (sizeState.size.value == null || sizeState.position.value == null) false else true
            }
            18 -> return (target as AddressBookLambda).invoke()
            19 -> {
                val holder = target as BooleanStateHolder
                // Flips the stored flag. The cast throws if the state holds null instead of a
                // Boolean.
                val toggled = !(holder.toggled.value as Boolean)
                holder.toggled.value = toggled
                return Unit
            }
            20 -> {
                RecomposeHelper.refresh(target as RecomposeHolder)
                return Unit
            }
            21 -> {
                // The initializer runs once: the first call runs it, casts the result to the
                // JvmBuiltIns settings type and clears it. Any later call finds null and throws
                // the AssertionError.
                val holder = target as BuiltInsHolder
                val initializer = holder.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtIns = initializer.invoke() as BuiltInsInstance
                holder.initializer = null
                return builtIns
            }
            22 -> return (target as BackButtonLambda).invoke()
            23 -> {
                (target as StoreLocatorViewModel).selectStore(null)
                return Unit
            }
            // The stored compute function is cast to a one-argument function, called with
            // FocusTarget.INSTANCE, and its result is returned as it is.
            24 -> return ((target as LazyValueHolder).compute as (Any?) -> Any?).invoke(FocusTarget.INSTANCE)
            25 -> {
                val json = (target as JSONObject).toString()
                // Returns a one-element list whose entry pairs the tag BatchData with the object's
                // JSON text.
                return listOf<LogData>(LogData("BatchData", json))
            }
            26 -> {
                (target as ParserHolder).javaClass
                // Returns a fixed log prefix. The cast before it throws if the captured value is
                // not a ParserHolder.
                return "Core_ResponseParser parseConfigApiResponse() : "
            }
            27 -> return (target as FragmentActionLambda).invoke()
            28 -> {
                val holder = target as SerializerHolder
                // Looks up the holder's key in its storage and returns what the found entry
                // resolves to.
                return holder.storage.lookup(holder.key).resolve()
            }
            else -> {
                // Default branch: captured must be a Request, and the shared queue tells its
                // callbacks of it before it is sent.
                val queue = RequestQueue
                val request = target as Request
                queue.dispatch(request)
                return Unit
            }
        }
    }
}
