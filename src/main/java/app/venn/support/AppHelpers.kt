/*
 * Collects static helpers in a companion object, grouped by the library each one drives rather
 * than by feature. Networking helpers assemble an SDK request: createInterceptorHandlers builds
 * the handler map whose two keys buildInterceptedRequest looks up, buildRegionalUri picks the
 * host, and buildDeviceAttributes gathers the device payload. captureHttpError turns an OkHttp
 * exchange into a Sentry event and passes headers through filterHeaders. Media3 parsers read
 * Vorbis headers and comments and projection mesh boxes, next to text-cue, character-class,
 * theme-attribute and Json-configuration helpers. The Compose functions render store-password,
 * countdown, loyalty and wishlist content, and several call smaller ones here, such as
 * storePasswordCountdown calling countdownUnit and stateHostContent calling keyedContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.venn.support

import Bb.k
import C0.n_2
import P0.C_2
import app.ui9.AppFontProvider
import Wi.l
import Z0.a0_2
import moengage.model.SdkInstance as x
import app.input.c0_2
import app.authorization.AuthorizationHandler
import app.network4.RequestInterceptor
import app.bridge.PagingEvent
import appinfo.AppMetaProvider
import app.rest.AuthorityHandler
import app.dispatch.DebuggerInstances
import app.chain.Interceptor
import app.rest.ApiRequestBuilder
import app.rest.NetworkDataEncryptionKey
import app.rest.RequestType
import android.animation.TimeInterpolator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.lifecycle.U_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.ui.platform.ViewConfiguration
import c1.g
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import app.core2.G_2
import app.core2.P0_2
import app.core2.Q0_2
import app.core2.Z_2
import app.core2.e2_2
import androidx.compose.material.SnackbarHostState
import i1.t_2
import io.sentry.exception.SentryHttpClientException
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import k1.D_2
import k1.I_2
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import k1.b
import k1.c
import k1.d
import k1.f
import I0.v
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import p0.P_2
import app.locals.LocalVennConfig
import app.prefs.VennConfig
import timber.log.Timber
import app.storefront.ui.T_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import java.util.zip.Inflater
import kotlin.math.ceil
import kotlin.math.ln
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import Gk.a
import Gk.b
import Gk.c
import Gk.d
import Gk.e
import Gk.f
import Gk.g
import Gk.h
import Gk.i
import Gk.j
import Gk.k
import Gk.l
import Gk.m
import Gk.n
import Gk.o
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import javax.inject.Provider
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.Json
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.platform.AccessibilityManager

/**
 * Instances come only from subclasses. The instance side reports a view's translationY through a
 * and names four fixed instances as HTTP verbs in toString; everything else lives in the companion
 * and needs no instance.
 */
abstract class AppHelpers : i4.r {
    /**
     * Fixed at 7 for every instance, which sends toString to its verb-name branch.
     */
    val kind: Int = 7

