package app.util4

import conditions.thenIf
import J0.c0_2
import J0.v_2

import Ke.h0
import Ke.i0

import app.keys.NavigationEvent

import P0.C_2

import R.B0_2
import R.B_2
import R.W_2
import R.y0
import androidx.compose.ui.layout.MeasurePolicy

import Y2.M_2

import c4.P

import Z0.K_2
import Z0.a0_2

import app.account.AccountDetailsState
import app.account.AccountDetailsViewModel

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import android.database.Cursor

import androidx.compose.foundation.border
import androidx.compose.ui.text.style.ResolvedTextDirection
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VLayoutItemAttributes
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VSingleVariationSelector

import app.prefs.PriceFormatter as LocalFormat

import app.prefs.VennConfig as AppConfigProvider
import app.config2.StoreLocaleManager as LocaleUtil

import app.currency.CurrencyHandler

import app.model.defaults.VariationSelectorDefaults

import app.ui10.G_2

import f0.a1_2

import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponentKt
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayoutKt

import java.io.Closeable
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.TreeMap

import app.ui.compose.UiHelpers

import app.locals.LocalVennConfig
import app.theme.LocalInfoConfig

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

import app.ui.util2.AppHelpers

import app.repository.CardPlacement as ScreenOrigin

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import p0.P_2
import p0.U0_2
import p0.Y_2
import p0.k0_2
import androidx.compose.runtime.ProvidedValue as o0_2
import p0.p0_2

import app.locale.ProductPriceResolver as DefaultCurrencyHandler

import app.storefront.ui.DiscountCalculator

import ui.compose.helpers.ComposeUiHelper

import androidx.navigation.compose.LocalOwnersProvider

import video.VideoTrackLimits
import z0.e
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.common.base.Supplier
import androidx.media3.exoplayer.source.MediaSource
import androidx.room.util.TableInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.sqlite.db.SupportSQLiteDatabase


abstract class SharedUtilsKt : SharedUtilsContract {