    companion object {
        @JvmStatic
        fun collectPackageFragments(
            provider: PackageFragmentProvider,
            fqName: FqName,
            packageFragments: ArrayList<PackageFragmentDescriptor>,
        ) {
            // Optimized providers append straight into the caller's list; others return a
            // collection that is appended whole. Either way entries already in packageFragments
            // stay and duplicates are not removed, so pass an empty list when only this provider's
            // fragments are wanted.
            if (provider is PackageFragmentProviderOptimized) {
                provider.collectPackageFragments(fqName, packageFragments)
            } else {
                packageFragments.addAll(provider.getPackageFragments(fqName))
            }
        }

        @JvmStatic
        fun getPackageFragments(
            provider: PackageFragmentProvider,
            fqName: FqName,
        ): ArrayList<PackageFragmentDescriptor> {
            // A new list per call, owned by the caller, filled through collectPackageFragments so
            // both provider kinds take the same branch.
            val packageFragments: ArrayList<PackageFragmentDescriptor> = arrayListOf()
            collectPackageFragments(provider, fqName, packageFragments)
            return packageFragments
        }

        @JvmStatic
        fun hasNoPackageFragments(
            provider: PackageFragmentProvider,
            fqName: FqName,
        ): Boolean = if (provider is PackageFragmentProviderOptimized) {
            // PackageFragmentProviderOptimized answers directly. Other providers are asked for their fragments and the list
            // is checked for emptiness.
            provider.isEmpty(fqName)
        } else {
            getPackageFragments(provider, fqName).isEmpty()
        }

        @JvmStatic
        fun recordLookup(
            tracker: LookupTracker,
            from: LookupLocation,
            scopeOwner: ClassDescriptor,
            name: Name,
        ) {
            if (tracker == LookupTracker.DO_NOTHING.INSTANCE) {
                return
            }
        }

        @JvmStatic
        fun recordPackageLookup(
            tracker: LookupTracker,
            from: LookupLocation,
            scopeOwner: PackageFragmentDescriptor,
            name: Name,
        ) {
            val packageFqName = (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
            val nameString = name.asString()
        }

        @JvmField
        var defaultRetryCount = 5

        /**
         * Assembles a POST to uri whose interceptor list depends on two SDK flags, JWT
         * authorization and payload encryption. interceptorRequestHandlers must carry both
         * handlers under the keys that createInterceptorHandlers writes, and the app ID must be
         * non-blank; both failures throw before any builder is made.
         */
        @JvmStatic
        fun buildInterceptedRequest(
            uri: Uri,
            sdkInstance: x,
            networkDataEncryptionKey: NetworkDataEncryptionKey,
            interceptorRequestHandlers: Map<String, Any>,
            encryptionRequired: Boolean,
        ): ApiRequestBuilder {
            val requestType = RequestType.POST

            // Validate app configuration
            if (sdkInstance.initConfig.appId.isBlank()) {
                throw Ab.a_2("App ID has not been set")
            }

            // Get authorization and authority handlers from the handler map

            val authorizationHandler = interceptorRequestHandlers["AuthorizationInterceptorRequestHandler"]
                as? AuthorizationHandler
            val authorityHandler = interceptorRequestHandlers["AuthorityInterceptorRequestHandler"]
                as? AuthorityHandler

            // The as? casts give null both for a missing key and for a value of the wrong type, so
            // either case ends in this IllegalArgumentException.
            if (authorizationHandler == null || authorityHandler == null) {
                throw IllegalArgumentException("Required interceptor request handler not available")
            }

            // Build request with its interceptor chain
            val networkRequest = ApiRequestBuilder(uri, requestType).apply {
                // The app ID checked above goes out on every request built here as this header.
                addHeader("MOE-APPKEY", sdkInstance.initConfig.appId)

                // Request interceptors (executed in order)
                val requestInterceptors = mutableListOf<Interceptor>().apply {
                    // Example with JWT and encryption both on: RequestInterceptor(auth, 0),
                    // sc.c_2(1), RequestInterceptor(auth, 1), sc.c_2(2),
                    // RequestInterceptor(authority). With both off only sc.c_2(2) and the
                    // authority interceptor remain.
                    if (sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                        add(
                            RequestInterceptor(authorizationHandler, 0),
                        )
                    }
                    if (sdkInstance.initConfig.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled) {
                        add(
                            sc.c_2(1),
                        )
                    }

                    // Authorization handling
                    if (sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                        add(
                            RequestInterceptor(authorizationHandler, 1),
                        )
                    }
                    add(sc.c_2(2))
                    add(RequestInterceptor(authorityHandler))
                }

                // Interceptors go into interceptors in the order they are listed here: the request group,
                // then sc.b_2, then the trailing group. Changing the order changes which
                // interceptor sees the request first.
                this.interceptors.addAll(requestInterceptors)

                // Added unconditionally between the two groups. With both flags off the final list
                // is sc.c_2(2), the authority interceptor and sc.b_2, three entries against seven
                // with both flags on.
                this.interceptors.add(sc.b_2())

                // Trailing interceptors
                val trailingInterceptors = mutableListOf<Interceptor>().apply {
                    // The only trailing entry, present just when encryption is enabled, so it
                    // lands after sc.b_2 at the very end of the list.
                    if (sdkInstance.initConfig.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled) {
                        add(
                            sc.c_2(0),
                        )
                    }
                }

                this.interceptors.addAll(trailingInterceptors)

                // The key is stored whether or not encryption is enabled; authRequired takes the
                // encryptionRequired argument as given.
                this.networkDataEncryptionKey = networkDataEncryptionKey
                this.authRequired = encryptionRequired
            }

            return networkRequest
        }

        /**
         * Builds only scheme and authority; callers append path and query. The host depends solely
         * on the ordinal of the configured data center.
         */
        @JvmStatic
        fun buildRegionalUri(sdkInstance: x): Uri.Builder {
            val builder = Uri.Builder().scheme("https")
            val dataCenter = sdkInstance.initConfig.dataCenter
            // MoEngage's utilities are the second class R8 named q4.r
            q4.r_b.Y(sdkInstance.initConfig.environmentConfig.environment)
            // Ordinals 0 to 5 map to the numbered hosts 01 to 06 and ordinal 6 to sdk-100; any
            // later ordinal throws Ji.p_2, so a new data-center constant needs its own branch
            // here.
            return builder.encodedAuthority(
                when (dataCenter.ordinal) {
                    0 -> "sdk-01.moengage.com"
                    1 -> "sdk-02.moengage.com"
                    2 -> "sdk-03.moengage.com"
                    3 -> "sdk-04.moengage.com"
                    4 -> "sdk-05.moengage.com"
                    5 -> "sdk-06.moengage.com"
                    6 -> "sdk-100.moengage.com"
                    else -> throw Ji.p_2(0)
                }
            )
        }

        /**
         * Returns null without building anything when appIndexingData is null. Otherwise it makes
         * a Graph POST under the given token, attaches the indexing tree plus app and session
         * fields as request parameters, and sets S5.z_2(2) as callback.
         */
        @JvmStatic
        fun buildAppIndexingRequest(
            appIndexingData: String?,
            actionType: AccessToken,
            endpoint: String,
        ): GraphRequest? {
            appIndexingData ?: return null
            // A plain string join under Locale.US: an endpoint of 12345 gives 12345/app_indexing.
            val url = "%s/app_indexing".format(Locale.US, endpoint)

            val request = GraphRequest.newPostRequest(actionType, url, null, null)

            // Starts from any parameters newPostRequest already set, so those survive next to the
            // added keys.
            val payload = (request.parameters ?: Bundle()).apply {
                putString("tree", appIndexingData)
                val context = FacebookSdk.getApplicationContext()
                // A package name the package manager cannot find yields an empty app_version
                // instead of failing the whole request.
                putString("app_version", try {
                    context.packageManager
                        .getPackageInfo(context.packageName, 0).versionName
                } catch (e1: PackageManager.NameNotFoundException) {
                    ""
                })
                putString("platform", "android")
                putString("request_type", "app_indexing")
                putString("device_session_id", W5.d_2.a())
            }

            request.parameters = payload
            request.callback = S5.z_2(2)

            return request
        }

        /**
         * Produces the identity payload sent with SDK requests. Keys go into a PagingEvent in a
         * fixed order; optional keys are skipped instead of being written empty, while the push
         * service key is written on every call.
         */
        @JvmStatic
        fun buildDeviceAttributes(
            sdkInstance: x,
            context: Context,
        ): PagingEvent {
            val deviceAttributes = PagingEvent(0.toByte(), 3)
            val deviceRepository = Bb.k.i(sdkInstance, context)
            val timestamp = System.currentTimeMillis()

            // OS information (cached or fresh)
            val osInfoHelper = Qb.a_2.e ?: q4.r_b.K(context).also { Qb.a_2.e = it }
            // The OS info above comes from Qb.a_2.e when set; otherwise q4.r_b.K computes it and
            // stores it there, so later calls reuse that first result.
            val repository = deviceRepository.b
            with(deviceAttributes) {
                putString("os", osInfoHelper.a)
                putString("app_id", sdkInstance.initConfig.appId)
                putString("sdk_ver", q4.r_b.N().toString())
                putString("unique_id", repository.o())
                putString("device_ts", timestamp.toString())
                // getOffset(timestamp) gives milliseconds and includes daylight saving at that
                // instant: a zone five and a half hours ahead sends 19800000.
                putString("device_tz_offset", TimeZone.getDefault().getOffset(timestamp).toString())
                putString("app_ver", AppMetaProvider.get(context).versionCode.toString())
                osInfoHelper.b?.let { putString("moe_os_type", it) }
            }

            // App version name and advertising id
            if (!repository.w().b) {
                // Entered only when repository.w().b is false; otherwise neither app_version_name
                // nor moe_gaid is written.
                with(deviceAttributes) {
                    putString("app_version_name", AppMetaProvider.get(context).versionName)

                    // The advertising id is considered only when repository.v().c is true.
                    if (repository.v().c) {
                        var advertisingId = repository.x()
                        // A blank stored id falls back to Cb.b_2.a(context); if that returns null
                        // the blank value stays and the check below leaves the key out.
                        if (advertisingId.isBlank()) {
                            advertisingId = Cb.b_2.a(context)?.b ?: advertisingId
                        }
                        if (advertisingId.isNotBlank()) {
                            putString("moe_gaid", advertisingId)
                        }
                    }
                }
            }

            // Push service information
            val pushService = repository.b.a.getString("push_service", "FCM")
            // A missing preference and a stored null both come out as FCM.
            deviceAttributes.putString("moe_push_ser", pushService ?: "FCM")

            return deviceAttributes
        }

        /**
         * Returns the two handlers buildInterceptedRequest looks up, under the same string keys,
         * so renaming a key on one side breaks the other. The authorization handler comes from
         * DebuggerInstances on each call, while the authority handler is cached per instance id.
         */
        @JvmStatic
        fun createInterceptorHandlers(
            sdkInstance: x,
            context: Context
        ): Map<String, Any> {
            val authRequestHandler = DebuggerInstances.getAuthorizationHandler(sdkInstance, context)

            val cache = DebuggerInstances.authorityHandlers
            val cacheKey = sdkInstance.instanceMeta.instanceId

            // Double-checked creation: a lock-free read first, then a re-check under the cache
            // lock, so only one authority handler is stored per sdkInstance.instanceMeta.instanceId.
            val authorityRequestHandler = cache[cacheKey] as AuthorityHandler? ?: synchronized(cache) {
                cache[cacheKey] as AuthorityHandler?
                    ?: AuthorityHandler(context, sdkInstance).also {
                        cache[cacheKey] = it
                    }
            }

            return mapOf(
                "AuthorizationInterceptorRequestHandler" to authRequestHandler,
                "AuthorityInterceptorRequestHandler" to authorityRequestHandler
            )
        }

        /**
         * One JSON object per integration with keys type and version, in list order; an empty list
         * gives an empty array. org.json's put drops a key whose value is null.
         */
        @JvmStatic
        fun integrationsToJson(integrations: ArrayList<moengage.model.IntegrationMeta>): JSONArray {
            val jsonArray = JSONArray()

            for (integration in integrations) {
                val integrationObject = JSONObject()
                integrationObject.put("type", integration.type).put("version", integration.version)
                jsonArray.put(integrationObject)
            }

            return jsonArray
        }

        /**
         * Returns null, not an empty map, when sendDefaultPii is off, so captureHttpError then
         * sends no headers at all. Otherwise every header except those HttpUtils marks as
         * sensitive is kept.
         */
        @JvmStatic
        fun filterHeaders(
            sentryOptions: io.sentry.IScopes,
            headers: Headers
        ): LinkedHashMap<String, String>? {
            if (!sentryOptions.getOptions().isSendDefaultPii()) {
                return null
            }
            val filteredHeaders: LinkedHashMap<String, String> = LinkedHashMap()
            for (i in 0 until headers.size) {
                val headerName = headers.name(i)
                // Upper-casing with Locale.ROOT keeps the match independent of the device
                // language; the map still stores the header name in its own spelling.
                val upperKey = headerName.uppercase(Locale.ROOT)
                if (!io.sentry.util.HttpUtils.containsSensitiveHeader(upperKey)) {
                    // Repeated header names share one key: the last value wins while the key keeps
                    // its first position in the LinkedHashMap.
                    filteredHeaders.put(headerName, headers.value(i))
                }
            }
            return filteredHeaders
        }

        /**
         * Reports a finished HTTP exchange as a Sentry event: the status code goes into a
         * SentryHttpClientException wrapped with a mechanism, the URL parts and method into the
         * request section, and the status into the response section. The OkHttp request and
         * response travel in the hint.
         */
        @JvmStatic
        fun captureHttpError(
            hub: io.sentry.IScopes,
            request: Request,
            response: Response
        ) {
                val url =
                    io.sentry.util.UrlUtils.parse(request.url.toString())
                val sentryMechanism = io.sentry.protocol.Mechanism()
                sentryMechanism.type = "SentryOkHttpInterceptor"
                val throwable: Throwable =
                    SentryHttpClientException("HTTP Client Error with status code: " + response.code)
                val mechanismException = io.sentry.exception.ExceptionMechanismException(
                    sentryMechanism,
                    throwable,
                    Thread.currentThread(),
                    true
                )
                val sentryEvent = io.sentry.SentryEvent(mechanismException)
                val hint = io.sentry.Hint()
                // Hint entries give event processors the OkHttp request and response under these
                // two keys.
                hint.set("okHttp:request", request)
                hint.set("okHttp:response", response)
                val sentryRequest = io.sentry.protocol.Request()
                sentryRequest.url = url.url
                sentryRequest.queryString = url.query
                sentryRequest.fragment = url.fragment
                // Cookies, like headers through filterHeaders, are filled only when sendDefaultPii
                // is on; otherwise the field is set to null.
                sentryRequest.cookies = if (hub.getOptions().isSendDefaultPii()) {
                    request.headers["Cookie"]
                } else {
                    null
                }
                sentryRequest.method = request.method
                sentryRequest.headers = filterHeaders(hub, request.headers)
                val requestBody = request.body
                val requestBodySize = requestBody?.contentLength()
                // contentLength() returns -1 when the size is unknown, so bodySize is set only for
                // known sizes; a missing body leaves it unset as well.
                if (requestBodySize != null && requestBodySize != -1L) {
                    sentryRequest.bodySize = requestBodySize
                }
                val sentryResponse = io.sentry.protocol.Response()
                sentryResponse.cookies = if (hub.getOptions().isSendDefaultPii()) {
                    response.headers["Set-Cookie"]
                } else {
                    null
                }
                sentryResponse.headers = filterHeaders(hub, response.headers)
                sentryResponse.statusCode = response.code
                val responseBody = response.body
                val responseBodySize = responseBody?.contentLength()
                if (responseBodySize != null && responseBodySize != -1L) {
                    sentryResponse.bodySize = responseBodySize
                }
                sentryEvent.request = sentryRequest
                sentryEvent.contexts.setResponse(sentryResponse)
                hub.captureEvent(sentryEvent, hint)
        }

        /**
         * Reads one comma-separated piece as a float and accepts 0 to 1 inclusive, so 1.5 or -0.1
         * throw. A null piece fails at !! and non-numeric text at toFloat, both before the range
         * check.
         */
        @JvmStatic
        fun parseControlPoint(index: Int, pieces: Array<String?>): Float {
            val value = pieces[index]!!.toFloat()
            if (value < 0f || value > 1f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        /**
         * Returns the index lazyState.c gives for the f component of offset, or -1 when offset
         * lies outside that entry's extent widened by tolerance on every side. With no
         * itemInfoProvider the tolerance is 0.
         */
        @JvmStatic
        fun findItemIndexAt(lazyState: MultiParagraph, offset: Long, itemInfoProvider: ViewConfiguration?): Int {
            val tolerance = itemInfoProvider?.g() ?: 0f

            val index =
                lazyState.c(
                    I0.c_2.f(
                        offset
                    )
                )
            // Example with tolerance 4, d(index) 100 and b(index) 120: an f value of 97 passes
            // both tests while 95 or 125 returns -1. The e component is then checked the same way
            // against 0 and lazyState.d.
            if (I0.c_2.f(offset) <
                lazyState.d(index) -
                tolerance
            ) {
                return -1
            }
            if (I0.c_2.f(offset) >
                lazyState.b(index) +
                tolerance
            ) {
                return -1
            }
            if (I0.c_2.e(offset) < -tolerance) {
                return -1
            }
            return if (I0.c_2.e(offset) >
                lazyState.d + tolerance
            ) {
                -1
            } else {
                index
            }
        }

        /**
         * Converts bounds through the coordinates from scope.c() and asks the measurer for a
         * range, passing leadingTotalSize and D_2.b through unchanged. Returns I_2.b when either
         * the measurer or the coordinates are absent.
         */
        @JvmStatic
        fun computeVisibleRange(
            scope: c0_2,
            bounds: I0.d_2,
            leadingTotalSize: Int,
        ): Long {
            val measureState =
                scope.d()
            val measurer =
                measureState?.a?.b
            val coordinates =
                scope.c()
            // Both come from nullable sources; measurer needs d() and both nested fields to be
            // present.
            if (measurer == null || coordinates == null) {
                return I_2.b
            }

            val offset = bounds.h(coordinates.v(0L))
            return measurer.f(offset, leadingTotalSize, D_2.b)
        }

        @JvmStatic
        fun checkVorbisHeader(
            headerType: Int,
            data: androidx.media3.common.util.ParsableByteArray,
            stackTraceEnabled: Boolean,
        ): Boolean {
            // Needs at least 7 bytes by data.bytesLeft(): the header type byte plus the six characters
            // checked below. When stackTraceEnabled is true, every failure returns false;
            // otherwise it throws a ParserException.
            return if (data.bytesLeft() < 7) {
                if (!stackTraceEnabled) {
                    throw androidx.media3.common.ParserException.createForMalformedContainer(
                        "too short header: " + data.bytesLeft(),
                        null
                    )
                } else {
                    false
                }
            } else if (data.readUnsignedByte() != headerType) {
                if (!stackTraceEnabled) {
                    throw androidx.media3.common.ParserException.createForMalformedContainer(
                        "expected header type " + Integer.toHexString(headerType),
                        null
                    )
                } else {
                    false
                }
            } else if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115) {
                // Reached only when the next six bytes match the characters of vorbis named in the
                // error below. The && chain stops at the first mismatch, so a failed check can
                // leave the read position anywhere between the type byte and the end of those six.
                true
            } else if (!stackTraceEnabled) {
                throw androidx.media3.common.ParserException.createForMalformedContainer(
                    "expected characters 'vorbis'",
                    null
                )
            } else {
                false
            }
        }

        /**
         * True for whitespace and the no-break space 160, except paragraph and line separators and
         * 10 (line feed). So 160 and 32 count, while 10 and U+2028 do not.
         */
        @JvmStatic
        fun isWordSeparatorSpace(codePoint: Int): Boolean {
            return isSpaceChar(codePoint) &&
                    Character.getType(codePoint) != Character.PARAGRAPH_SEPARATOR.toInt() &&
                    Character.getType(codePoint) != Character.LINE_SEPARATOR.toInt() &&
                    codePoint != 10
        }

        /**
         * True for the seven Unicode punctuation categories listed; symbols such as currency or
         * math signs fall outside all of them and return false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type =
                Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt()
        }

        /**
         * Character.isWhitespace excludes no-break spaces, so 160 is added explicitly; other
         * no-break spaces such as U+202F still return false.
         */
        @JvmStatic
        fun isSpaceChar(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /**
         * Clears size information from a subtitle cue: the numeric size and its type are both
         * reset, and size spans are removed from spanned text. Text that is not Spanned keeps
         * whatever it has.
         */
        @JvmStatic
        fun stripSizeSpans(builder: Cue.Builder) {
            // Resets the size first, keeping the old type, then the type, keeping the new size;
            // after both calls the size is -Float.MAX_VALUE and the type Int.MIN_VALUE.
            builder.setTextSize(-3.4028235E38f, builder.textSizeType)
            builder.setTextSize(builder.textSize, Int.MIN_VALUE)
            if (builder.text is Spanned) {
                if (builder.text !is Spannable) {
                    // Spans can only be removed from a Spannable, so read-only Spanned text is
                    // copied into a SpannableString with its spans and set back on the builder
                    // before the loop.
                    builder.setText(SpannableString.valueOf(builder.text as CharSequence))
                }
                val text =
                    checkNotNull(
                        builder.text
                    ) as Spannable
                for (span in
                    text.getSpans(
                        0,
                        text.length,
                        Any::class.java
                    )) {
                    // Only AbsoluteSizeSpan and RelativeSizeSpan are dropped; styling such as
                    // colour or bold stays.
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        text.removeSpan(span)
                    }
                }
            }
        }

        // Text size type 0 scales by the frame height, 1 by the cue box height, 2 is absolute
        @JvmStatic
        fun resolveTextSize(textSizeType: Int, cueBoxHeight: Int, frameHeight: Int, textSize: Float): Float {
            // -Float.MAX_VALUE passes through untouched, and an unknown type returns the same
            // value, so callers see one result for both cases.
            if (textSize == -3.4028235E38f) {
                return -3.4028235E38f
            }
            // Fractional sizes scale by a height: type 0 with textSize 0.05 and frameHeight 1080
            // gives 54; type 1 with cueBoxHeight 200 gives 10.
            return when (textSizeType) {
                0 -> textSize * frameHeight
                1 -> textSize * cueBoxHeight
                2 -> textSize
                else -> -3.4028235E38f
            }
        }

        /**
         * Reads the comment header layout: a little-endian length-prefixed vendor string, a
         * comment count, then that many length-prefixed UTF-8 comments, and optionally a framing
         * byte. The returned U_2 wraps the comments array.
         */
        @JvmStatic
        fun parseVorbisCommentHeader(
            data: androidx.media3.common.util.ParsableByteArray,
            hasMetadataHeader: Boolean,
            parseFramingBit: Boolean,
        ): U_2 {
            // With hasMetadataHeader true the header must start with type 3; passing false makes
            // checkVorbisHeader throw instead of returning false, so a mismatch never reaches the
            // reads below.
            if (hasMetadataHeader) {
                checkVorbisHeader(3, data, false)
            }
            val vendorString =
                data.readString(data.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
            val commentCount =
                data.readLittleEndianUnsignedInt()
            val comments: Array<String?> =
                kotlin.arrayOfNulls(commentCount.toInt())
            for (i in 0 until commentCount.toInt()) {
                comments[i] = data.readString(data.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
            }
            // Only the lowest bit of the framing byte counts: 0x01 or 0xFF pass, 0x00 or 0xFE
            // throw.
            if (parseFramingBit && (data.readUnsignedByte() and 0x01) == 0) {
                throw androidx.media3.common.ParserException.createForMalformedContainer(
                    "framing bit expected to be set",
                    null
                )
            }
            return U_2(comments, 27)
        }

        /**
         * Turns KEY=value strings into media3 metadata entries; malformed strings are logged and
         * skipped instead of aborting the rest. Returns null when no entry survives, an empty list
         * included.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseVorbisComments(comments: List<String>): androidx.media3.common.Metadata? {
            val vorbisFlacComments = ArrayList<Any>()
            for (comment in comments) {
                // limit = 2 splits at the first equals sign only: TITLE=a=b gives key TITLE and
                // value a=b, while a string with no equals sign yields one part and is logged.
                val keyAndValue = comment.split("=", limit = 2)
                if (keyAndValue.size != 2) {
                    j8.a_2.E(
                        "VorbisUtil",
                        "Failed to parse Vorbis comment: $comment"
                    )
                } else if (keyAndValue[0] == "METADATA_BLOCK_PICTURE") {
                    // Picture values are Base64 decoded with flags 0; a decode error or a failure
                    // in M7.a_2.b is logged and only that comment is lost.
                    try {
                        val decoded: ByteArray =
                            Base64.decode(keyAndValue[1], 0)
                        vorbisFlacComments.add(
                            M7.a_2.b(
                                ParsableByteArray(decoded)
                            )
                        )
                    } catch (e: RuntimeException) {
                        j8.a_2.F(
                            "VorbisUtil",
                            "Failed to parse vorbis picture",
                            e
                        )
                    }
                } else {
                    vorbisFlacComments.add(
                        androidx.media3.extractor.metadata.vorbis.VorbisComment(keyAndValue[0], keyAndValue[1])
                    )
                }
            }
            return if (vorbisFlacComments.isEmpty()) null else androidx.media3.common.Metadata(vorbisFlacComments as ArrayList<Nothing>)
        }

        /**
         * Parses a projection box into meshes. The box starts with a version byte that must be 0
         * and an encoding tag; deflate data is first inflated into a new buffer. Child boxes are
         * then walked by their size fields, each mesh box decoded into sub-meshes, and any invalid
         * size, count or index makes the whole call return null.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseProjectionMeshes(input: ParsableByteArray): ArrayList<d3.e_2>? {
            var data = input
            // Only a zero from readUnsignedByte() is accepted. The next 7 bytes are then skipped unread before
            // the encoding tag.
            if (input.readUnsignedByte() != 0) {
                return null
            }
            input.skipBytes(7)
            val encoding = input.readInt()
            if (encoding == 1684433976) {
                // "dfl8": the mesh data is deflate-compressed
                data = ParsableByteArray()
                // true selects raw deflate without a zlib header, and end() in the finally
                // releases the inflater's native memory even when inflation throws.
                val inflater = Inflater(true)
                val inflated = try {
                    L2.B_2.C(input, data, inflater)
                } finally {
                    inflater.end()
                }
                if (!inflated) {
                    return null
                }
            } else if (encoding != 1918990112) {
                // Neither "dfl8" nor "raw "
                return null
            }
            val meshes = ArrayList<d3.e_2>()
            var position = data.position
            val limit = data.limit()
            // From here data is either the input after its tag or the inflated copy, and position
            // and limit refer to whichever it is.
            while (position < limit) {
                val childEnd = data.readInt() + position
                // The size counts from the box start, so a size of 0 or below would stall or walk
                // backwards and is rejected, as is a box reaching past limit.
                if (childEnd <= position || childEnd > limit) {
                    return null
                }
                // "mesh" box
                if (data.readInt() == 1835365224) {
                    val mesh = run mesh@{
                        val vertexCount = data.readInt()
                        // Caps keep allocations bounded: at most 10000 vertices and 32000
                        // coordinates here, and 128000 vertices per sub-mesh below.
                        if (vertexCount > 10000) {
                            return@mesh null
                        }
                        val vertices = FloatArray(vertexCount)
                        for (i in 0 until vertexCount) {
                            vertices[i] = Float.fromBits(data.readInt())
                        }
                        val coordinateCount = data.readInt()
                        if (coordinateCount > 32000) {
                            return@mesh null
                        }
                        val log2 = ln(2.0)
                        // Index width is ceil(log2(2 * count)), leaving room for the zig-zag sign
                        // bit: 100 vertices give log2(200), about 7.64, so 8 bits per index.
                        val vertexIndexBits = ceil(ln(vertexCount * 2.0) / log2).toInt()
                        val bits = C3.g_2(data.data, data.data.size, 1, 0.toByte())
                        // The bit reader starts at the byte right after coordinateCount: the byte
                        // position times 8.
                        bits.r(data.position * 8)
                        val coordinates = FloatArray(coordinateCount * 5)
                        val vertexIndices = IntArray(5)
                        var coordinateIndex = 0
                        for (coordinate in 0 until coordinateCount) {
                            for (component in 0 until 5) {
                                // Zig-zag encoded delta against the previous index of this component
                                val encodedDelta = bits.i(vertexIndexBits)
                                // Zig-zag decoding: encoded 4 gives +2 and encoded 5 gives -3.
                                // Each of the five components keeps its own running index in
                                // vertexIndices, all starting at 0 for each mesh.
                                val vertexIndex =
                                    ((encodedDelta shr 1) xor -(encodedDelta and 1)) + vertexIndices[component]
                                if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                    return@mesh null
                                }
                                // Every coordinate stores five floats; the sub-mesh loop below
                                // reads the first three as position and the last two as texture
                                // values.
                                coordinates[coordinateIndex] = vertices[vertexIndex]
                                vertexIndices[component] = vertexIndex
                                coordinateIndex++
                            }
                        }
                        // Align to the next byte
                        bits.r((bits.g() + 7) and 7.inv())
                        // Counts read here come from the bit stream after the byte alignment
                        // above, 32 bits each, with texture id and draw mode taking 8 bits.
                        val subMeshCount = bits.i(32)
                        val subMeshes = arrayOfNulls<d3.f_2>(subMeshCount)
                        for (subMesh in 0 until subMeshCount) {
                            val textureId = bits.i(8)
                            val drawMode = bits.i(8)
                            val subMeshVertexCount = bits.i(32)
                            if (subMeshVertexCount > 128000) {
                                return@mesh null
                            }
                            // Same width rule as above but over coordinateCount; index restarts at
                            // 0 for every sub-mesh and accumulates deltas across its vertices.
                            val coordinateIndexBits = ceil(ln(coordinateCount * 2.0) / log2).toInt()
                            val vertexData = FloatArray(subMeshVertexCount * 3)
                            val textureData = FloatArray(subMeshVertexCount * 2)
                            var index = 0
                            for (vertex in 0 until subMeshVertexCount) {
                                val encodedDelta = bits.i(coordinateIndexBits)
                                index = ((encodedDelta shr 1) xor -(encodedDelta and 1)) + index
                                if (index < 0 || index >= coordinateCount) {
                                    return@mesh null
                                }
                                val vertexOffset = vertex * 3
                                val coordinateOffset = index * 5
                                vertexData[vertexOffset] = coordinates[coordinateOffset]
                                vertexData[vertexOffset + 1] = coordinates[coordinateOffset + 1]
                                vertexData[vertexOffset + 2] = coordinates[coordinateOffset + 2]
                                val textureOffset = vertex * 2
                                textureData[textureOffset] = coordinates[coordinateOffset + 3]
                                textureData[textureOffset + 1] = coordinates[coordinateOffset + 4]
                            }
                            subMeshes[subMesh] = d3.f_2(textureId, vertexData, textureData, drawMode, 0)
                        }
                        d3.e_2(subMeshes as Array<d3.f_2>)
                    } ?: return null
                    // A null mesh has already returned null for the whole list through the elvis
                    // above, so only complete meshes are added.
                    meshes.add(mesh)
                }
                // Jumping to childEnd skips non-mesh boxes and any bytes a mesh box left unread,
                // so the loop resumes at a box boundary on every pass.
                data.setPosition(childEnd)
                position = childEnd
            }
            return meshes
        }

        /**
         * Tints the drawable and redraws the view; a null drawable is logged and nothing changes.
         * mutate() gives this drawable its own state, so the tint does not spread to other
         * drawables loaded from the same resource.
         */
        @JvmStatic
        fun applyTint(tint: Int, backgroundDrawable: Drawable?, nativeView: View?) {
            if (backgroundDrawable == null) {
                Xg.b_2.b("Drawable is null, cannot apply a tint")
                return
            }
            X1.a_2.g(backgroundDrawable.mutate(), tint)
            nativeView?.invalidate()
        }

        /**
         * True only when variance is flagged, there are at least two variations, and one of them
         * has a price different from mainPrice's amount. With mainPrice null every price is
         * compared with null, so any non-null price counts as different.
         */
        @JvmStatic
        fun hasVariantAtPrice(
            hasPriceVariance: Boolean,
            skusArray: List<ProductVariationState>,
            mainPrice: Price?,
        ): Boolean =
                hasPriceVariance && skusArray.size > 1 &&
                    skusArray.find { it.price != mainPrice?.amount } != null

        /**
         * A null outfitProducts counts as false; elvis binds tighter than &&, so the tag search
         * runs only when the flag is true. The tag must equal outfit exactly, case included.
         */
        @JvmStatic
        fun hasOutfitTag(product: Product, vennConfig: VennConfig): Boolean {
            return vennConfig.getInfoConfig().outfitProducts ?: false &&
                product.tagsSeparated.find { it == "outfit" } != null
        }

        /**
         * Resolves a motion easing theme attribute. An unresolved attribute returns fallback, and
         * a resolved one must be a string. cubic-bezier(...) and path(...) strings are parsed into
         * interpolators through h2.a_2; any other string is treated as an interpolator resource
         * and loaded by resourceId.
         */
        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attr: Int,
            fallback: Interpolator?,
        ): TimeInterpolator? {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return fallback
            } else {
                // Type 3 is TypedValue.TYPE_STRING; a dimension, color or integer value fails
                // require with IllegalArgumentException.
                require(value.type == 3) {
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                }
                val stringValue = value.string.toString()
                return if (!isFunctionCall(
                        stringValue,
                        "cubic-bezier"
                    ) && !isFunctionCall(stringValue, "path")
                ) {
                    AnimationUtils.loadInterpolator(context, value.resourceId)
                } else {
                    return if (isFunctionCall(
                            stringValue,
                            "cubic-bezier"
                        )
                    ) {
                        // 13 is the length of cubic-bezier( and the last character is the closing
                        // bracket: cubic-bezier(0.4,0,0.2,1) yields the four pieces 0.4, 0, 0.2
                        // and 1. dropLastWhile removes trailing empty pieces.
                        val pieces =
                            stringValue.substring(13, stringValue.length - 1).split(",".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray<String?>()
                        // Exactly four pieces are needed; cubic-bezier(0.4,0,0.2) has three and
                        // throws.
                        require(pieces.size == 4) {
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                                pieces.size
                        }
                        h2.a_2.b(
                            parseControlPoint(
                                0,
                                pieces
                            ),
                            parseControlPoint(
                                1,
                                pieces
                            ),
                            parseControlPoint(
                                2,
                                pieces
                            ),
                            parseControlPoint(
                                3,
                                pieces
                            )
                        )
                    } else if (isFunctionCall(
                            stringValue,
                            "path"
                        )
                    ) {
                        // 5 is the length of path(; the text between the brackets goes to
                        // p6.a_2.n.
                        h2.a_2.c(
                            p6.a_2.n(
                                stringValue
                                    .substring(5, stringValue.length - 1)
                            )
                        )
                    } else {
                        throw IllegalArgumentException("Invalid motion easing type: $stringValue")
                    }
                }
            }
        }

        /**
         * Both ends are checked but nothing between them, so cubic-bezier() matches and fails
         * later at the piece count.
         */
        @JvmStatic
        fun isFunctionCall(input: String, functionName: String): Boolean {
            return input.startsWith("$functionName(") && input.endsWith(")")
        }

        /**
         * Returns the attribute's data only when U1.f_2.H gives a value of type 16,
         * TypedValue.TYPE_INT_DEC; a hex integer (type 17), a dimension or a missing attribute
         * returns fallbackValue.
         */
        @JvmStatic
        fun resolveIntAttribute(attributeId: Int, context: Context, fallbackValue: Int): Int {
            val value =
                U1.f_2.H(
                    context,
                    attributeId
                )
            return if (value != null && value.type == 16)
                value
                    .data
            else
                fallbackValue
        }

        /**
         * Resolves a theme color attribute, falling back to fallbackColorId when the theme lacks
         * it. All three arguments are required; any zero or null logs and returns opaque black.
         */
        @JvmStatic
        fun resolveThemeColor(
            themeAttributeId: Int,
            context: Context?,
            fallbackColorId: Int,
        ): Int {
            if (themeAttributeId == 0 || context == null || fallbackColorId == 0) {
                Xg.b_2.b("themeAttributeId, context, and fallbackColorId are required.")
                // -1 shl 24 is 0xFF000000: full alpha with zero red, green and blue.
                return -1 shl 24
            } else {
                val typedValue = TypedValue()
                if (!context.theme.resolveAttribute(themeAttributeId, typedValue, true)) {
                    Xg.b_2.b("Resource $themeAttributeId not found. Resource is either missing or you are using a non-ui context.")
                    return androidx.core.content.ContextCompat.getColor(
                        context,
                        fallbackColorId
                    )
                } else {
                    // A resourceId of 0 means the attribute held a literal color in data;
                    // otherwise it pointed at a color resource that ContextCompat resolves for
                    // this context.
                    return if (typedValue.resourceId == 0) {
                        typedValue.data
                    } else {
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            typedValue.resourceId
                        )
                    }
                }
            }
        }

        /**
         * Counts bits up to the highest set one: 5 gives 3, 8 gives 4, 0 gives 0. The loop runs
         * only while x > 0, so any negative input also gives 0.
         */
        @JvmStatic
        fun bitLength(number: Int): Int {
            var x = number
            var bits = 0
            while (x > 0) {
                bits++
                x = x ushr 1
            }
            return bits
        }

        /**
         * Measures a range for each rectangle with computeVisibleRange and merges them into the
         * smallest range covering both. Ranges are packed longs, start in the high 32 bits and end
         * in the low 32.
         */
        @JvmStatic
        fun unionOfRanges(scope: c0_2, startRect: I0.d_2, endRect: I0.d_2, granularity: Int): Long {
            val startRange =
                computeVisibleRange(
                    scope,
                    startRect,
                    granularity
                )
            // If either range is TextRange.Zero (packed 0), the result is TextRange.Zero without
            // measuring further.
            val zeroRange = 0L
            if (I_2.a(startRange, zeroRange)) {
                return zeroRange
            }
            val endRange =
                computeVisibleRange(
                    scope,
                    endRect,
                    granularity
                )
            if (I_2.a(endRange, zeroRange)) {
                return zeroRange
            }

            // Smallest start and largest end of the two ranges
            val rangeStart = (startRange shr 32).toInt()
            val start = minOf(rangeStart, (endRange shr 32).toInt())
            val rangeEnd = (endRange and 0xffffffffL).toInt()
            val end = maxOf(rangeEnd, (startRange and 0xffffffffL).toInt())
            // Example: start range (3, 7) and end range (5, 12) give (3, 12); disjoint ranges such
            // as (2, 4) and (8, 9) give (2, 9), gap included.
            return T_2.h(start, end)
        }

        @JvmStatic
        fun isCursorBoundary(layout: TextLayoutResult, offset: Int): Boolean {
            val line =
                layout.getLineForOffset(offset)
            // Away from the line's start and end, the check compares the bidi run direction at
            // offset with the one at offset - 1, and offset - 1 is on the same line. At either edge
            // it compares the paragraph direction with the bidi run direction at offset instead.
            return if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
                layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
            } else {
                layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
            }
        }

        @JvmStatic
        fun wrapSource(source: Provider<*>): Ch.f_2 = Ch.f_2(source, 0)

        @JvmStatic
        fun <T : Enum<T>> enumEntriesOf(entries: Array<T>) =
            kotlin.enums.enumEntries(
                entries
            )

        /**
         * Copies every setting of this Json's configuration and its module into a Gk.f_2 builder,
         * applies builderAction, then validates the polymorphism and pretty-print settings before
         * building the result from this Json with builder.applyTo.
         */
        @JvmStatic
        fun Json.createJson(builderAction: Gk.f_2.() -> Unit): kotlinx.serialization.json.Json {
            val builder = Gk.f_2()
            val configuration = this.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            val prettyPrint = configuration.e
            builder.f = prettyPrint
            val prettyPrintIndent = configuration.g
            builder.g = prettyPrintIndent
            builder.h = configuration.h
            val useArrayPolymorphism = configuration.i
            builder.i = useArrayPolymorphism
            val classDiscriminator = configuration.j
            builder.j = classDiscriminator
            val classDiscriminatorMode = configuration.o
            builder.k = classDiscriminatorMode
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = this.b
            builder.builderAction()
            // Array polymorphism is accepted only with the default discriminator type and
            // POLYMORPHIC mode; any other combination throws.
            if (useArrayPolymorphism) {
                if (classDiscriminator != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (classDiscriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            // The default indent is four spaces. Without pretty printing any other indent throws;
            // with it, a custom indent may hold only spaces, tabs, carriage returns and newlines,
            // so a tab passes and two dashes throw.
            if (!prettyPrint) {
                if (prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (prettyPrintIndent != "    ") {
                for (symbol in prettyPrintIndent) {
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                        )
                    }
                }
            }
            // Argument order follows JsonConfiguration's constructor, not the builder's field order: b goes
            // sixth and k goes last.
            val jsonConfiguration = JsonConfiguration(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                builder.i, builder.j, builder.l, builder.m, builder.n, builder.o, classDiscriminatorMode = builder.k
            )
            val module = builder.p
            // kotlinx.serialization's Json(from) { }: the Json of these settings, its module
            // checked against them (the library keeps JsonImpl and its validator to itself).
            val json = kotlinx.serialization.json.Json(this) { builder.applyTo(this) }
            return json
        }

        /**
         * Lays out one countdown cell with two StyledTextField calls, first the number as text in
         * theme.dateElement, then title in theme.dateTitle. All arguments are captured in
         * PasswordThemedLambda at the end.
         */
        @JvmStatic
        fun countdownUnit(
            modifier: C0.q_2,
            title: String,
            value: Long,
            theme: StorePasswordTheme,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-145992280)
            val wrapped = androidx.compose.foundation.layout.c_2.u(modifier, null, 3)
            val measurePolicy = R.B_2.a(R.o_2.e, C0.b_2.n, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(wrapped, composerImpl)
            val constructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            // C_2.u runs when O is set or when the value returned by K differs from the hash P
            // read before Y; the same block recurs in each layout function below.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
            app.ui.compose.UiHelpers.StyledTextField(
                null, null, 0, 0, value.toString(), theme.dateElement, null, null, null, null, false, 0,
                v1.i_2(3), false, null, composerImpl, 262144, 0, 28623
            )
            // Flags for the title: bits 0x70 of changed move to 0xe000 and 0x40000 is added. With
            // changed 4096 nothing moves, so both fields get 262144.
            app.ui.compose.UiHelpers.StyledTextField(
                null, null, 0, 0, title, theme.dateTitle, null, null, null, null, false, 0, v1.i_2(3), false,
                null, composerImpl, changed shl 9 and 0xe000 or 0x40000, 0, 28623
            )
            composerImpl.p(true)
            // The closing capture stores every argument in d of the object t() returns, when that
            // is not null; the other composables here end the same way.
            composerImpl.t()?.d = app.ui.password.PasswordThemedLambda(modifier, title, value, theme, changed, 1)
        }

        /**
         * Shows the wishlist empty state when theme carries one and composes nothing otherwise.
         * The message comes from the theme and, when that is null, from q4.r.k0 for resource
         * 2131952195.
         */
        @JvmStatic
        fun wishlistEmptyState(
            theme: WishlistTheme?,
            buttonLinker: app.prefs.ButtonLinker,
            onContinueShoppingClicked: Function0<Unit>,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(266535041)
            val emptyState = theme?.emptyState
            if (emptyState != null) {
                val background = app.ui.util2.AppHelpers.background(
                    androidx.compose.foundation.layout.c_2.c,
                    emptyState.backgroundColor,
                    J0.U_2.a_4
                )
                val message = emptyState.message?.text
                composerImpl.U(98416979)
                val text = message ?: q4.r.k0(composerImpl, 2131952195)
                composerImpl.p(false)
                // Flags: bits 0x380 of changed move to 0xe000 and 0x1040 is added, so changed 0x80
                // gives 0x3040.
                emptystate.EmptyStateViews.emptyState(
                    background, emptyState, text, buttonLinker, onContinueShoppingClicked, composerImpl,
                    changed shl 6 and 0xe000 or 0x1040, 0
                )
            }
            // Runs whether or not emptyState was null, capturing theme, buttonLinker, the click
            // callback and changed.
            composerImpl.t()?.d = Ag.r(theme, buttonLinker, onContinueShoppingClicked, changed, 20)
        }

        /**
         * Composes content once per entry in a holder's item list, inside one layout node. The
         * holder Q0_2 is created on first composition with a non-null a, which makes that pass
         * rebuild items; a is then set to null, so later passes keep the list.
         */
        @JvmStatic
        fun keyedContent(modifier: C0.q_2, content: l, composer: p0.m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(2036134589)
            // Change flags per parameter: the first slot gets 4 or 2, modifier 32 or 16 and
            // content 256 or 128 depending on f or h, while slots already set in changed are kept.
            // Example: changed 0 with all three answers false gives 2 | 16 | 128 = 146.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(null) else composerImpl.h(null)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val dirtyWithContent = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.h(content)) 256 else 128)
            } else {
                dirty
            }
            // 146 is 0x92, so the test holds when the three slots carry their 2, 16 and 128 values
            // and bit 0x01 is clear; together with B() that sends the call to O() instead of the
            // body.
            if ((dirtyWithContent and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                var remembered = composerImpl.K()
                if (remembered == p0.l.a) {
                    val newHolder = Q0_2()
                    remembered = newHolder
                    newHolder.a = Any()
                    newHolder.b = ArrayList()
                    composerImpl.e0(remembered)
                }
                val holder = remembered as Q0_2
                val sameKey = holder.a == null
                val items = holder.b
                if (!sameKey) {
                    composerImpl.U(1521898746)
                    holder.a = null
                    val keys = ArrayList<Any?>(items.size)
                    for (index in 0 until items.size) {
                        items[index] as P0_2
                        keys.add(null)
                    }
                    // A null key is added if absent, so the first pass, with items empty, gets
                    // keys [null] and builds exactly one item.
                    val keysWithCurrent = keys.toMutableList()
                    if (!keysWithCurrent.contains(null)) {
                        keysWithCurrent.add(null)
                    }
                    items.clear()
                    val orderedKeys = Ta.a_2.v(keysWithCurrent)
                    for (index in 0 until orderedKeys.size) {
                        if (orderedKeys[index] != null) {
                            throw ClassCastException()
                        }
                        items.add(P0_2(x0.b_2.c(1471040642, app.input.ThemedComposable(4, keysWithCurrent, holder), composerImpl)))
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U(1524065801)
                    composerImpl.p(false)
                }
                val measurePolicy = R.u_2.e(C0.b_2.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = C0.a_2.d(modifier, composerImpl)
                val constructor = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                val setCompositeKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                holder.c = p0.d_2.K(composerImpl)
                composerImpl.U(1801432280)
                // Each stored item is invoked with the wrapper G_2(content, 4) and flags 6,
                // between S(2123976768, null) and p(false).
                for (index in 0 until items.size) {
                    val item = items[index] as P0_2
                    composerImpl.S(2123976768, null)
                    val itemContent = x0.b_2.c(2041982076, G_2(content, 4), composerImpl)
                    item.a.invoke(itemContent, composerImpl, 6)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            composerImpl.t()?.d = a0.s_2(modifier, content, changed, 5)
        }

        /**
         * Shows the post image and, once showView holds true, a view built by ViewBindingLambda
         * with the post and both click callbacks. A size state, a coroutine scope and the show
         * flag are each built when K returns p0.l.a and stored with e0.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun productContentView(
            context: Context,
            productContent: app.network.ShoppableInstagramPost?,
            onProductIdClicked: (String) -> Unit,
            onProductHandleClicked: (String) -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-857501310)
            composerImpl.U(-595034842)
            var rememberedSize = composerImpl.K()
            val empty = p0.l.a
            val policy = P_2.f
            if (rememberedSize == empty) {
                rememberedSize = p0.d_2.S(x1.j_2(0L), policy)
                composerImpl.e0(rememberedSize)
            }
            val viewSize = rememberedSize as p0.Y_2<Any?>
            composerImpl.p(false)
            val rememberedScope = composerImpl.K()
            val coroutineScope = ((if (rememberedScope == empty) {
                H1.b_2.n(p0.d_2.C(kotlin.coroutines.j_2.a, composerImpl), composerImpl)
            } else {
                rememberedScope
            }) as p0.w_2).a
            composerImpl.U(-595031541)
            var rememberedShown = composerImpl.K()
            if (rememberedShown == empty) {
                rememberedShown = p0.d_2.S(false, policy)
                composerImpl.e0(rememberedShown)
            }
            val showView = rememberedShown as p0.Y_2<Any?>
            composerImpl.p(false)
            val base = n_2.a
            composerImpl.U(-595027990)
            var rememberedOnSized = composerImpl.K()
            if (rememberedOnSized == empty) {
                // StateUpdateLambda is built around viewSize and attached to the base modifier
                // through androidx.compose.ui.layout.a_2.e; ViewBindingLambda receives the same
                // viewSize.
                rememberedOnSized = app.home.StateUpdateLambda(viewSize, 9)
                composerImpl.e0(rememberedOnSized)
            }
            val onSizeChanged = rememberedOnSized as (x1.j_2) -> Unit
            composerImpl.p(false)
            val sizedModifier = androidx.compose.ui.layout.a_2.e(base, onSizeChanged as (Any?) -> Unit)
            val measurePolicy = R.u_2.e(C0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(sizedModifier, composerImpl)
            val constructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
            app.image2.ImageComposables.themedImage(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), productContent?.imageUrl, null, null, false, false,
                Z0.i_2.d, null, false, false, app.push.DispatchingLambda(16, coroutineScope, showView) as () -> Unit, null, composerImpl, 1572870, 0, 3004
            )
            composerImpl.U(-1655982029)
            // DispatchingLambda, given to the image with the scope, is the only other code here
            // that receives showView; until showView holds true only the image is composed.
            if (showView.value as Boolean) {
                androidx.compose.ui.viewinterop.a_2.b(
                    app.ui.bridge.ViewBindingLambda(context, productContent, onProductIdClicked, onProductHandleClicked, viewSize) as (Context) -> android.view.View,
                    null, null, composerImpl, 0, 6
                )
            }
            C_2.s(composerImpl, false, true)?.d =
                Ag.q_2(context, productContent, onProductIdClicked, onProductHandleClicked, changed)
        }

        /**
         * Creates an effect tied to the accessibility manager read through k, then composes
         * keyedContent with the computed flags, and captures state, modifier and content at the
         * end.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun stateHostContent(state: SnackbarHostState, modifier: C0.q_2, content: l, composer: p0.m_2, changed: Int) {
            var currentModifier = modifier
            var currentContent = content
            val composerImpl = composer as p0.p_2
            composerImpl.W(431012348)
            // 0x1b0 sets the flag bits for the modifier and content slots. Example: changed 0 and
            // f(state) false give 2 | 0x1b0 = 434; 434 and 0x93 is 146, so with B() true the body
            // is bypassed through O(). keyedContent receives 434 and 0x3f0, which is 432.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed) or 0x1b0
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                currentModifier = n_2.a
                currentContent = Z_2.a
                if (state.currentSnackbarData != null) { // the public getter of the state R8 read directly (a)
                    throw ClassCastException()
                }
                val localService = composerImpl.k(c1.k0_2.a) as AccessibilityManager
                val invalid = composerImpl.h(null) or composerImpl.h(localService)
                var effect = composerImpl.K()
                // A new e2_2 is built when either h check reports true or nothing was stored yet;
                // otherwise the stored one is used.
                if (invalid || effect == p0.l.a) {
                    effect = e2_2(localService, null)
                    composerImpl.e0(effect)
                }
                p0.d_2.i(null, effect as Function2<Any?, Any?, Any?>, composerImpl)
                if (state.currentSnackbarData != null) {
                    throw ClassCastException()
                }
                keyedContent(currentModifier, currentContent, composerImpl, dirty and 0x3f0)
            }
            composerImpl.t()?.d = cg.f_2(state, currentModifier, currentContent, changed, 5)
        }

        /**
         * Renders the next-tier requirements module when the config has tier requirements and one
         * is found for the current tier index; otherwise only the closing capture runs. The
         * module's attributes come from moduleConfig through startGroupAndCast, with the cast
         * error message passed along.
         */
        @JvmStatic
        fun loyaltyNextTierModule(
            moduleConfig: ModuleConfig,
            typefaces: AppFontProvider,
            state: app.loyalty.ReadyState?,
            onOpenButtonLinkerClicked: (com.dorravex.model.theme.base.LinkConfig) -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            val attributes = app.ui2.ModuleHelpers.startGroupAndCast(
                composerImpl, 439810899, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VLoyaltyNextTierRequirements"
            ) as VLoyaltyNextTierRequirements
            val loyaltyInfo = (composerImpl.k(LocalVennConfig) as VennConfig).getInfoConfig().loyaltyInfo
            var tierIndex: Int? = null
            val tierPointRequirements = loyaltyInfo?.tierPointRequirements
            val nextTier = if (tierPointRequirements != null) {
                if (state != null) {
                    val tierSummary = state.data.tierSummary
                    if (tierSummary != null) {
                        tierIndex = tierSummary.tierIndex
                    }
                }
                // Requirements are keyed by the tier index as a string, so index 2 looks up 2.
                // With no state or no summary tierIndex stays null and the lookup uses the key
                // null, as Kotlin prints a null Int.
                tierPointRequirements[tierIndex.toString()]
            } else {
                null
            }
            if (nextTier != null && state != null) {
                val base: C0.q_2 = n_2.a
                // A configured height is applied as a fixed size; otherwise the base modifier
                // stands. Left and right padding of 16 are added either way.
                val sized = moduleConfig.height?.let {
                    androidx.compose.foundation.layout.c_2.e(base, it.toFloat())
                } ?: base
                // Flags: bits 0x1c00 of changed move to 0x380000 and 0x9240 is added, so changed
                // 0x400 gives 0x89240.
                loyaltyNextTierRequirements(
                    app.ui7.Interpolator2.applyPadding(
                        sized.then(androidx.compose.foundation.layout.c_2.c),
                        Padding(right = 16, left = 16)
                    ),
                    attributes, state, nextTier, typefaces, null, onOpenButtonLinkerClicked, composerImpl,
                    changed shl 9 and 0x380000 or 0x9240
                )
            }
            composerImpl.t()?.d = Ag.q_2(moduleConfig, typefaces, state, onOpenButtonLinkerClicked, changed)
        }

        /**
         * Lays out the requirements with a measurer, scope, started flag, constraint set and
         * remeasure trigger, each built once through the K and e0 check and handed to
         * BadgeAnchorMeasurePolicy and Fg.e_2. The LoyaltyWalletViewModel is resolved from the
         * current ViewModelStoreOwner.
         */
        @JvmStatic
        fun loyaltyNextTierRequirements(
            modifier: C0.q_2,
            attributes: VLoyaltyNextTierRequirements,
            state: app.loyalty.ReadyState,
            nextTier: TierPointsRequirements,
            typefaces: AppFontProvider,
            viewModel: app.loyalty.LoyaltyWalletViewModel?,
            onOpenButtonLinkerClicked: (com.dorravex.model.theme.base.LinkConfig) -> Unit,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1978663245)
            composerImpl.V(1729797275)
            // Throws IllegalStateException when no ViewModelStoreOwner is provided. An owner that
            // is not HasDefaultViewModelProviderFactory gets D2.a_2.b as its creation extras.
            val viewModelStoreOwner = E2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                D2.a_2.b
            }
            val resolvedViewModel = dj.G_2.c0(
                app.loyalty.LoyaltyWalletViewModel::class, viewModelStoreOwner, null, null, creationExtras, composerImpl
            )
            composerImpl.p(false)
            val loyaltyViewModel = resolvedViewModel as app.loyalty.LoyaltyWalletViewModel
            // Only the lowest flag bits of changed, mask 0xe, are forwarded to the content lambda.
            val changedModifier = changed and 0xe
            composerImpl.V(-2033384074)
            I.e_2.u(0, 0, null, 7)
            composerImpl.V(-270254335)
            composerImpl.p(false)
            val density = composerImpl.k(c1.k0_2.f) as x1.b_2
            composerImpl.V(-492369756)
            val rememberedMeasurer = composerImpl.K()
            val empty = p0.l.a
            val measurerValue = if (rememberedMeasurer == empty) H1.b_2.f(density, composerImpl) else rememberedMeasurer
            composerImpl.p(false)
            val measurer = measurerValue as D1.o_2
            composerImpl.V(-492369756)
            val rememberedScope = composerImpl.K()
            val scopeValue = if (rememberedScope == empty) H1.b_2.d(composerImpl) else rememberedScope
            composerImpl.p(false)
            val layoutScope = scopeValue as D1.h_2
            composerImpl.V(-492369756)
            var rememberedStarted = composerImpl.K()
            if (rememberedStarted == empty) {
                rememberedStarted = p0.d_2.S(false, P_2.f)
                composerImpl.e0(rememberedStarted)
            }
            composerImpl.p(false)
            val layoutStarted = rememberedStarted as p0.Y_2<Any?>
            composerImpl.V(-492369756)
            val rememberedConstraintSet = composerImpl.K()
            val constraintSetValue =
                if (rememberedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else rememberedConstraintSet
            composerImpl.p(false)
            val constraintSet = constraintSetValue as D1.k
            composerImpl.V(-492369756)
            var rememberedTrigger = composerImpl.K()
            if (rememberedTrigger == empty) {
                // The trigger state holds Unit under policy P_2.c, unlike the started flag, which
                // uses P_2.f.
                rememberedTrigger = p0.d_2.S(Unit, P_2.c)
                composerImpl.e0(rememberedTrigger)
            }
            composerImpl.p(false)
            val remeasureTrigger = rememberedTrigger as p0.Y_2<Any?>
            // The measure policy and ToggleStateAction share layoutStarted and constraintSet, and
            // the modifier wrapper shares measurer, so all three work on the same stored objects.
            val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(remeasureTrigger.state, measurer, constraintSet, layoutStarted.state, 8)
            val onHelpersChanged = app.product.cell.ToggleStateAction(layoutStarted.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 8)
            a0_2.a(
                i1.l.a(modifier, false, app.product.cell.ApplyModifierLambda(measurer, 8)),
                x0.b_2.b(
                    composerImpl, -1908965773,
                    Fg.e_2(
                        remeasureTrigger, layoutScope, changedModifier, onHelpersChanged, loyaltyViewModel,
                        nextTier, state, attributes, typefaces, onOpenButtonLinkerClicked
                    )
                ),
                measurePolicy, composerImpl, 48
            )
            composerImpl.p(false)
            composerImpl.t()?.d = Ge.X_2(
                modifier, attributes, state, nextTier, typefaces, loyaltyViewModel, onOpenButtonLinkerClicked, changed
            )
        }

        /**
         * Shows a four-part countdown to the store password's expiry. Remaining seconds, a running
         * flag and displayed seconds are built on first composition; StartCountdownCoroutine
         * receives all three with the view model, and V5.c_2.v splits the displayed value into the
         * four cells.
         */
        @JvmStatic
        fun storePasswordCountdown(theme: StorePasswordTheme, viewModel: app.storepassword.StorePasswordViewModel, composer: p0.m_2, changed: Int) {
            val base = n_2.a
            val composerImpl = composer as p0.p_2
            composerImpl.W(537942451)
            val storePassword = (composerImpl.k(LocalVennConfig) as VennConfig).getInfoConfig().storePassword
            // Expiry and now are both epoch seconds, now taken in UTC. Without a storePassword
            // config the expiry is 0, so the remaining time starts negative.
            val expiryTimestamp = if (storePassword != null) storePassword.expiryTimestamp.toLong() else 0L
            val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
            composerImpl.U(1384603295)
            var rememberedRemaining = composerImpl.K()
            val empty = p0.l.a
            val policy = P_2.f
            if (rememberedRemaining == empty) {
                // Set only at first composition: expiry 1000500 with now 1000000 stores 500, and a
                // later config change does not reset it through this line.
                rememberedRemaining = p0.d_2.S(expiryTimestamp - now, policy)
                composerImpl.e0(rememberedRemaining)
            }
            val remainingSeconds = rememberedRemaining as p0.Y_2<Any?>
            var rememberedRunning = H1.b_2.j(composerImpl, false, 1384607118)
            if (rememberedRunning == empty) {
                rememberedRunning = p0.d_2.S(true, policy)
                composerImpl.e0(rememberedRunning)
            }
            val running = rememberedRunning as p0.Y_2<Any?>
            var rememberedDisplayed = H1.b_2.j(composerImpl, false, 1384609484)
            if (rememberedDisplayed == empty) {
                // Displayed seconds start at 0, so the cells show zero until something writes this
                // state.
                rememberedDisplayed = p0.d_2.S(0L, policy)
                composerImpl.e0(rememberedDisplayed)
            }
            val displayedSeconds = rememberedDisplayed as p0.Y_2<Any?>
            composerImpl.p(false)
            val measurePolicy = R.y0.b(R.o_2.a, C0.b_2.j, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(base, composerImpl)
            val constructor = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
            val rowScope = R.B0_2.a
            val remainingValue = (remainingSeconds.value as Number).toLong()
            val runningValue = running.value as Boolean
            // The countdown tick (app.storepassword.StartCountdownCoroutine), handed to the effect in the
            // compiled form of a suspend block (scope, continuation).
            val countdownTick: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { scope ->
                app.storepassword.StartCountdownCoroutine(
                    viewModel, remainingSeconds as androidx.compose.runtime.MutableState<Long>,
                    running as androidx.compose.runtime.MutableState<Boolean>,
                    displayedSeconds as androidx.compose.runtime.MutableState<Long?>,
                ).invoke(scope)
            }
            // The current remaining and running values are passed next to the tick to p0.d_2.h.
            p0.d_2.h(
                remainingValue, runningValue,
                countdownTick as Function2<*, *, *>, composerImpl
            )
            // parts.a to parts.d feed the days, hours, minutes and seconds cells in that order,
            // each with the string resource named after its unit and changed 4096.
            val parts = V5.c_2.v((displayedSeconds.value as Number).toLong())
            countdownUnit(rowScope.a(base, 1.0f, true), q4.r.k0(composerImpl, com.dorravex.android.R.string.countdown_days), parts.a, theme, composerImpl, 4096)
            countdownUnit(rowScope.a(base, 1.0f, true), q4.r.k0(composerImpl, com.dorravex.android.R.string.countdown_hours), parts.b, theme, composerImpl, 4096)
            countdownUnit(rowScope.a(base, 1.0f, true), q4.r.k0(composerImpl, com.dorravex.android.R.string.countdown_minutes), parts.c, theme, composerImpl, 4096)
            countdownUnit(rowScope.a(base, 1.0f, true), q4.r.k0(composerImpl, com.dorravex.android.R.string.countdown_seconds), parts.d, theme, composerImpl, 4096)
            composerImpl.p(true)
            composerImpl.t()?.d = Ag.o_2(theme, viewModel, changed)
        }

        /**
         * Holds the typed password, starting empty, and passes it with the configured expected
         * password, the view model and both service objects to ScreenContentLambda inside padded
         * content.
         */
        @JvmStatic
        fun storePasswordInput(
            modifier: C0.q_2,
            theme: StorePasswordTheme,
            viewModel: app.storepassword.StorePasswordViewModel,
            storeServices: app.navigation2.AppNavigator,
            appServices: app.prefs.VennSharedPreferences,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-1366095613)
            composerImpl.U(-357509677)
            var rememberedPassword = composerImpl.K()
            if (rememberedPassword == p0.l.a) {
                rememberedPassword = p0.d_2.S("", P_2.f)
                composerImpl.e0(rememberedPassword)
            }
            val enteredPassword = rememberedPassword as p0.Y_2<Any?>
            composerImpl.p(false)
            val storePassword = (composerImpl.k(LocalVennConfig) as VennConfig).getInfoConfig().storePassword
            // Null when there is no storePassword config or it has no password; it is passed on as
            // is.
            val expectedPassword = storePassword?.password
            val padded = app.ui7.Interpolator2.applyPadding(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Padding(8, 16, 8, 16))
            val alignment = C0.b_2.n
            T5.i_2.d(
                padded, null, null, false, R.o_2.g(8), alignment, null, false,
                app.login3.ScreenContentLambda(theme, enteredPassword, expectedPassword, viewModel, appServices, storeServices, 5),
                composerImpl, 221184, 206
            )
            composerImpl.t()?.d = A1.q_2(modifier, theme, viewModel, storeServices, appServices, changed, 15)
        }

        /**
         * Composes nothing but the closing capture when theme is null. Otherwise it sets up the
         * same measurer, scope, started flag, constraint set and trigger as
         * loyaltyNextTierRequirements, with variant 19 instead of 8, and hands them with theme,
         * view model and services to Ye.j_2.
         */
        @JvmStatic
        fun storePasswordScreen(
            viewModel: app.storepassword.StorePasswordViewModel,
            storeServices: app.navigation2.AppNavigator,
            appServices: app.prefs.VennSharedPreferences,
            theme: StorePasswordTheme?,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(2093098537)
            if (theme != null) {
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                composerImpl.V(-2033384074)
                I.e_2.u(0, 0, null, 7)
                composerImpl.V(-270254335)
                composerImpl.p(false)
                val density = composerImpl.k(c1.k0_2.f) as x1.b_2
                composerImpl.V(-492369756)
                val rememberedMeasurer = composerImpl.K()
                val empty = p0.l.a
                val measurerValue =
                    if (rememberedMeasurer == empty) H1.b_2.f(density, composerImpl) else rememberedMeasurer
                composerImpl.p(false)
                val measurer = measurerValue as D1.o_2
                composerImpl.V(-492369756)
                val rememberedScope = composerImpl.K()
                val scopeValue = if (rememberedScope == empty) H1.b_2.d(composerImpl) else rememberedScope
                composerImpl.p(false)
                val layoutScope = scopeValue as D1.h_2
                composerImpl.V(-492369756)
                var rememberedStarted = composerImpl.K()
                if (rememberedStarted == empty) {
                    rememberedStarted = p0.d_2.S(false, P_2.f)
                    composerImpl.e0(rememberedStarted)
                }
                composerImpl.p(false)
                val layoutStarted = rememberedStarted as p0.Y_2<Any?>
                composerImpl.V(-492369756)
                val rememberedConstraintSet = composerImpl.K()
                val constraintSetValue =
                    if (rememberedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else rememberedConstraintSet
                composerImpl.p(false)
                val constraintSet = constraintSetValue as D1.k
                composerImpl.V(-492369756)
                var rememberedTrigger = composerImpl.K()
                if (rememberedTrigger == empty) {
                    rememberedTrigger = p0.d_2.S(Unit, P_2.c)
                    composerImpl.e0(rememberedTrigger)
                }
                composerImpl.p(false)
                val remeasureTrigger = rememberedTrigger as p0.Y_2<Any?>
                val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(remeasureTrigger.state, measurer, constraintSet, layoutStarted.state, 19)
                val onHelpersChanged = app.product.cell.ToggleStateAction(layoutStarted.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 19)
                a0_2.a(
                    i1.l.a(fillMaxSize, false, app.product.cell.ApplyModifierLambda(measurer, 19)),
                    x0.b_2.b(
                        composerImpl, -1908965773,
                        Ye.j_2(
                            remeasureTrigger, layoutScope, onHelpersChanged, theme, viewModel, storeServices,
                            appServices, theme
                        )
                    ),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.p(false)
            }
            composerImpl.t()?.d = U.C_2(changed, 4, viewModel, storeServices, appServices, theme)
        }

        /**
         * Same padded wrapper as storePasswordInput, but the content is V0.u_2 built from theme
         * and viewModel only.
         */
        @JvmStatic
        fun storePasswordSection(
            modifier: C0.q_2,
            theme: StorePasswordTheme,
            viewModel: app.storepassword.StorePasswordViewModel,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(207686972)
            val padded = app.ui7.Interpolator2.applyPadding(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Padding(8, 16, 8, 16))
            val alignment = C0.b_2.n
            T5.i_2.d(
                padded, null, null, false, R.o_2.g(8), alignment, null, false, V0.u_2(6, theme, viewModel),
                composerImpl, 221184, 206
            )
            composerImpl.t()?.d = Ag.r(modifier, theme, viewModel, changed, 24)
        }

        /**
         * Suspends until lifecycle reaches STARTED, returning at once if it already has. The
         * observer is removed in finally, so it is detached after normal resumption, cancellation
         * or an exception alike.
         */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = T4.f_2(continuation, 0)
                    // Stored before addObserver so the finally block can remove it even if
                    // resumption happens during registration.
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun parseStorefrontId(storefrontId: String): String {
            val pathSegments = Uri.parse(storefrontId).pathSegments
            val lastSegment = pathSegments.lastOrNull()
            if (lastSegment == null) {
                Timber.w("Failed to parse storefront id: $storefrontId")
                return storefrontId
            }
            return lastSegment
        }

        /**
         * Joins fromLabel and priceText with one space when the plan has a variantId, else returns
         * null. A null priceText is printed as the word null.
         */
        @JvmStatic
        fun sellingPlanPriceLabel(plan: CheapestSellingPlan, fromLabel: String, priceText: String?): String? =
            if (plan.variantId != null) "$fromLabel $priceText" else null

        /**
         * Reformats a timestamp string from the input pattern to day, short month name and year;
         * unparsable input returns Invalid Date after printing the stack trace. Both formats are
         * created per call and use the default locale.
         */
        @JvmStatic
        fun formatDate(inputDate: String): String {
            // The quoted Z is matched as a literal letter, not read as UTC, so the parsed time is
            // taken in the default time zone.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            return try {
                outputFormat.format(inputFormat.parse(inputDate))
            } catch (e: Exception) {
                e.printStackTrace()
                "Invalid Date"
            }
        }

        /**
         * Rebuilds a stored request from JSON. url_path, method, time, uuid, headers and query are
         * required and a missing one throws JSONException from its get call; request_type and body
         * are optional.
         */
        @JvmStatic
        fun requestFromJson(json: JSONObject): pb.d_2 {
            val urlPath = json.getString("url_path")
            // Only the exact string POST selects POST; anything else, lower-case post included,
            // becomes GET.
            val method = if (json.getString("method") == "POST") pb.g_2.POST else pb.g_2.GET
            val time = json.getLong("time")
            val uuid = json.getString("uuid")
            val requestType = json.optString("request_type")
            // optString gives an empty string for a missing request_type, which matches no class
            // name and falls to the plain pb.d_2 with url and method. The three named subclasses
            // are built from time and uuid only.
            val request: pb.d_2 = when (requestType) {
                pb.e_2::class.simpleName -> pb.e_2(time, uuid)
                pb.a_2::class.simpleName -> pb.a_2(time, uuid)
                pb.f_2::class.simpleName -> pb.f_2(time, uuid)
                else -> pb.d_2(urlPath, method, time, uuid)
            }
            // Each key of headers and query becomes a map entry through associateWith, in the JSON
            // object's key iteration order.
            val headers = json.getJSONObject("headers")
            request.j(headers.keys().asSequence().associateWith { headers.getString(it) })
            val query = json.getJSONObject("query")
            request.k(query.keys().asSequence().associateWith { query.getString(it) })
            // optJSONObject returns null when body is absent or not an object, and that null is
            // passed to i.
            request.i(json.optJSONObject("body"))
            return request
        }
    }

    /**
     * Reports the view's current translationY; group is not consulted.
     */
    override fun a(group: ViewGroup, view: View): Float = view.translationY

    /**
     * Compares this with four fixed instances and returns the matching HTTP verb; any other
     * instance throws Ji.p_2(0).
     */
    override fun toString(): String = when (kind) {
        7 -> {
            when {
                equals(N5.c_2.c) -> "GET"
                equals(N5.b_2.e) -> "POST"
                equals(N5.b_2.d) -> "PATCH"
                equals(N5.b_2.c) -> "DELETE"
                else -> throw Ji.p_2(0)
            }
        }
        else -> super.toString()
    }
}