    companion object {

        @JvmStatic
        fun clampHeight(height: Int, constraints: Long): Int =
            cj.p_2.i(height, x1.a_2.i(constraints), x1.a_2.g(constraints))

        @JvmStatic
        fun clampWidth(width: Int, constraints: Long): Int =
            cj.p_2.i(width, x1.a_2.j(constraints), x1.a_2.h(constraints))

        /** True if [value] contains one of [patterns] or fully matches one of them as a regular expression. */
        @JvmStatic
        fun matchesAnyPattern(value: String, patterns: List<String>): Boolean {
            if (patterns.isEmpty()) {
                return false
            }
            for (pattern in patterns) {
                // The substring test comes first, so a pattern matches as plain text even if it
                // would not match as a regular expression.
                if (value.contains(pattern)) {
                    return true
                }
                // matches needs the whole value to match. A pattern that is not a valid regular
                // expression throws here and is skipped, and the loop moves on to the next one.
                try {
                    if (value.matches(Regex(pattern))) {
                        return true
                    }
                } catch (ignored: Exception) {
                }
            }
            return false
        }

        /** Inclusive point-in-rectangle test. */
        @JvmStatic
        fun contains(rect: I0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * True if type, or any argument type reached recursively through it, has classifier as its
         * constructor.
         */
        @JvmStatic
        fun referencesClassifier(type: KotlinType, classifier: TypeConstructor, excluded: Set<TypeParameterDescriptor>?): Boolean {
            if (type.constructor == classifier) {
                return true
            }
            val owner = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
            val parameters = owner?.declaredTypeParameters
            for ((index, projection) in type.arguments.withIndex()) {
                val parameter = parameters?.getOrNull(index) as TypeParameterDescriptor?
                val matches = if (parameter != null && excluded != null && excluded.contains(parameter) || projection.isStarProjection) {
                    false
                } else {
                    referencesClassifier(projection.type, classifier, excluded)
                }
                if (matches) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun addAnnotations(context: LazyJavaResolverContext, additionalAnnotations: Annotations): LazyJavaResolverContext {
            var result = context
            // Empty additions return the same context. Otherwise a new context keeps the
            // components and resolver, and only the annotations change.
            if (!additionalAnnotations.isEmpty()) {
                val components: JavaResolverComponents = context.components
                val annotations = Ji.n_2.a(LazyThreadSafetyMode.NONE, wc.d_2(9, context, additionalAnnotations))
                val resolver: TypeParameterResolver = context.typeParameterResolver
                result = LazyJavaResolverContext(components, resolver, annotations)
            }
            return result
        }

        /**
         * Reads klass's Kotlin metadata header through kotlin-reflect's ReflectKotlinClass.Factory.
         * Returns null when no kind or version array was collected, or when a passing version of a
         * class-like kind lacks its metadata data.
         */
        @JvmStatic
        fun readClassMetadata(klass: Class<*>): KotlinJvmBinaryClass? {
            // The Factory companion is a static field named like its class; the reference reads
            // the field, where a plain ReflectKotlinClass.Factory would name the class.
            return ReflectKotlinClass::Factory.get().create(klass)
        }

        /** Packs the four bounds into one Long, choosing the bit layout from the size of the width. */
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded max height takes no bits of its own (it is stored as 0), so the min
            // height sets how many bits the height needs. Likewise for the width below.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(widthValue)
            // Two bits hold the signature, and the other 62 split into two 31-bit halves: one
            // holds both minima and the other both maxima. Width and height share each half, so
            // their bit counts may total at most 31. Example: width 100 and height 200 need 13
            // bits each (26 in all) and pack; width 40000 and height 40000 need 16 each (32) and
            // throw.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // Int.MAX_VALUE + 1 overflows to a negative number and is stored as 0.
            val maxWidthPlusOne = maxWidth + 1
            // When the sum is non-negative, the shift gives 0 and its inverse keeps every bit.
            // When the sum is negative, the shift gives -1 and its inverse clears the value.
            val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // The two lowest bits record the width's bit count: 0 for 13, 1 for 15, 2 for 16, 3
            // for 18. The only other count bitsForSize returns is 255, and the sum check above has
            // already thrown for it.
            val signature = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // heightShift is how many bits the width needs beyond 13: signature 0 gives 0, 1 gives
            // 2, 2 gives 3, 3 gives 5. This lets each height field start right after the matching
            // width field.
            val heightShift = ((signature and 2) shr 1) * 3 + ((signature and 1) shl 1)
            // Layout from bit 0: the signature (2 bits), minWidth at bit 2, minHeight at bit 2
            // plus the width bits, maxWidth plus one at bit 33, and maxHeight plus one at bit 33
            // plus the width bits. With width 100 and height 200 (signature 0), 100 sits at bit 2,
            // 200 at bit 15, 101 at bit 33 and 201 at bit 46.
            return (maxWidthValue.toLong() shl 33) or
                (signature.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightShift + 15)) or
                (maxHeightValue.toLong() shl (heightShift + 46))
        }

        @JvmStatic
        fun failure(exception: Throwable): Ji.t_2 = Ji.t_2(exception)

        /**
         * If the parameter's G() already equals projectionKind, the projection is stored as
         * INVARIANT. With a null typeParameter, the kind is kept.
         */
        @JvmStatic
        fun createTypeProjection(type: KotlinType, projectionKind: Variance, typeParameter: TypeParameterDescriptor?): TypeProjectionImpl {
            return TypeProjectionImpl(if (typeParameter?.variance == projectionKind) Variance.INVARIANT else projectionKind, type)
        }

        /**
         * Uses Uj.g_2(fragment, 29) as the extras producer. Note that the ViewModelLazy constructor
         * takes factoryProducer before extrasProducer.
         */
        @JvmStatic
        fun viewModelLazy(
            fragment: Fragment,
            viewModelClass: kotlin.reflect.KClass<*>,
            storeProducer: Function0<*>,
            factoryProducer: Function0<*>?,
        ): androidx.lifecycle.ViewModelLazy<androidx.lifecycle.ViewModel> =
            viewModelLazyWithExtras(fragment, viewModelClass, storeProducer, Uj.g_2(fragment, 29), factoryProducer)

        /** Fragment's createViewModelLazy: without a factory producer, the fragment's default factory. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun viewModelLazyWithExtras(
            fragment: Fragment,
            viewModelClass: kotlin.reflect.KClass<*>,
            storeProducer: Function0<*>,
            extrasProducer: Function0<*>,
            factoryProducer: Function0<*>?,
        ): androidx.lifecycle.ViewModelLazy<androidx.lifecycle.ViewModel> = androidx.lifecycle.ViewModelLazy(
            viewModelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>,
            storeProducer as () -> androidx.lifecycle.ViewModelStore,
            (factoryProducer ?: { fragment.defaultViewModelProviderFactory })
                as () -> androidx.lifecycle.ViewModelProvider.Factory,
            extrasProducer as () -> androidx.lifecycle.viewmodel.CreationExtras,
        )

        /** Compares two arrays in time that does not depend on where they differ. */
        @JvmStatic
        fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean {
            // If either side is null, including both, the result is false.
            var result = false
            if (x != null && y != null) {
                // Unequal lengths return at once, so the timing does not hide the length.
                if (x.size != y.size) {
                    return false
                }
                var difference = 0
                // Every byte is visited and the differences are ORed together, so there is no
                // early exit at the first mismatch.
                for (i in x.indices) {
                    difference = difference or (x[i].toInt() xor y[i].toInt())
                }
                if (difference == 0) {
                    result = true
                }
            }
            return result
        }

        /**
         * Adds every TypeParameterDescriptor reached through type's arguments, except the one whose constructor equals
         * baseType's; for that one, its upper bounds are searched instead.
         */
        @JvmStatic
        fun collectTypeVariables(type: KotlinType, baseType: SimpleType, result: LinkedHashSet<TypeParameterDescriptor>, excluded: Set<TypeParameterDescriptor>?) {
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor is TypeParameterDescriptor) {
                if (type.constructor != baseType.constructor) {
                    result.add(descriptor)
                } else {
                    for (upperBound in descriptor.upperBounds) {
                        collectTypeVariables(upperBound, baseType, result, excluded)
                    }
                }
            } else {
                val owner = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
                val parameters = owner?.declaredTypeParameters
                var index = 0
                for (projection in type.arguments) {
                    val nextIndex = index + 1
                    val parameter = parameters?.getOrNull(index) as TypeParameterDescriptor?
                    if ((parameter == null || excluded == null || !excluded.contains(parameter)) && !projection.isStarProjection &&
                        !result.contains(projection.type.constructor.declarationDescriptor) && projection.type.constructor != baseType.constructor
                    ) {
                        collectTypeVariables(projection.type, baseType, result, excluded)
                    }
                    index = nextIndex
                }
            }
        }

        @JvmStatic
        fun builtInsOf(type: KotlinType): KotlinBuiltIns = type.constructor.builtIns

        /**
         * Picks the first upper bound whose descriptor is an ClassDescriptor that is neither an interface
         * nor an annotation class, and otherwise the first bound. A parameter with no upper bounds
         * makes first() throw NoSuchElementException.
         */
        @JvmStatic
        fun firstClassUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
            typeParameter.upperBounds.isEmpty()
            return typeParameter.upperBounds.firstOrNull { upperBound ->
                val descriptor = upperBound.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: typeParameter.upperBounds.first()
        }

        /**
         * Reads only the first entry of source_array; without that key it returns null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseSourceAttribution(json: JSONObject): ac.a_2? {
            var attribution: ac.a_2? = null
            if (json.has("source_array")) {
                // This lookup is outside the try, so an empty or malformed source_array throws
                // JSONException to the caller instead of being logged.
                val sourceJson = json.getJSONArray("source_array").getJSONObject(0)
                try {
                    val extras = HashMap<String, String>()
                    if (sourceJson.has("extras")) {
                        val extrasJson = sourceJson.getJSONObject("extras")
                        val keys = extrasJson.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = extrasJson.getString(key)
                            extras[key] = value
                        }
                    }
                    // Missing keys become null through optString's null fallback. Without extras,
                    // the map is empty.
                    attribution = ac.a_2(
                        sourceJson.optString("source", null),
                        sourceJson.optString("medium", null),
                        sourceJson.optString("campaign_name", null),
                        sourceJson.optString("campaign_id", null),
                        sourceJson.optString("content", null),
                        sourceJson.optString("term", null),
                        sourceJson.optString("source_url", null),
                        extras
                    )
                } catch (e: Exception) {
                    // Failures while reading the entry are logged and the result stays null.
                    Yb.g_2.c
                    yi.k.f(1, e, null, Db.e_2.b, 4)
                }
            }
            return attribution
        }

        /**
         * True if some upper bound references typeParameter.m().r() and, when classifier is given,
         * has classifier as its constructor. A null classifier accepts any such bound.
         */
        @JvmStatic
        fun hasUpperBoundSatisfying(typeParameter: TypeParameterDescriptor, classifier: TypeConstructor?, excluded: Set<TypeParameterDescriptor>?): Boolean {
            for (upperBound in typeParameter.upperBounds) {
                if (referencesClassifier(upperBound, typeParameter.defaultType.constructor, excluded) &&
                    (classifier == null || upperBound.constructor == classifier)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Bit 2 of defaults marks classifier as omitted, which makes it null. excluded is always
         * null on this path.
         */
        @JvmStatic
        fun hasUpperBoundSatisfyingOrDefault(typeParameter: TypeParameterDescriptor, classifier: TypeConstructor?, defaults: Int): Boolean =
            hasUpperBoundSatisfying(typeParameter, if ((defaults and 2) != 0) null else classifier, null)

        /** Maps a single-bit type flag (1, 2, 4, ... 256) to its index. */
        @JvmStatic
        fun bitFlagToIndex(type: Int): Int = when (type) {
            // The index is the position of the single set bit: 256 is 2 to the 8th, so it maps to
            // 8. Zero, combined flags and values above 256 throw.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun getInstance(): ArchTaskExecutor =
            // The lazily created shared executor; its own getInstance() does the locked creation.
            ArchTaskExecutor.getInstance()

        /** True if the packed [size] lies within the bounds of [constraints]. */
        @JvmStatic
        fun constraintsContain(constraints: Long, size: Long): Boolean {
            // size carries the width in its upper 32 bits and the height in its lower 32, and both
            // ends of each range are inclusive. The height is read only once the width passes.
            // Example: (100 shl 32) or 50 is width 100, height 50.
            val minWidth = x1.a_2.j(constraints)
            val maxWidth = x1.a_2.h(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = x1.a_2.i(constraints)
                val maxHeight = x1.a_2.g(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isSubtypeOf(type: KotlinType, superType: KotlinType): Boolean =
            kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.DEFAULT.isSubtypeOf(type, superType)

        @JvmStatic
        fun makeNullable(type: KotlinType): UnwrappedType = TypeUtils.makeNullable(type).unwrap()

        @JvmStatic
        fun <T> ensureSerializable(delegate: Supplier<T>): Supplier<T> {
            // A delegate already wrapped in W9.n_2 or W9.m_2 is returned as is, so it is never
            // wrapped twice.
            if (delegate !is W9.n_2<*> && delegate !is W9.m_2<*>) {
                val result: Supplier<T>
                // Serializable delegates go into W9.m_2; all others into W9.n_2, with the delegate
                // stored in a.
                if (delegate is Serializable) {
                    result = W9.m_2(delegate)
                } else {
                    val supplier = W9.n_2<T>()
                    result = supplier
                    supplier.a = delegate
                }
                return result
            }
            return delegate
        }

        /** Multiplies the alpha of [color] by [alpha] unless [alpha] is NaN or at least 1. */
        @JvmStatic
        fun scaleAlpha(color: Long, alpha: Float): Long =
            if (!alpha.isNaN() && !(alpha >= 1.0f)) v_2.b(color, v_2.d(color) * alpha) else color

        @JvmStatic
        fun PhoneNumberField(
            viewModel: AccountDetailsViewModel,
            localeUtil: LocaleUtil,
            state: AccountDetailsState,
            theme: AccountDetailsTheme?,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-685942272)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.U(-353377946)
            var cachedView = composerImpl.K()
            // The view is built only while the slot holds p0.l.a, then stored with e0, so it
            // survives recomposition. canEditPhoneNumber is read only at that point, and a later
            // theme change does not reach a view already built.
            if (cachedView == p0.l.a) {
                val onPhoneNumberChange = app.ui.callbacks.ActionHandler2(
                    1, viewModel, AccountDetailsViewModel::class.java, "onPhoneNumberChange",
                    "onPhoneNumberChange(Ljava/lang/String;)V", 0, 27
                )
                // A missing theme or flag allows editing.
                val canEditPhoneNumber = theme?.canEditPhoneNumber ?: true
                val view = PhoneNumberView(context, listener = onPhoneNumberChange as (String) -> Unit, editable = canEditPhoneNumber)
                composerImpl.e0(view)
                cachedView = view
            }
            val phoneNumberView = cachedView as PhoneNumberView
            composerImpl.p(false)
            T5.i_2.d(
                AppHelpers.background(androidx.compose.foundation.layout.c_2.c, "#F0F0F0", J0.U_2.a_4),
                null, null, false, null, null, null, false,
                ie.g_2(localeUtil, theme, state, viewModel, phoneNumberView), composerImpl, 0, 254
            )
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = ie.h_2(viewModel, localeUtil, state, theme, changed, 1)
            }
        }

        /** Shifts all bounds by the given offsets, keeping them non-negative and leaving infinite maxima unchanged. */
        @JvmStatic
        fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            // Minima stop at 0. Both bounds move by the same amount and are clamped the same way,
            // so min stays at most max: 10..50 shifted by -20 gives 0..30.
            val minWidth = (x1.a_2.j(constraints) + horizontal).coerceAtLeast(0)
            var maxWidth = x1.a_2.h(constraints)
            // Int.MAX_VALUE marks an unbounded max and is kept as is; adding to it would overflow.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth = (maxWidth + horizontal).coerceAtLeast(0)
            }
            val minHeight = (x1.a_2.i(constraints) + vertical).coerceAtLeast(0)
            var maxHeight = x1.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight = (maxHeight + vertical).coerceAtLeast(0)
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun ProductActionBar(
            attributes: VProductInfoBar,
            state: ProductState?,
            onAddToWishlistClicked: Function1<*, *>,
            onShareUrlClicked: Function0<*>,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1557703989)
            val verticalAlignment = C0.b_2.k
            val baseModifier = C0.n_2.a
            val measurePolicy: MeasurePolicy = y0.b(R.o_2.a, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap: k0_2 = composerImpl.m()
            val materializedModifier = C0.a_2.d(baseModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            composerImpl.U(2123373398)
            // Only an explicit false shows the wishlist button, and only when there is a state.
            if (attributes.hideWishlistButton == false && state != null) {
                DiscountCalculator.WishlistButton(
                    null, state, false, 0, null, onAddToWishlistClicked as (ProductState) -> Unit, composerImpl,
                    ((changed shl 9) and 0x70000) or 0x6040, 13
                )
            }
            composerImpl.p(false)
            composerImpl.U(2123384674)
            // The share icon also needs hideProductButtons to be exactly false. It is sized 32f
            // and gets onShareUrlClicked as its click.
            if (attributes.hideProductButtons == false) {
                val shareModifier = W5.i_2.L(androidx.compose.foundation.layout.c_2.m(baseModifier, 32f), onShareUrlClicked)
                a1_2.a(io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_share, composerImpl, 6), null, shareModifier, 0L, composerImpl, 56, 8)
            }
            val restartScope: p0_2? = C_2.s(composerImpl, false, true)
            if (restartScope != null) {
                restartScope.d = Ag.q_2(attributes, state, onAddToWishlistClicked, onShareUrlClicked, changed)
            }
        }

        /**
         * Each set bit in defaults marks an omitted argument: bit 1 makes horizontal 0 and bit 2
         * makes vertical 0.
         */
        @JvmStatic
        fun offsetConstraintsWithDefaults(horizontal: Int, vertical: Int, defaults: Int, constraints: Long): Long =
            offsetConstraints(
                if ((defaults and 1) != 0) 0 else horizontal,
                if ((defaults and 2) != 0) 0 else vertical,
                constraints
            )

        @JvmStatic
        fun ProductCell(
            modifier: C0.q_2,
            contentModifier: C0.q_2,
            secondaryModifier: C0.q_2,
            contentScale: Z0.j_2?,
            contentAlignment: C0.d_2?,
            theme: ProductCellTheme?,
            state: ProductState,
            screenOrigin: ScreenOrigin,
            options: ProductCellOptions,
            content: Function2<*, *, *>?,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-477206087)
            val baseModifier = C0.n_2.a
            // Bits 1, 2 and 4 of defaults replace the three modifiers with C0.n_2.a, and 0x200
            // replaces content with ng.h_2.a.
            val resolvedModifier: C0.q_2 = if ((defaults and 1) != 0) baseModifier else modifier
            val resolvedContentModifier: C0.q_2 = if ((defaults and 2) != 0) baseModifier else contentModifier
            val resolvedSecondaryModifier: C0.q_2 = if ((defaults and 4) != 0) baseModifier else secondaryModifier
            val resolvedContent = if ((defaults and 0x200) != 0) ng.h_2.a else content
            R.f_2.a(
                resolvedModifier, contentAlignment, false,
                x0.b_2.c(
                    -695940465,
                    lg.a_2(theme, options, state, screenOrigin, resolvedContentModifier, resolvedContent, contentScale, 2),
                    composerImpl
                ),
                composerImpl,
                (changed and 0xe) or 0xc00 or ((changed shr 9) and 0x70), 4
            )
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = ng.a_2(
                    resolvedModifier, resolvedContentModifier, resolvedSecondaryModifier, contentScale,
                    contentAlignment, theme, state, screenOrigin, options, resolvedContent, changed, defaults
                )
            }
        }

        /**
         * Reads from the cursor's current position to its end and leaves it open. The list is
         * sorted, so the result does not depend on row order.
         */
        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<Z3.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idColumnIndex)
                    val seq = cursor.getInt(seqColumnIndex)
                    val from: String = cursor.getString(fromColumnIndex)
                    val to: String = cursor.getString(toColumnIndex)
                    add(Z3.c_2(id, seq, from, to))
                }
            }.sorted()
        }

        /**
         * Maxima must not be below minima, and minima must not be negative; each breach goes to
         * T5.i_2.w0 with its values. Sizes too large to pack make packConstraints throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                T5.i_2.w0("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                T5.i_2.w0("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                T5.i_2.w0("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /** Reads the columns and sort orders of an index, or null if the pragma lacks the expected columns. */
        @JvmStatic
        fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            val closeable = database.P("PRAGMA index_xinfo(`$name`)") as Closeable
            // use closes the cursor on every return, including the early null.
            closeable.use {
                val cursor = it as Cursor
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing, the result is null rather than a partial
                // index.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // SQLite's index_xinfo gives a negative cid for the rowid and for expression
                    // columns; those rows are left out.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName: String = cursor.getString(nameColumnIndex)
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    // Both maps are keyed by seqno, so columns and orders come out in index order
                    // and stay paired by position. A desc value above 0 means DESC.
                    columnsMap[seqno] = columnName
                    ordersMap[seqno] = order
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            }
        }

        /**
         * Minima are always 0. Bit 2 of defaults makes maxWidth unbounded, and bit 8 does the same
         * for maxHeight.
         */
        @JvmStatic
        fun createConstraintsWithDefaults(maxWidth: Int, maxHeight: Int, defaults: Int): Long =
            createConstraints(
                0,
                if ((defaults and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((defaults and 8) != 0) Int.MAX_VALUE else maxHeight
            )

        /**
         * Reads to the end in chunks of 8192 chars and leaves the reader open.
         */
        @JvmStatic
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            // Only a negative count ends the loop; a read of 0 writes nothing and reads again.
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun LocalOwnersProvider(
            owner: O3.m_2,
            stateHolder: z0.f_2,
            content: x0.a_2,
            composer: p0.m_2,
            changed: Int,
        ) {
            // navigation-compose's public LocalOwnersProvider provides the entry as view model
            // store, lifecycle and saved state registry owner around the holder's saveable state,
            // the work the first commit inlined here with the library's private view-model holder.
            app.ui.compose.UiHelpers.invokeWith(composer) {
                owner.LocalOwnersProvider(stateHolder) { content() }
            }
        }

        @JvmStatic
        fun replaceAnnotations(type: KotlinType, newAnnotations: Annotations): KotlinType {
            // If neither side has annotations, the same instance is returned.
            if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
                return type
            }
            return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, newAnnotations))
        }

        @JvmStatic
        fun ProductCellConstraintLayout(
            modifier: C0.q_2,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            onAddToWishlistClicked: Function1<*, *>,
            onSubscribeToRestockNotification: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(2027980334)
            val modifierChanged = changed and 0xe
            composerImpl.V(-2033384074)
            I.e_2.u(0, 0, null, 7)
            composerImpl.V(-270254335)
            composerImpl.p(false)
            val density = composerImpl.k(c1.k0_2.f) as x1.b_2
            composerImpl.V(-492369756)
            val cachedMeasurer = composerImpl.K()
            val empty = p0.l.a
            // The measurer, layout scope, remeasure flag, constraint set and content tracker are
            // each created only while their slot is empty, so they keep their identity across
            // recompositions. measurePolicy and onHelpersChanged share the same remeasureRequester
            // and constraintSet.
            val measurerValue = if (cachedMeasurer == empty) H1.b_2.f(density, composerImpl) else cachedMeasurer
            composerImpl.p(false)
            val measurer = measurerValue as D1.o_2
            composerImpl.V(-492369756)
            val cachedScope = composerImpl.K()
            val scopeValue = if (cachedScope == empty) H1.b_2.d(composerImpl) else cachedScope
            composerImpl.p(false)
            val layoutScope = scopeValue as D1.h_2
            composerImpl.V(-492369756)
            var cachedRemeasureRequester = composerImpl.K()
            if (cachedRemeasureRequester == empty) {
                cachedRemeasureRequester = p0.d_2.S(false, P_2.f)
                composerImpl.e0(cachedRemeasureRequester)
            }
            composerImpl.p(false)
            val remeasureRequester = cachedRemeasureRequester as Y_2<*>
            composerImpl.V(-492369756)
            val cachedConstraintSet = composerImpl.K()
            val constraintSetValue = if (cachedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else cachedConstraintSet
            composerImpl.p(false)
            val constraintSet = constraintSetValue as D1.k
            composerImpl.V(-492369756)
            var cachedContentTracker = composerImpl.K()
            if (cachedContentTracker == empty) {
                cachedContentTracker = p0.d_2.S(Unit, P_2.c)
                composerImpl.e0(cachedContentTracker)
            }
            composerImpl.p(false)
            val contentTracker = cachedContentTracker as Y_2<*>
            val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(contentTracker.state, measurer, constraintSet, remeasureRequester.state, 5)
            val onHelpersChanged = app.product.cell.ToggleStateAction(remeasureRequester.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 5)
            a0_2.a(
                i1.l.a(modifier, false, app.product.cell.ApplyModifierLambda(measurer, 5)),
                x0.b_2.b(
                    composerImpl, -1908965773,
                    Fg.h_2_b(
                        contentTracker, layoutScope, modifierChanged, onHelpersChanged, state, theme, options,
                        onAddToWishlistClicked, changed, onSubscribeToRestockNotification, onAddToBasketClicked
                    )
                ),
                measurePolicy, composerImpl, 48
            )
            composerImpl.p(false)
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = Hg.b_2(
                    modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification,
                    onAddToBasketClicked, changed, 0
                )
            }
        }

        /**
         * Each argument of the constructor is replaced by a star projection of its parameter. A FlexibleType
         * type gets this for both of its bounds.
         */
        @JvmStatic
        fun replaceArgumentsWithStarProjections(type: KotlinType): UnwrappedType {
            val unwrapped = type.unwrap()
            val replaced: UnwrappedType
            if (unwrapped is FlexibleType) {
                var lowerBound: SimpleType = unwrapped.lowerBound
                // A bound with no parameters, or with no declaration, is kept as it is.
                if (!lowerBound.constructor.parameters.isEmpty() && lowerBound.constructor.declarationDescriptor != null) {
                    val arguments = lowerBound.constructor.parameters.map { StarProjectionImpl(it) }
                    lowerBound = TypeSubstitutionKt.replace(lowerBound, arguments, lowerBound.attributes)
                }
                var upperBound: SimpleType = unwrapped.upperBound
                if (!upperBound.constructor.parameters.isEmpty() && upperBound.constructor.declarationDescriptor != null) {
                    val arguments = upperBound.constructor.parameters.map { StarProjectionImpl(it) }
                    upperBound = TypeSubstitutionKt.replace(upperBound, arguments, upperBound.attributes)
                }
                replaced = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
            } else {
                if (unwrapped !is SimpleType) {
                    // Any other unwrapped kind throws Ji.p_2.
                    throw Ji.p_2(0)
                }
                var simpleType: SimpleType = unwrapped
                if (!simpleType.constructor.parameters.isEmpty() && simpleType.constructor.declarationDescriptor != null) {
                    val arguments = simpleType.constructor.parameters.map { StarProjectionImpl(it) }
                    simpleType = TypeSubstitutionKt.replace(unwrapped, arguments, unwrapped.attributes)
                }
                replaced = simpleType
            }
            return TypeWithEnhancementKt.inheritEnhancement(replaced, unwrapped)
        }

        @JvmStatic
        fun ProductPriceLabel(
            modifier: C0.q_2,
            attributes: VProductInfoBar,
            state: ProductState?,
            currencyHandler: CurrencyHandler,
            localFormat: LocalFormat,
            productVariationState: ProductVariationState?,
            isVariationSelected: Boolean,
            isSoldOut: Boolean,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(450244852)
            var soldOut = isSoldOut
            // Bit 0x80 of defaults marks isSoldOut as omitted, so it counts as false; the resolved
            // value goes to the restart lambda.
            if ((defaults and 0x80) != 0) {
                soldOut = false
            }
            val textAlignment: Alignment? = attributes.textAlignment
            // A null alignment maps to -1. Index 1 picks R.o_2.e, 2 picks R.o_2.b, and anything
            // else R.o_2.a.
            val alignmentIndex = if (textAlignment == null) {
                -1
            } else {
                i0.`$SwitchMap$com$dorravex$model$config$Alignment`[textAlignment.ordinal]
            }
            val horizontalArrangement = if (alignmentIndex != 1) {
                if (alignmentIndex != 2) R.o_2.a else R.o_2.b
            } else {
                R.o_2.e
            }
            val measurePolicy: MeasurePolicy = y0.b(horizontalArrangement, C0.b_2.j, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap: k0_2 = composerImpl.m()
            val materializedModifier = C0.a_2.d(modifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            // When sold out, the sold-out label replaces all price text.
            if (soldOut) {
                composerImpl.U(-1402148399)
                UiHelpers.StyledTextField(
                    null, null, 0, 0, q4.r.k0(composerImpl, com.dorravex.android.R.string.sold_out), attributes.generateSoldOutLabelTheme(),
                    null, null, null, null, 0, null, false, composerImpl, 262144, 0, 8143
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(-516671905)
                val product: Product? = state?.product
                // currencyHandler must be a DefaultCurrencyHandler; any other CurrencyHandler
                // fails this cast.
                val handler = currencyHandler as DefaultCurrencyHandler
                val price: BigDecimal = handler.getStateDisplayPrice(product, productVariationState)
                val basePrice: BigDecimal = handler.resolveProductPrice(state?.product)
                val originalPrice: BigDecimal = handler.getStatePriceBigDecimal(state?.product, productVariationState)
                val formattedPrice = localFormat.formatPrice(price, null)
                composerImpl.U(-1402128942)
                val configLocal: U0_2 = LocalVennConfig
                // The from-price text shows only when showFromPrice is on, no variation is
                // selected, and the price is below the base price. Example: price 8 against a base
                // of 10 with nothing selected shows the from text, and once a variation is
                // selected the plain price shows.
                val priceText =
                    if ((composerImpl.k(configLocal) as AppConfigProvider).getConfig().showFromPrice &&
                        !isVariationSelected && price.compareTo(basePrice) < 0
                    ) {
                        q4.r.j0(com.dorravex.android.R.string.vs_ui_price_from, arrayOf(formattedPrice), composerImpl)
                    } else {
                        formattedPrice
                    }
                composerImpl.p(false)
                UiHelpers.StyledTextField(
                    null, null, 0, 0, priceText,
                    attributes.generatePriceLabelTheme(state != null && state.isOnSale),
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695
                )
                // The original price appears only when productVariationState is on sale.
                // onSaleText and the percentage follow only if displayPercentageOff is also set.
                if (productVariationState != null && productVariationState.isOnSale) {
                    val formattedOriginalPrice = localFormat.formatPrice(originalPrice, null)
                    val saleColor: ColorConfig? = (composerImpl.k(configLocal) as AppConfigProvider).getTheme().saleColor
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, formattedOriginalPrice,
                        attributes.generateOriginalPriceLabelTheme(saleColor?.color, true),
                        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695
                    )
                    if (attributes.displayPercentageOff) {
                        val onSaleText = q4.r.k0(composerImpl, com.dorravex.android.R.string.p_bn_plp_tile_price_dif)
                        val onSaleColor: ColorConfig? = (composerImpl.k(configLocal) as AppConfigProvider).getTheme().saleColor
                        UiHelpers.StyledTextField(
                            null, null, 0, 0, onSaleText,
                            attributes.generateOriginalPriceLabelTheme(onSaleColor?.color, false),
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695
                        )
                        val percentageOffText = q4.r.j0(
                            com.dorravex.android.R.string.p_bn_plp_tile_price_dif_percentage, arrayOf(DiscountCalculator.calculateDiscountPercentage(price, originalPrice)), composerImpl
                        )
                        val percentageColor: ColorConfig? = (composerImpl.k(configLocal) as AppConfigProvider).getTheme().saleColor
                        UiHelpers.StyledTextField(
                            null, null, 0, 0, percentageOffText,
                            attributes.generatePercentageOffLabelTheme(percentageColor?.color, false),
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695
                        )
                    }
                }
                composerImpl.p(false)
            }
            composerImpl.p(true)
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = h0(
                    modifier, attributes, state, currencyHandler, localFormat, productVariationState,
                    isVariationSelected, soldOut, changed, defaults
                )
            }
        }

        /**
         * Subtracts value from both components and stops at 0: components of 8 and 8 with value 3
         * give 5 and 5, and with value 10 give 0 and 0.
         */
        @JvmStatic
        fun shrinkCornerRadius(cornerRadius: Long, value: Float): Long =
            U8.c_2.e(Math.max(0.0f, I0.a_2.b(cornerRadius) - value), Math.max(0.0f, I0.a_2.c(cornerRadius) - value))

        @Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun TeamPresenceSection(
            modifier: C0.q_2,
            welcomeMessage: String?,
            teamPresenceUiState: io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-323301099)
            val measurePolicy: R.D_2 = B_2.a(R.o_2.g(16f), C0.b_2.m, composerImpl, 6)
            val compositeKeyHash = composerImpl.P
            val localMap: k0_2 = composerImpl.m()
            val materializedModifier = C0.a_2.d(modifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            ExpandedTeamPresenceLayoutKt.ExpandedTeamPresenceLayout(
                teamPresenceUiState,
                androidx.compose.foundation.layout.c_2.c(C0.n_2.a, 1.0f),
                composerImpl, 56, 0
            )
            composerImpl.U(1847737983)
            // The expectations text is added only when there is a welcome message; the presence
            // layout always fills the width.
            if (welcomeMessage != null) {
                TemporaryExpectationsComponentKt.TemporaryExpectationsComponent(welcomeMessage, null, composerImpl, 0, 2)
            }
            val restartScope: p0_2? = C_2.s(composerImpl, false, true)
            if (restartScope != null) {
                restartScope.d = Ag.r(modifier, welcomeMessage, teamPresenceUiState, changed, 18)
            }
        }

        /** Rethrows the exception held by a failed result. */
        @JvmStatic
        fun throwOnError(result: Any?) {
            // Any other value, including null, returns normally.
            if (result is Ji.t_2) {
                throw result.a
            }
        }

        @JvmStatic
        fun ProductInfoBarModule(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            currencyHandler: CurrencyHandler,
            localFormat: LocalFormat,
            productVariationState: ProductVariationState?,
            customer: Customer?,
            onAddToWishlistClicked: Function1<*, *>,
            onShareUrlClicked: Function0<*>,
            composer: p0.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as p0.p_2
            // moduleConfig must carry a VProductInfoBar; otherwise this cast fails with the given
            // message.
            val bar = app.ui2.ModuleHelpers.startGroupAndCast(
                composerImpl, -688075438, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductInfoBar"
            ) as VProductInfoBar
            composerImpl.U(-17578218)
            // Without a state there is no pricing state.
            val pricingState: ProductVariationState? = if (state == null) {
                null
            } else {
                state.getProductVariationStateForPricing(
                    productVariationState, customer,
                    composerImpl.k(LocalInfoConfig) as InfoConfig
                )
            }
            composerImpl.p(false)
            val baseModifier = C0.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val backgroundColor: ColorConfig? = bar.backgroundColor
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                AppHelpers.background(fillWidth, backgroundColor?.color, J0.U_2.a_4),
                bar.padding.toFloat(), 0.0f, 2
            )
            val measurePolicy: MeasurePolicy = y0.b(R.o_2.a, C0.b_2.j, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap: k0_2 = composerImpl.m()
            val materializedModifier = C0.a_2.d(rowModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            val rowScope = B0_2.a
            // A pricing state with maxQuantity above 0, or a preview product, shows the price.
            // Otherwise, a variation with maxQuantity 0 shows the sold-out label when
            // displaySoldOut is on, and the price when it is off. In every other case no price is
            // shown.
            if (pricingState != null && (pricingState.maxQuantity > 0 || state?.isPreview == true)) {
                composerImpl.U(-575677330)
                ProductPriceLabel(
                    rowScope.a(baseModifier, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState,
                    productVariationState != null, false, composerImpl, 299584, 128
                )
                composerImpl.p(false)
            } else if (productVariationState != null && productVariationState.maxQuantity == 0) {
                composerImpl.U(-575105504)
                if ((composerImpl.k(LocalVennConfig) as AppConfigProvider).getConfig().displaySoldOut) {
                    composerImpl.U(-575001189)
                    ProductPriceLabel(
                        rowScope.a(baseModifier, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState,
                        true, true, composerImpl, 14455360, 0
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.U(-574499423)
                    ProductPriceLabel(
                        rowScope.a(baseModifier, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState,
                        true, false, composerImpl, 14455360, 0
                    )
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                composerImpl.U(-574014769)
                composerImpl.p(false)
            }
            val shiftedChanged = changed shr 12
            // The action bar always follows, whichever price case applied.
            ProductActionBar(
                bar, state, onAddToWishlistClicked, onShareUrlClicked, composerImpl,
                (shiftedChanged and 0x380) or 0x48 or (shiftedChanged and 0x1c00)
            )
            composerImpl.p(true)
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = Ag.h_2(
                    moduleConfig, state, currencyHandler, localFormat, productVariationState, customer,
                    onAddToWishlistClicked, onShareUrlClicked, changed
                )
            }
        }

        @JvmStatic
        fun attributionToJson(attribution: ac.a_2?): JSONObject? {
            // Null input gives null, and only non-null fields are written.
            if (attribution == null) {
                return null
            }
            try {
                val json = JSONObject()
                val source = attribution.a
                if (source != null) {
                    json.put("source", source)
                }
                val medium = attribution.b
                if (medium != null) {
                    json.put("medium", medium)
                }
                val campaignName = attribution.c
                if (campaignName != null) {
                    json.put("campaign_name", campaignName)
                }
                val campaignId = attribution.d
                if (campaignId != null) {
                    json.put("campaign_id", campaignId)
                }
                val sourceUrl = attribution.e
                if (sourceUrl != null) {
                    json.put("source_url", sourceUrl)
                }
                val content = attribution.f
                if (content != null) {
                    json.put("content", content)
                }
                val term = attribution.g
                if (term != null) {
                    json.put("term", term)
                }
                val extrasJson = JSONObject()
                // Keys and values are cast to String. extras is added only when it has at least
                // one entry.
                for ((extraKey, extraValue) in attribution.h) {
                    extrasJson.put(extraKey, extraValue)
                }
                if (extrasJson.length() > 0) {
                    json.put("extras", extrasJson)
                }
                return json
            } catch (e: Exception) {
                Yb.g_2.c
                yi.k.f(1, e, null, Db.e_2.c, 4)
                return null
            }
        }

        @JvmStatic
        fun ProductVariationSelector(
            moduleConfig: ModuleConfig,
            isOnSale: Boolean,
            state: ProductState?,
            productVariationState: ProductVariationState?,
            onSelectedVariation: Function1<*, *>,
            onRestockNotificationClicked: Function1<*, *>,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1839594974)
            var onSale = isOnSale
            // Bit 2 of defaults marks isOnSale as omitted, so it counts as false.
            if ((defaults and 2) != 0) {
                onSale = false
            }
            val newAttributes: VLayoutItemAttributes? = moduleConfig.newAttributes
            val selector = newAttributes as? VSingleVariationSelector
            // Attributes of any other type fall back to VariationSelectorDefaults.defaultSelector.
            val resolvedSelector = selector ?: VariationSelectorDefaults.defaultSelector
            composerImpl.U(-1620079788)
            var cachedExpanded = composerImpl.K()
            val empty = p0.l.a
            // The expanded flag starts false and is kept across recompositions.
            if (cachedExpanded == empty) {
                cachedExpanded = p0.d_2.S(false, P_2.f)
                composerImpl.e0(cachedExpanded)
            }
            val expandedState = cachedExpanded as Y_2<*>
            composerImpl.p(false)
            p0.d_2.i(state, Ne.d_2(resolvedSelector, onSale, state, onSelectedVariation, expandedState, null), composerImpl)
            val baseModifier = C0.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val notOnSale = !onSale
            val outerModifier = fillWidth.thenIf(notOnSale, null) { app.variation.VariationButtonModifier(0, resolvedSelector).apply(this) }
            val alignment: Alignment? = resolvedSelector.alignment
            // Index 1 gives C0.b_2.o, 2 gives C0.b_2.n, and anything else, including null, gives
            // C0.b_2.m. The inner column works out the same mapping again.
            val alignmentIndex = if (alignment == null) {
                -1
            } else {
                Ne.f_2.`$SwitchMap$com$dorravex$model$config$Alignment`[alignment.ordinal]
            }
            val endAlignment = C0.b_2.o
            val centerAlignment = C0.b_2.n
            val startAlignment = C0.b_2.m
            val horizontalAlignment = if (alignmentIndex != 1) {
                if (alignmentIndex != 2) startAlignment else centerAlignment
            } else {
                endAlignment
            }
            val verticalArrangement = R.o_2.c
            val outerPolicy: R.D_2 = B_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val outerKeyHash = composerImpl.P
            val outerLocalMap: k0_2 = composerImpl.m()
            val outerMaterialized = C0.a_2.d(outerModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(outerPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = b1.j_2.f
            p0.d_2.Z(outerLocalMap, setLocalMap, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != outerKeyHash) {
                C_2.u(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(outerMaterialized, setModifier, composerImpl)
            val innerModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f).thenIf(
                    notOnSale, null,
                    { app.variation.VariationButtonModifier(1, resolvedSelector).apply(this) }
                ),
                8f, 0.0f, 2
            )
            val innerAlignment: Alignment? = resolvedSelector.alignment
            val innerAlignmentIndex = if (innerAlignment == null) {
                -1
            } else {
                Ne.f_2.`$SwitchMap$com$dorravex$model$config$Alignment`[innerAlignment.ordinal]
            }
            val innerPolicy: R.D_2 = B_2.a(
                verticalArrangement,
                if (innerAlignmentIndex != 1) {
                    if (innerAlignmentIndex != 2) startAlignment else centerAlignment
                } else {
                    endAlignment
                },
                composerImpl, 0
            )
            val innerKeyHash = composerImpl.P
            val innerLocalMap: k0_2 = composerImpl.m()
            val innerMaterialized = C0.a_2.d(innerModifier, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(innerPolicy, setMeasurePolicy, composerImpl)
            p0.d_2.Z(innerLocalMap, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                C_2.u(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(innerMaterialized, setModifier, composerImpl)
            composerImpl.U(-540952772)
            // The selector itself is drawn only when there is a state; both columns are built
            // either way.
            if (state != null) {
                val androidAttributesConfig: AndroidAttributesConfig? = moduleConfig.androidAttributesConfig
                val variations = state.variations
                composerImpl.U(251925494)
                val callbackChanged =
                    ((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.f(onSelectedVariation) ||
                        (changed and 0x6000) == 16384
                var cachedOnSelect = composerImpl.K()
                // The wrapper around onSelectedVariation is rebuilt when callbackChanged holds or
                // the slot is empty, and reused otherwise.
                if (callbackChanged || cachedOnSelect == empty) {
                    cachedOnSelect = A0.c_2(onSelectedVariation, 7)
                    composerImpl.e0(cachedOnSelect)
                }
                val onVariationSelected = cachedOnSelect as (ProductVariationState) -> Unit
                composerImpl.p(false)
                ComposeUiHelper.VariationSelector(
                    androidAttributesConfig!!, state, resolvedSelector, variations, onSale, productVariationState,
                    onVariationSelected, NavigationEvent(resolvedSelector, onRestockNotificationClicked), composerImpl,
                    (0xe000 and (changed shl 9)) or 0x41248
                )
            }
            val restartScope: p0_2? = io.intercom.android.sdk.survey.a_2.q(composerImpl, false, true, true)
            if (restartScope != null) {
                restartScope.d = H.v_2(
                    moduleConfig, onSale, state, productVariationState, onSelectedVariation,
                    onRestockNotificationClicked, changed, defaults
                )
            }
        }

        /**
         * Always writes session_id, start_time and last_interaction_time, and adds source_array
         * only when there is attribution data.
         */
        @JvmStatic
        fun sessionToJson(session: ac.b_2): JSONObject? {
            try {
                val json = JSONObject()
                json.put("session_id", session.a)
                json.put("start_time", session.b)
                json.put("last_interaction_time", session.d)
                val sourcesArray = JSONArray()
                val attributionJson = attributionToJson(session.c)
                // A null attribution, a failed one, or one with no fields leaves source_array out.
                // parseSourceAttribution then returns null for the key's absence, and it reads
                // only the first entry.
                if (attributionJson != null && attributionJson.length() != 0) {
                    sourcesArray.put(attributionJson)
                }
                if (sourcesArray.length() > 0) {
                    json.put("source_array", sourcesArray)
                }
                return json
            } catch (e: Exception) {
                Yb.g_2.c
                yi.k.f(1, e, null, Db.e_2.e, 4)
                return null
            }
        }

        /** Shows a video from [url] in an ExoPlayer-backed Android view. */
        @JvmStatic
        fun VideoPlayer(
            modifier: C0.q_2,
            url: String,
            showCloseButton: Boolean,
            showDynamicControls: Boolean,
            enablePictureInPicture: Boolean,
            media3Cache: app.media.Media3Cache,
            playerRecycling: Boolean,
            config: LinkConfig?,
            onOpenButtonLinkerClicked: Function1<*, *>,
            onClosed: Function0<*>?,
            composer: p0.m_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-2131415797)
            // Set bits in defaults mark omitted arguments: 1 replaces the modifier, 0x10 makes the
            // initial play state true, 0x40 turns recycling off, and 0x200 replaces onClosed with
            // Rf.f_2.a.
            val resolvedModifier: C0.q_2 = if ((defaults and 1) != 0) C0.n_2.a else modifier
            var playWhenReadyInitially = enablePictureInPicture
            if ((defaults and 0x10) != 0) {
                playWhenReadyInitially = true
            }
            var recycling = playerRecycling
            if ((defaults and 0x40) != 0) {
                recycling = false
            }
            val onEnded = if ((defaults and 0x200) != 0) Rf.f_2.a else onClosed
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.U(-99087734)
            var cachedPlayState = composerImpl.K()
            val empty = p0.l.a
            // The play state is seeded from enablePictureInPicture on first composition only;
            // later values do not change it.
            if (cachedPlayState == empty) {
                cachedPlayState = p0.d_2.S(playWhenReadyInitially, P_2.f)
                composerImpl.e0(cachedPlayState)
            }
            val playWhenReadyState = cachedPlayState as Y_2<*>
            composerImpl.p(false)
            // The media source is rebuilt from url on every composition.
            val mediaSource: MediaSource = M_2(media3Cache, androidx.media3.extractor.DefaultExtractorsFactory()).a(I2.E_2.b(url))
            val playerRef = kotlin.jvm.internal.I_2(0)
            composerImpl.U(-99081010)
            var cachedPlayer = composerImpl.K()
            // The player is built once and cached. showDynamicControls and showCloseButton are
            // applied only here, so later changes do not reach it.
            if (cachedPlayer == empty) {
                val playWhenReady = playWhenReadyState.value as Boolean
                val trackSelector = DefaultTrackSelector(context)
                val parameters = trackSelector.parameters
                val parametersBuilder = parameters.buildUpon()
                parametersBuilder.setMaxVideoSize(VideoTrackLimits.primaryLimit, VideoTrackLimits.secondaryLimit)
                trackSelector.setParameters(parametersBuilder.build())
                // The builder can be built only once; the player is built from it right after the
                // track selector is set.
                val player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
                // Scaling mode 1 scales the video to fit.
                player.videoScalingMode = 1
                player.playWhenReady = playWhenReady
                // With dynamic controls, the player starts muted.
                val volume = if (showDynamicControls) 0.0f else 1.0f
                // The player clamps the volume to 0..1 and tells its listeners only when it
                // differs from the current value.
                player.volume = volume
                player.repeatMode = if (!showCloseButton) 0 else 2
                player.prepare()
                player.addListener(Rf.j_2(onEnded))
                composerImpl.e0(player)
                cachedPlayer = player
            }
            val exoPlayer = cachedPlayer as ExoPlayer
            composerImpl.p(false)
            // playerRef points at the cached player on every composition, so the effects and click
            // handler below all read the same instance.
            playerRef.a = exoPlayer
            p0.d_2.i(mediaSource, Rf.g_2(playerRef, mediaSource, null), composerImpl)
            p0.d_2.e(Unit, W_2(playerRef, 2), composerImpl)
            val clickModifier = W5.i_2.L(
                resolvedModifier,
                Rf.h_2(playerRef, config, onOpenButtonLinkerClicked, recycling, playWhenReadyState)
            )
            val measurePolicy: K_2 = R.u_2.e(C0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap: k0_2 = composerImpl.m()
            val materializedModifier = C0.a_2.d(clickModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            androidx.compose.ui.viewinterop.a_2.b(NavigationEvent(20, context, playerRef) as (Context) -> android.view.View, null, null, composerImpl, 0, 6)
            composerImpl.p(true)
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = Rf.i_2(
                    resolvedModifier, url, showCloseButton, showDynamicControls, playWhenReadyInitially, media3Cache,
                    recycling, config, onOpenButtonLinkerClicked, onEnded, changed, defaults
                )
            }
        }

        /** Writes [len] bytes of x xor y into [output], advancing all three buffers. */
        @JvmStatic
        fun readXorWithKey(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            // All bounds are checked before any get or put, so on failure no buffer position has
            // moved.
            if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            for (i in 0 until len) {
                // The relative get and put calls advance x, y and output by len each.
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun bindViewModel(stateHolder: z0.f_2, content: x0.a_2, composer: p0.m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(1211832233)
            composerImpl.V(1729797275)
            // Throws IllegalStateException when no owner is provided.
            val owner: ViewModelStoreOwner = E2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners of type HasDefaultViewModelProviderFactory supply their own creation extras; all others
            // use D2.a_2.b.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                D2.a_2.b
            }
            composerImpl.V(-1566358618)
            val viewModel: ViewModel = G_2.F(owner, a.a_2.T(P3.a_2::class.java), null, null, extras)
            composerImpl.p(false)
            composerImpl.p(false)
            val holder = viewModel as P3.a_2
            // A WeakReference does not keep stateHolder alive. It is reassigned on every
            // composition, so it follows the current holder.
            holder.c = WeakReference(stateHolder)
            stateHolder.e(holder.b, content, composerImpl, (changed and 0x70) or 0x208)
            val restartScope: p0_2? = composerImpl.t()
            if (restartScope != null) {
                restartScope.d = P3.o_2(stateHolder, content, changed, 1)
            }
        }

        /**
         * Computes the xor of [len] bytes of [x] starting at [offsetX] and [y] starting at [offsetY].
         *
         * @throws IllegalArgumentException if the offsets and length exceed either array.
         */
        @JvmStatic
        fun xorBytesWithOffsets(x: ByteArray, offsetX: Int, offsetY: Int, y: ByteArray, len: Int): ByteArray {
            // Written as size minus len rather than offset plus len, so the sum cannot overflow;
            // len is tested first, so the subtraction cannot overflow either. Example: with x of
            // 10 bytes and offsetX 4, len 6 passes and len 7 fails.
            require(len >= 0 && x.size - len >= offsetX && y.size - len >= offsetY) {
                "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
            }
            val output = ByteArray(len)
            for (i in 0 until len) {
                output[i] = (x[i + offsetX].toInt() xor y[i + offsetY].toInt()).toByte()
            }
            return output
        }

        /**
         * Both ends are resolved with the same handlesCrossed value, which is also stored in the
         * result.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun adjustToBoundaries(
            layout: androidx.compose.foundation.text.selection.SelectionLayout,
            boundaryFunction: e0.h_2,
        ): androidx.compose.foundation.text.selection.Selection {
            val handlesCrossed = layout.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.CROSSED
            val info = layout.currentInfo
            return androidx.compose.foundation.text.selection.Selection(
                resolveBoundary(layout.startInfo, handlesCrossed, true, boundaryFunction),
                resolveBoundary(layout.endInfo, handlesCrossed, false, boundaryFunction),
                handlesCrossed
            )
        }

        /** Computes the xor of two byte arrays of equal length. */
        @JvmStatic
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            // Empty arrays are accepted and give an empty result.
            require(x.size == y.size) { "The lengths of x and y should match." }
            return xorBytesWithOffsets(x, 0, 0, y, x.size)
        }

        /**
         * For a given width this is the largest height the packed form can hold. The height gets
         * 31 minus the width's bits, and because it is stored plus one, its largest value is that
         * power of two minus 2. A width under 8191 leaves 18 bits, giving 262142. Sizes of 262143
         * and above throw.
         */
        @JvmStatic
        fun maxConstraintBound(size: Int): Int = when {
            size < 8191 -> 262142
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }

        /**
         * Returns the snapped anchor, an anchor at the raw offset from info.anchorForOffset, or previousAnchor
         * unchanged.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun resolveOffset(
            layout: androidx.compose.foundation.text.selection.SelectionLayout,
            info: androidx.compose.foundation.text.selection.SelectableInfo,
            previousAnchor: androidx.compose.foundation.text.selection.Selection.AnchorInfo,
        ): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            val isStartHandle = layout.isStartHandle
            val rawEndOffset = info.rawEndHandleOffset
            val rawStartOffset = info.rawStartHandleOffset
            val currentRawOffset = if (isStartHandle) rawStartOffset else rawEndOffset
            val mode = LazyThreadSafetyMode.NONE
            val currentRawLine = Ji.n_2.a(mode, Ge.m_2(info, currentRawOffset, 6))
            val otherRawOffset = if (isStartHandle) rawEndOffset else rawStartOffset
            val snappedAnchor = Ji.n_2.a(mode, e0.o_2(info, currentRawOffset, otherRawOffset, layout, currentRawLine))
            var anchor = previousAnchor
            // Unless previousAnchor.selectableId matches info.selectableId, the snapped anchor is taken
            // without looking at the previous position.
            if (info.selectableId != previousAnchor.selectableId) {
                anchor = snappedAnchor.value
            } else {
                val previousRawOffset = info.rawPreviousHandleOffset
                // If the raw offset has not changed, previousAnchor is returned as it is.
                if (currentRawOffset != previousRawOffset) {
                    val textLayout = info.textLayoutResult
                    val previousLine = textLayout.getLineForOffset(previousRawOffset)
                    // Moving to another line always snaps.
                    if ((currentRawLine.value as Number).toInt() != previousLine) {
                        anchor = snappedAnchor.value
                    } else {
                        val previousOffset = previousAnchor.offset
                        val previousWord = textLayout.getWordBoundary(previousOffset)
                        // The inner test reduces to rawStartOffset > rawEndOffset, and when it
                        // holds the expected direction flips. Otherwise the start handle must move
                        // to a lower offset and the end handle to a higher one. A previous raw
                        // offset of -1 counts as matching.
                        if (previousRawOffset == -1 || currentRawOffset != previousRawOffset &&
                            (if (isStartHandle xor (rawStartOffset >= rawEndOffset && rawStartOffset > rawEndOffset)) {
                                currentRawOffset < previousRawOffset
                            } else {
                                currentRawOffset > previousRawOffset
                            })
                        ) {
                            // previousWord holds a word's two bounds, its start and its end (upper and lower 32
                            // bits of the packed range). If the previous anchor was on neither bound, the raw offset is
                            // kept; if it was on a bound, the snapped anchor is used.
                            anchor = if (previousOffset != previousWord.start &&
                                previousOffset != previousWord.end
                            ) {
                                info.anchorForOffset(currentRawOffset)
                            } else {
                                snappedAnchor.value
                            }
                        } else {
                            // Moving the other way uses the raw offset without snapping.
                            anchor = info.anchorForOffset(currentRawOffset)
                        }
                    }
                }
            }
            return anchor
        }

        /**
         * boundaryFunction packs two offsets into one Long, in its upper and lower 32 bits. An
         * uncrossed start takes the upper half and an uncrossed end the lower; crossed handles
         * swap them. Example: for (5 shl 32) or 9, an uncrossed start gets 5 and an uncrossed end
         * gets 9.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun resolveBoundary(
            info: androidx.compose.foundation.text.selection.SelectableInfo,
            handlesCrossed: Boolean,
            isStart: Boolean,
            boundaryFunction: e0.h_2,
        ): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            val range = boundaryFunction.a(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
            val offset = if (handlesCrossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.anchorForOffset(offset.toInt())
        }

        @JvmStatic
        fun toTypeProjection(type: KotlinType): TypeProjectionImpl = TypeProjectionImpl(type)

        /**
         * Each limit is one below a power of two because maxima are stored plus one: a size below
         * 8191, plus one, still fits in 13 bits. 255 marks a size that fits no layout; added to
         * any other count it exceeds 31, so packConstraints rejects it.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int = when {
            size < 8191 -> 13
            size < 32767 -> 15
            size < 65535 -> 16
            size < 262143 -> 18
            else -> 255
        }

        @JvmStatic
        fun borderWithColor(modifier: C0.q_2, width: Float, color: Long, shape: J0.a0_2): C0.q_2 =
            borderWithBrush(modifier, width, c0_2(color), shape)

        @JvmStatic
        fun borderWithBrush(modifier: C0.q_2, width: Float, brush: J0.q_2, shape: J0.a0_2): C0.q_2 =
            modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)

        /**
         * Keeps anchor.selectableId and recomputes the direction for the new offset from the text layout in
         * info.textLayoutResult.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun withOffset(
            anchor: androidx.compose.foundation.text.selection.Selection.AnchorInfo,
            info: androidx.compose.foundation.text.selection.SelectableInfo,
            offset: Int,
        ): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            val direction: ResolvedTextDirection = info.textLayoutResult.getBidiRunDirection(offset)
            val selectableId = anchor.selectableId
            return androidx.compose.foundation.text.selection.Selection.AnchorInfo(direction, offset, selectableId)
        }

        @JvmStatic
        fun withContainingDeclaration(
            context: LazyJavaResolverContext,
            containingDeclaration: ClassOrPackageFragmentDescriptor,
            typeParameterOwner: JavaTypeParameterListOwner?,
            defaults: Int,
        ): LazyJavaResolverContext {
            var owner = typeParameterOwner
            // Bit 2 of defaults marks typeParameterOwner as omitted; without an owner, the
            // context's own resolver is reused.
            if ((defaults and 2) != 0) {
                owner = null
            }
            val declarationAnnotations = Ji.n_2.a(LazyThreadSafetyMode.NONE, wc.d_2(8, context, containingDeclaration))
            val components: JavaResolverComponents = context.components
            val resolver: TypeParameterResolver = if (owner != null) {
                LazyJavaTypeParameterResolver(context, containingDeclaration, owner, 0)
            } else {
                context.typeParameterResolver
            }
            return LazyJavaResolverContext(components, resolver, declarationAnnotations)
        }

        /** Returns the concatenation of the given arrays. Use this only for small arrays. */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg arrays: ByteArray): ByteArray {
            var totalLen = 0
            for (array in arrays) {
                // Compared as MAX_VALUE minus size so the test itself cannot overflow. A total
                // past Int.MAX_VALUE throws before anything is allocated.
                if (totalLen > Int.MAX_VALUE - array.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLen += array.size
            }
            // With no arrays, the result is empty.
            val result = ByteArray(totalLen)
            var pos = 0
            for (array in arrays) {
                // Arrays are copied in argument order, each one right after the previous.
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }
            return result
        }

        /** Coerces the packed [size] into the bounds of [constraints]. */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long =
            U1.f_2.d(
                cj.p_2.i((size shr 32).toInt(), x1.a_2.j(constraints), x1.a_2.h(constraints)),
                cj.p_2.i((size and 0xffffffffL).toInt(), x1.a_2.i(constraints), x1.a_2.g(constraints))
            )

        /** Coerces every bound of [other] into the bounds of [constraints]. */
        @JvmStatic
        fun mergeConstraints(constraints: Long, other: Long): Long =
            createConstraints(
                cj.p_2.i(x1.a_2.j(other), x1.a_2.j(constraints), x1.a_2.h(constraints)),
                cj.p_2.i(x1.a_2.h(other), x1.a_2.j(constraints), x1.a_2.h(constraints)),
                cj.p_2.i(x1.a_2.i(other), x1.a_2.i(constraints), x1.a_2.g(constraints)),
                cj.p_2.i(x1.a_2.g(other), x1.a_2.i(constraints), x1.a_2.g(constraints))
            )
    }
}
