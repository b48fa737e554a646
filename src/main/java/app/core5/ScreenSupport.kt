/*
 * Collects static helpers and composables in the companion of an abstract class whose instances
 * decode media metadata. The plain helpers reshape data: a profile's attributes become a nested
 * "data" body, array helpers splice key-value pairs in and out, and reflection helpers walk a
 * type's containing declarations to split or extend type parameters. Each composable starts a
 * group and merges the caller's changed mask into a dirty mask. It then emits its layout node
 * through the composer, and when t() returns a scope it stores there an object holding its
 * arguments. CategoryList chunks categories into rows for categoryRowsColumn, animatedContent
 * builds a transition for renderSelectableItems, and loyaltyPointsCalculatorModule wraps
 * loyaltyPointsCalculatorRow. On the instance side, the one-argument decode checks the input
 * buffer before handing it to the abstract two-argument decode.
 */
package app.core5

import A0.H_2
import Ge.X_2
import H.L_2
import H.N_2
import I.t0_2
import J0.U_2
import R.u0_2
import R.y0
import app.home.RouterNavigationAction as RouterAction
import app.analytics.AnalyticsRepository
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import app.theming.backgroundWithShape
import app.border.BorderModifiers
import c1.k0_2
import callbacks.ClickCallback
import app.category2.CategoryGridContent
import categories.CategoryHeaderContent
import app.category2.CategoryListSection as CategoryRowContent
import app.ui.callbacks.CategoryClickHandler
import categories.DiscoverMoreRowContent
import categorylist.CategoryListRestartLambda
import cells.DiscoverCellRestartLambda
import app.util.withClickAction
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import components.ListComponents
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.navigation.Router
import app.ui9.AppFontProvider as Typefaces
import app.ui10.G_2
import discover.DiscoverMoreItemModel
import discovercells.DiscoverMenuItemContent
import app.core2.Q_2
import app.core2.T_2
import app.core2.b2_2
import app.core2.c2_2
import i4.r
import app.image2.ImageComposables
import java.nio.ByteBuffer
import java.security.SecureRandom
import app.ui.compose.ScreenComponents
import lambdas.SingleArgRestartLambda
import loyaltymodule.LoyaltyModuleRestartLambda
import layout.PaddingConversions
import app.theme.LocalThemeConfig
import app.locals.LocalVennConfig
import app.ui2.ModuleHelpers
import app.analytics4.Address1Key
import app.analytics4.Address2Key
import app.analytics4.AnonymousIdKey
import app.analytics4.CityKey
import app.analytics4.CountryKey
import app.analytics4.EmailKey
import app.analytics4.ExternalIdKey
import app.analytics4.FirstNameKey
import app.analytics4.ImageKey
import app.analytics4.LastNameKey
import app.analytics4.LatitudeKey
import app.analytics4.LongitudeKey
import app.analytics4.OrganizationKey
import app.analytics4.PhoneNumberKey
import app.analytics4.ProfileKey
import app.analytics4.RegionKey
import app.analytics4.TimezoneKey
import app.analytics4.TitleKey
import app.analytics4.ZipKey
import p0.P_2
import app.ui7.Interpolator2
import app.product.state.ProductPageViewModel
import restart.GridRestartLambda
import restart.LoyaltyRowRestartLambda
import restart.SectionListRestartLambda
import app.product3.StoryCollectionMetaReader
import richtext.buildComposedText
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/**
 * Subclasses supply the two-argument decode, getValue and isEnabled; b is implemented once here
 * and returns the view's horizontal translation, ignoring the group argument.
 */
abstract class ScreenSupport : r {
    companion object {
        @JvmStatic
        fun areIntsEqual(int1: Int, int2: Int): Boolean {
            return int1 == int2
        }

        // Builds the "data" body of a profile request from the profile's attributes.
        @JvmStatic
        fun profileToPairs(profile: nb.j_2): Array<Pair<String, Any?>> {
            // The LinkedHashMap constructor copies the profile's attribute map, so the removals
            // done by extractPair empty only this copy, and the leftover keys keep their insertion
            // order.
            val properties = LinkedHashMap<String, Any?>(profile.f1())
            val typePair = Pair<String, Any?>("type", "profile")
            // Arguments are evaluated left to right, so every named top-level and location key is
            // removed from properties before the final "properties" pair captures the map, and
            // only keys that no named field claimed reach it. For example, attributes holding the
            // email key and one custom key yield an email pair with that value, null for every
            // other named field, and properties holding just the custom key.
            val attributes = wl.i_2.w(
                arrayOf<Pair<String, Any?>>(
                    extractPair(properties, ExternalIdKey.EXTERNAL_ID),
                    extractPair(properties, EmailKey.EMAIL),
                    extractPair(properties, PhoneNumberKey.PHONE_NUMBER),
                    extractPair(properties, AnonymousIdKey.ANONYMOUS_ID),
                    extractPair(properties, FirstNameKey.FIRST_NAME),
                    extractPair(properties, LastNameKey.LAST_NAME),
                    extractPair(properties, OrganizationKey.ORGANIZATION),
                    extractPair(properties, TitleKey.TITLE),
                    extractPair(properties, ImageKey.IMAGE),
                    Pair(
                        "location",
                        wl.i_2.w(
                            arrayOf<Pair<String, Any?>>(
                                extractPair(properties, Address1Key.ADDRESS1),
                                extractPair(properties, Address2Key.ADDRESS2),
                                extractPair(properties, CityKey.CITY),
                                extractPair(properties, CountryKey.COUNTRY),
                                extractPair(properties, LatitudeKey.LATITUDE),
                                extractPair(properties, LongitudeKey.LONGITUDE),
                                extractPair(properties, RegionKey.REGION),
                                extractPair(properties, ZipKey.ZIP),
                                extractPair(properties, TimezoneKey.TIMEZONE)
                            ),
                            false
                        )
                    ),
                    Pair("properties", properties)
                ),
                false
            )
            // The body is one pair "data" whose map holds "type" set to "profile" and "attributes"
            // set to the nested map, with location as its own nested map inside the attributes.
            return arrayOf(Pair<String, Any?>("data", mapOf(typePair, Pair<String, Any?>("attributes", attributes))))
        }

        /**
         * Removing the key rather than just reading it is what keeps a named key out of the
         * leftover properties; a key that is absent still yields a pair, with a null value.
         */
        @JvmStatic
        fun extractPair(map: LinkedHashMap<String, Any?>, configuration: ProfileKey): Pair<String, Any?> {
            val key: String = configuration.key
            return Pair(key, map.remove(key))
        }

        // Returns the stored data encryption key, generating and storing a new one when none is saved.
        @JvmStatic
        fun getDataEncryptionKey(sdkInstance: moengage.model.SdkInstance, context: Context): String {
            // Storage is looked up per SDK instance, so each instance keeps its own key under
            // "data_encryption".
            val preferences = app.dispatch.DebuggerInstances.getStorage(sdkInstance, context).preferences
            var string: String? = preferences.getString("data_encryption", null)
            // A stored value that is blank is treated like a missing one and replaced.
            if (string == null || string.isBlank()) {
                val random = SecureRandom()
                val codePoints = ArrayList<Int>(32)
                for (index in 0 until 32) {
                    // nextInt(75) returns 0 to 74, so each code point lies between 48 and 122
                    // inclusive, covering digits, a few punctuation marks, and upper- and
                    // lowercase letters; a draw of 17, for instance, gives 65.
                    codePoints.add(48 + random.nextInt(123 - 48))
                }
                val stringBuffer = StringBuffer(32)
                for (codePoint in codePoints) {
                    stringBuffer.appendCodePoint(codePoint)
                }
                string = stringBuffer.toString()
                // Saving the new key makes every later call return the same string instead of
                // generating another one.
                preferences.putString("data_encryption", string)
            }
            // Past the branch the string is non-null: it is either the stored value or the one
            // just generated.
            return string
        }

        @JvmStatic
        fun getInstance(): tasks.OmetriaProvider {
            return tasks.OmetriaProvider.instance()
        }

        @JvmStatic
        fun getFormatId(refHolder: e5.b_2, sqLiteDatabase: SQLiteDatabase): d4.b_2 {
            // The cached value lives in refHolder.b and is reused only when its a field equals the
            // database passed in. A null cache or a different database builds a new value from
            // sqLiteDatabase and overwrites the cache, so one holder caches for one database at a
            // time.
            val cachedValue = refHolder.b as d4.b_2?
            if (cachedValue != null) {
                if (cachedValue.a == sqLiteDatabase) {
                    return cachedValue
                }
            }
            val cachedValue2 = d4.b_2(sqLiteDatabase)
            refHolder.b = cachedValue2
            return cachedValue2
        }

        @JvmStatic
        fun extractBits(int1: Int, int2: Int): Int {
            // Shifts right by int2 and keeps the low five bits, giving 0 to 31; for int1 = 352 and
            // int2 = 5, 352 shr 5 is 11, and 11 and 31 stays 11.
            return (int1 shr int2) and 31
        }

        @JvmStatic
        fun getInitializedInstance(): tasks.OmetriaProvider {
            // The check runs on every call; when the instance is not initialized an
            // IllegalStateException is thrown instead of returning it.
            if (!getInstance().isInitialized) {
                throw IllegalStateException("SDK not initialized. Please initialize before using this method.")
            }
            return getInstance()
        }

        @JvmStatic
        fun isValidEmail(str: String): Boolean {
            return Regex("^[\\w!#\$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}\$").matches(str)
        }

        @JvmStatic
        fun hasValidPrefix(valueToTest: String, prefixToTest: String): Boolean {
            // removePrefix leaves the value untouched when it does not start with the prefix, so
            // the test falls on the first character after an optional prefix. ("+4412", "+44")
            // checks '1' and returns true, ("+4407", "+44") and ("0123", "+44") return false, and
            // an empty value returns false before any indexing.
            return valueToTest.length > 0 && valueToTest.removePrefix(prefixToTest)[0] != '0'
        }

        // Adds a silent animator spanning the longest animation so the set lasts as long as all of them.
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>) {
            val iterator = animatorList.iterator()
            var totalDuration = 0L
            while (iterator.hasNext()) {
                val animator: Animator = iterator.next()
                // An animator's end time is its start delay plus its duration; with one animator
                // at delay 100 and duration 300 and another at 0 and 250, the total is 400.
                totalDuration = Math.max(totalDuration, animator.startDelay + animator.duration)
            }
            val paddingAnimator: ValueAnimator = ValueAnimator.ofInt(0, 0)
            paddingAnimator.duration = totalDuration
            // The animator is inserted at index 0 of the caller's own list, so that list is
            // changed by this call. An empty list gives a set that holds only a zero-length
            // animator.
            animatorList.add(0, paddingAnimator)
            animatorSet.playTogether(animatorList)
        }

        @JvmStatic
        fun fillWithNull(int1: Int, objArr: Array<Any?>, int2: Int) {
            // Clears the half-open range from int1 up to but not including int2; when int1 is at
            // least int2, nothing changes. Both ends must lie within the array, or the first
            // out-of-range write throws.
            var index = int1
            while (index < int2) {
                objArr[index] = null
                index++
            }
        }

        @JvmStatic
        fun selectEnumValue(enumSet: Set<Any?>, enum1: Enum<*>?, enum2: Enum<*>?, enum3: Enum<*>?, pickPresent: Boolean): Any? {
            // enum3 is the starting choice in both modes.
            var selected = enum3
            if (pickPresent) {
                val present: Enum<*>? = if (enumSet.contains(enum1)) {
                    enum1
                } else if (enumSet.contains(enum2)) {
                    enum2
                } else {
                    null
                }
                // With pickPresent, present is enum1 if the set holds it, else enum2 if the set
                // holds that, else null. If present equals enum1 while enum3 is enum2, the result
                // is null; otherwise a null enum3 takes present and a non-null enum3 is kept. For
                // example, set {A} with enum1 A and enum2 B gives null when enum3 is B, A when
                // enum3 is null, and C when enum3 is C.
                if (present == enum1 && selected == enum2) {
                    selected = null
                } else if (selected == null) {
                    selected = present
                }
                return selected
            }
            // Otherwise enum3 joins the candidates. The result is the one value left when the set
            // holds exactly one, and null when it holds none or several.
            var set = enumSet
            // Adding enum3 to a set that already holds it changes nothing, so {A} with enum3 A
            // still gives A, while {A} with enum3 B gives null.
            if (selected != null) {
                set = (set + selected).toSet()
            }
            return set.singleOrNull()
        }

        @JvmStatic
        fun setAttribute(context: Context, attributeName: String, attributeValue: String) {
            // Without a default SDK instance the call returns at once and nothing is logged.
            val sdkInstance = instancemanager.SdkInstanceManager.defaultInstance
            if (sdkInstance == null) {
                return
            }
            try {
                // The attribute is built from the name, the value and a value that L8.g_2.q
                // computes from attributeValue. It is then handed, with the context, to the object
                // that Bb.k.e returns for this instance.
                val attribute = Zb.c_2(attributeName, attributeValue, L8.g_2.q(attributeValue))
                Bb.k.e(sdkInstance).b(context, attribute)
            } catch (th: Throwable) {
                // Any Throwable, including one raised while building the attribute, is logged
                // through the instance's logger and not rethrown, so callers never see a failure.
                app.logging.Logger.log(sdkInstance.logger, 1, th, null, yb.a_2.b, 4)
            }
        }

        @JvmStatic
        fun toIntBound(dimension: coil.size.Dimension, scale: coil.size.Scale): Int {
            val bound: Int
            // Pixel dimensions return their size unchanged, so 200 px gives 200. Other dimensions
            // depend on the scale's ordinal: the first constant gives Int.MIN_VALUE, the second
            // gives Int.MAX_VALUE, and any later one throws.
            if (dimension is coil.size.Dimension.Pixels) {
                bound = dimension.px
            } else {
                val ordinal = scale.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw Ji.p_2(0)
                    }
                    bound = Int.MAX_VALUE
                } else {
                    bound = Int.MIN_VALUE
                }
            }
            return bound
        }

        @JvmStatic
        fun createSpacerTransition(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition): androidx.compose.animation.ContentTransform {
            // z-index 0 and the default size transform, as togetherWith gives them.
            return enter togetherWith exit
        }

        @JvmStatic
        fun setInsetValues(target: W6.i_2, insets: androidx.core.graphics.Insets) {
            target.c.value = insets.left
            target.d.value = insets.top
            target.e.value = insets.right
            target.f.value = insets.bottom
        }

        @JvmStatic
        fun renderSelectableItems(
            transition: androidx.compose.animation.core.Transition<Any?>,
            modifier: C0.q_2,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: C0.d_2,
            contentKey: Function1<Any?, Any?>,
            content: x0.a_2,
            composer: p0.m_2,
            changed: Int
        ) {
            // Bit 0 of changed stands apart, and parameter i owns the three bits starting at bit
            // 3i+1: transition uses bits 1 to 3, modifier 4 to 6, and so on up to content at 16 to
            // 18. A slot whose two low bits are clear gets either its lowest bit (2, 16, 128, ...)
            // or the bit above it (4, 32, 256, ...), depending on what f or h returns for that
            // argument.
            val composerImpl = composer as p0.p_2
            composerImpl.W(-114689412)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.f(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
            }
            // The body is skipped only when bit 0 is clear, the lowest bit of all six slots is
            // set, and B() returns true. With changed 0 and every f or h call returning false,
            // dirty is 2 | 16 | 128 | 1024 | 8192 | 65536 = 74898, exactly the value this test
            // looks for.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // Compose animation's AnimatedContent on this transition: the public entry that does
                // the work the body did inline (keeping the visible states by content key, the size
                // transform and the content's layout through the library's internal scope, size
                // modifier and measure policy).
                val animatedContent: @androidx.compose.runtime.Composable () -> Unit = {
                    @Suppress("UNCHECKED_CAST")
                    transition.AnimatedContent(
                        modifier,
                        transitionSpec as androidx.compose.animation.AnimatedContentTransitionScope<Any?>.() -> androidx.compose.animation.ContentTransform,
                        contentAlignment,
                        contentKey,
                        x0.a_2.content(content) as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(Any?) -> Unit,
                    )
                }
                (animatedContent as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composerImpl, 0)
            }
            // Whether or not the body ran, when t() returns a scope its d field receives an object
            // built from this call's arguments and the caller's original changed value, not the
            // merged dirty mask.
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = De.g_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed, 2)
            }
        }

        @JvmStatic
        fun animatedContent(
            targetState: Any?,
            modifier: C0.q_2?,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: C0.d_2,
            label: String,
            contentKey: Function1<Any?, Any?>?,
            content: x0.a_2,
            composer: p0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(2132720749)
            // The slot layout is the same as in renderSelectableItems, but with seven slots. For
            // targetState, bit 3 of changed decides whether f or h inspects it. The modifier slot
            // (0x30) and the contentKey slot (0x30000) are filled with both low bits without
            // inspecting those arguments.
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(targetState) else composerImpl.h(targetState)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentAlignment)) 2048 else 1024)
            }
            var dirty2 = (if ((changed and 0x6000) == 0) {
                dirty or (if (composerImpl.f(label)) 16384 else 8192)
            } else {
                dirty
            }) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(content)) 1048576 else 524288)
            }
            val usedModifier: C0.q_2?
            val usedContentKey: Function1<Any?, Any?>?
            if ((0x92493 and dirty2) == 599186 && composerImpl.B()) {
                composerImpl.O()
                usedModifier = modifier
                usedContentKey = contentKey
            } else {
                // When the body runs, C0.n_2.a and the identity key below are passed on and
                // recorded, whatever modifier and contentKey the caller gave.
                val defaultModifier = C0.n_2.a
                // AnimatedContent's default content key: the state itself.
                val defaultKey: Function1<Any?, Any?> = { it }
                // The mask keeps targetState's slot at bits 1 to 3 and moves label's slot from
                // bits 13 to 15 down by nine to bits 4 to 6, which matches the argument order
                // targetState, label.
                val transition = t0_2.d(targetState, label, composerImpl, (dirty2 and 0xe) or ((dirty2 shr 9) and 0x70))
                val shifted = dirty2 shr 3
                renderSelectableItems(
                    transition,
                    defaultModifier,
                    transitionSpec,
                    contentAlignment,
                    defaultKey,
                    content,
                    composerImpl,
                    (dirty2 and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
                )
                usedModifier = defaultModifier
                usedContentKey = defaultKey
            }
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = X_2(targetState, usedModifier, transitionSpec, contentAlignment, label, usedContentKey, content, changed, 2)
            }
        }

        @JvmStatic
        fun categoryRowsColumn(
            modifier: C0.q_2,
            rows: List<*>,
            discoverMoreRows: List<*>,
            contentPadding: androidx.compose.foundation.layout.PaddingValues,
            edgeToEdge: Boolean,
            rowContent: x0.a_2,
            discoverMoreContent: x0.a_2,
            header: x0.a_2,
            composer: p0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(587871306)
            // The config is read once before branching; its discoverMoreSection flag decides, in
            // either branch, whether the discover-more rows are drawn after the category rows.
            val vennConfig = composerImpl.k(LocalVennConfig) as VennConfig
            val start = C0.b_2.m
            // Edge to edge, the caller's modifier goes on the column as it is and contentPadding
            // is not applied; only the other branch adds the padding.
            if (edgeToEdge) {
                composerImpl.U(-125502166)
                val columnPolicy = R.B_2.a(R.o_2.c, start, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = C0.a_2.d(modifier, composerImpl)
                val nodeFactory = b1.j_2.b
                // Each composable here uses the same node-setup order. First Y is called, then l
                // with the node factory when O is set, or h0 otherwise. Z then writes the measure
                // policy, then the locals, and last the modifier, with P0.C_2.u called in between
                // when O is set or K() differs from the key hash read earlier.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
                // The header's slot sits at bits 22 to 24 of changed, as the eighth parameter;
                // shifting by 21 and masking with 0xe moves it into the first slot of the header
                // call.
                header.invoke(composerImpl, (changed shr 21) and 0xe)
                composerImpl.U(1451858601)
                // Each row is one chunk of items. rowContent receives the row's index, the chunk,
                // and its own slot moved from bits 16 to 18 down by nine to bits 7 to 9, with 0x40
                // added.
                rows.forEachIndexed { index, row ->
                    rowContent.invoke(index, row as List<*>, composerImpl, ((changed shr 9) and 0x380) or 0x40)
                }
                composerImpl.p(false)
                composerImpl.U(1451862092)
                if ((vennConfig as InfoConfigRepository).appConfig().discoverMoreSection) {
                    // discoverMoreContent's slot, at bits 19 to 21, shifts down by 18 into bits 1
                    // to 3 for this call.
                    ListComponents.discoverMoreSection(discoverMoreContent, discoverMoreRows, composerImpl, ((changed shr 18) and 0xe) or 0x40)
                }
            } else {
                composerImpl.U(-125125144)
                val layoutDirectionLocal = k0_2.l
                // The start and end values come from contentPadding together with the layout
                // direction read from the composition; top and bottom are taken from
                // contentPadding directly.
                val startPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, composerImpl.k(layoutDirectionLocal) as x1.k)
                val endPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, composerImpl.k(layoutDirectionLocal) as x1.k)
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, startPadding, contentPadding.calculateTopPadding().value, endPadding, contentPadding.calculateBottomPadding().value)
                val columnPolicy = R.B_2.a(R.o_2.c, start, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = C0.a_2.d(paddedModifier, composerImpl)
                val nodeFactory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
                header.invoke(composerImpl, (changed shr 21) and 0xe)
                composerImpl.U(1451880901)
                rows.forEachIndexed { index, row ->
                    rowContent.invoke(index, row as List<*>, composerImpl, ((changed shr 9) and 0x380) or 0x40)
                }
                composerImpl.p(false)
                composerImpl.U(1451884236)
                if ((vennConfig as InfoConfigRepository).appConfig().discoverMoreSection) {
                    ListComponents.discoverMoreSection(discoverMoreContent, discoverMoreRows, composerImpl, ((changed shr 18) and 0xe) or 0x40)
                }
            }
            T3.a_2.x(composerImpl, false, true, false)
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                // The restart object receives the caller's original changed value alongside every
                // argument.
                recomposeScope.d = SectionListRestartLambda(
                    modifier, rows, discoverMoreRows, contentPadding, edgeToEdge, rowContent, discoverMoreContent, header, changed, 4
                )
            }
        }

        @JvmStatic
        fun discoverMenuItemCard(
            modifier: C0.q_2,
            discoverMenuItem: DiscoverMoreItemModel,
            theme: ListCellTheme?,
            labelTheme: LabelTheme?,
            composer: p0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(392974470)
            // The modifier starts empty, and a border is added only when the theme has a border
            // style whose width is above zero, so a zero-width style leaves the card without one.
            var borderModifier: C0.q_2 = C0.n_2.a
            if (theme != null) {
                val borderStyle = theme.borderStyle
                if (borderStyle != null) {
                    val styledModifier: C0.q_2? = if (borderStyle.width > 0) {
                        BorderModifiers.applyBorder(borderModifier, theme.borderStyle)
                    } else {
                        borderModifier
                    }
                    if (styledModifier != null) {
                        borderModifier = styledModifier
                    }
                }
            }
            // The border comes after the caller's modifier and before the background, which uses
            // the item's own color with shape U_2.a_4.
            val cardModifier = modifier.then(borderModifier).backgroundWithShape(discoverMenuItem.color, U_2.a_4)
            // Elevation is the theme's value converted to a float, or 0 when there is no theme.
            val elevation = if (theme != null) theme.elevation.toFloat() else 0f
            val cardContent = x0.b_2.c(-1295858196, DiscoverMenuItemContent(discoverMenuItem, theme, labelTheme), composerImpl)
            // Shape, container color and content color are read from composition locals, so they
            // come from the surrounding composition rather than from the item.
            val shape = (composerImpl.k(c2_2.a) as b2_2).b
            val containerColor = (composerImpl.k(T_2.a) as Q_2).g()
            val contentColor = T_2.b(containerColor, composerImpl)
            // The item's onClick is passed as the click handler, with enabled fixed to true.
            E.e_2.l(
                discoverMenuItem.onClick as Function0<*>, cardModifier, true, shape, containerColor, contentColor, null,
                elevation, null, cardContent, composerImpl, 805306368, 0
            )
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = DiscoverCellRestartLambda(modifier, discoverMenuItem, theme, labelTheme, changed, 6)
            }
        }

        @JvmStatic
        fun postSignUpScreen(mainActivityRouter: MainFlow, composer: p0.m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(651546781)
            val fillMaxSize: C0.q_2 = androidx.compose.foundation.layout.c_2.c
            // The whole column is clickable; each click creates a RouterAction from 0 and the
            // router and runs it at once.
            val clickModifier = withClickAction(fillMaxSize) { RouterAction(0, mainActivityRouter)() }
            val columnPolicy = R.B_2.a(R.o_2.e, C0.b_2.n, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(clickModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            val profileTheme = (composerImpl.k(LocalThemeConfig) as ThemeConfig).profileTheme
            // Styles come from the Profile entry of the app's screen configurations; a missing
            // entry falls back to VennStyles.Hypatia before the profile themes are indexed.
            val styles = ((composerImpl.k(LocalVennConfig) as VennConfig) as InfoConfigRepository).appConfig()
                .screenConfigurations[ScreenConfigurations.Profile] as VennStyles?
            val theme = profileTheme[styles ?: VennStyles.Hypatia]
            // With no theme, no destination or no payload, an empty string is passed as the image
            // source.
            val payload = theme?.postSignUpDestination?.payload ?: ""
            ImageComposables.themedImage(
                fillMaxSize, payload, null, null, false, false, Z0.i_2.g, null, false, false, null, null, composerImpl,
                1572870, 0, 4028
            )
            composerImpl.p(true)
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = SingleArgRestartLambda(mainActivityRouter, changed, 6)
            }
        }

        @JvmStatic
        fun CategoryList(
            modifier: C0.q_2?,
            theme: ListTheme?,
            labelTheme: LabelTheme?,
            categories: List<*>,
            onItemClicked: ClickCallback,
            discoverMoreItems: List<*>,
            edgeToEdge: Boolean,
            separatorTheme: ListSeparatorTheme?,
            category: Category?,
            composer: p0.m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(841174736)
            // defaults is a bitmask of parameters left at their default: bit 0 replaces the
            // modifier with C0.n_2.a, 0x40 forces edge-to-edge, and 0x80 drops the separator
            // theme.
            val usedModifier: C0.q_2? = if ((defaults and 1) != 0) C0.n_2.a else modifier
            var fillEdges = edgeToEdge
            if ((defaults and 0x40) != 0) {
                fillEdges = true
            }
            var padding: Padding? = null
            val usedSeparator: ListSeparatorTheme? = if ((defaults and 0x80) != 0) null else separatorTheme
            // With no theme there is one column. Seven categories with three columns give rows of
            // three, three and one, and the discover-more items are chunked with the same column
            // count.
            val columns = if (theme != null) theme.columnCount else 1
            val rows = categories.chunked(columns)
            val backgroundModifier = usedModifier!!.backgroundWithShape(theme?.backgroundColor, U_2.a_4)
            if (theme != null) {
                val themePadding = theme.padding
                if (themePadding != null) {
                    // The theme's padding is copied with its first property set to 8; without a
                    // theme or a padding, null is converted instead.
                    padding = themePadding.copy(8)
                }
            }
            val contentPadding = PaddingConversions.toPaddingValues(padding)
            val discoverMoreRows = discoverMoreItems.chunked(columns)
            // The row content gets its own ArrayList copy of rows. In the mask, shifting by 6 and
            // keeping 0xe000 moves edgeToEdge's slot from bits 19 to 21 down to 13 to 15, which is
            // where categoryRowsColumn keeps its edgeToEdge parameter.
            categoryRowsColumn(
                backgroundModifier, rows, discoverMoreRows, contentPadding, fillEdges,
                x0.b_2.c(-302440777, CategoryRowContent(labelTheme, theme, onItemClicked as CategoryClickHandler, columns, usedSeparator, ArrayList(rows)).let { row -> @androidx.compose.runtime.Composable { i: Int, r: List<*> -> row(i, r) } }, composerImpl),
                x0.b_2.c(143096534, DiscoverMoreRowContent(columns, labelTheme, theme, rows), composerImpl),
                x0.b_2.c(-6087174, CategoryHeaderContent(category, 0), composerImpl),
                composerImpl, ((changed shr 6) and 0xe000) or 0xdb0240
            )
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                // The restart object gets the resolved modifier and edge flag, together with the
                // original defaults mask.
                recomposeScope.d = CategoryListRestartLambda(
                    usedModifier, theme, labelTheme, categories, onItemClicked, discoverMoreItems, fillEdges,
                    usedSeparator, category, changed, defaults
                )
            }
        }

        @JvmStatic
        fun createSizeTransform(defaultsMask: Int, clip: Boolean): androidx.compose.animation.SizeTransform {
            // Bit 0 of defaultsMask means clip was left at its default and forces true: mask 1
            // with clip false still clips, while mask 0 uses clip as given.
            val usedClip = if ((defaultsMask and 1) != 0) true else clip
            return androidx.compose.animation.SizeTransform(usedClip)
        }

        @JvmStatic
        fun categoryLazyGrid(
            modifier: C0.q_2,
            itemModifier: C0.q_2,
            items: List<Category>,
            theme: ListTheme?,
            labelTheme: LabelTheme?,
            onItemClicked: app.ui.callbacks.CategoryClickHandler,
            separatorTheme: ListSeparatorTheme?,
            itemCallback: app.loyalty.ListIndexLambda,
            composer: p0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-144469636)
            // Columns are fixed at the theme's count, or 1 without a theme. The caller's modifier
            // slot at bits 1 to 3 is shifted by three into bits 4 to 6, because the modifier is
            // the grid call's second argument.
            android.support.v4.media.session.b_2.e(
                GridCells.Fixed(if (theme != null) theme.columnCount else 1), modifier, null, null, false, null, null, null, false,
                CategoryGridContent(items, itemModifier, labelTheme, theme, separatorTheme, itemCallback, onItemClicked),
                composerImpl, (changed shl 3) and 0x70, 508
            )
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = GridRestartLambda(
                    modifier, itemModifier, items, theme, labelTheme, onItemClicked, separatorTheme, itemCallback, changed, 14
                )
            }
        }

        @JvmStatic
        fun listCellSpacer(theme: ListTheme?, composer: p0.m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(512863664)
            // The spacing is truncated to an Int before use, so 12.7 becomes 12. With no theme or
            // no spacing no spacer is emitted, though the U and p group pair still runs.
            val cellSpacing = theme?.cellSpacing
            composerImpl.U(1885713590)
            if (cellSpacing != null) {
                val spacing = cellSpacing.toInt()
                R.f_2.b(androidx.compose.foundation.layout.c_2.e(C0.n_2.a, spacing.toFloat()), composerImpl)
            }
            composerImpl.p(false)
            val separator = theme?.separator
            // A separator is drawn after the spacer only when the theme defines one.
            if (separator != null) {
                val separatorContent: @androidx.compose.runtime.Composable () -> Unit = { ScreenComponents.ListSeparator(separator) }
                (separatorContent as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composerImpl, 64)
            }
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = SingleArgRestartLambda(theme, changed, 18)
            }
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Requires 0 ≤ index ≤ array.size. Items before index stay where they are and items
            // from index on move up two, so inserting (k, v) at 2 into [a, b, c, d] gives [a, b,
            // k, v, c, d]. A new array is returned and the input is left as it was.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the slots at index and index + 1 into a new array, so index 2 of [a, b, k,
            // v, c, d] gives [a, b, c, d]; index + 2 must not exceed the size.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeEntry(index: Int, array: Array<Any?>): Array<Any?> {
            // Works like removePair but drops a single slot: index 1 of [a, b, c] gives [a, c].
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            // Ranges of different lengths are never equal; otherwise elements are compared with
            // equals, so [x, y, z] with offset 1 and length 2 equals listOf(y, z). A length of 0
            // against an empty list gives true.
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, collection: Collection<*>): String {
            // The capacity assumes three characters per element plus the two brackets; the builder
            // grows beyond that as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // The check is by reference, so only the collection object itself prints as "(this
                // Collection)", while an equal but distinct collection prints normally. Other
                // elements are appended by their string form, and null appears as "null".
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun buildPossiblyInnerType(type: SimpleType, classifier: ClassifierDescriptorWithTypeParameters?, startIndex: Int): kotlin.reflect.jvm.internal.impl.descriptors.PossiblyInnerType? {
            // A null or error classifier gives null, which also ends the recursion for the outer
            // levels.
            if (classifier != null && !kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.isError(classifier)) {
                // toIndex marks where this classifier's own arguments end in the flat argument
                // list.
                val toIndex = classifier.declaredTypeParameters.size + startIndex
                if (!classifier.isInner) {
                    if (toIndex != type.arguments.size) {
                        kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.isLocal(classifier)
                    }
                    // A classifier that is not inner takes every remaining argument from
                    // startIndex on and has no outer part.
                    return kotlin.reflect.jvm.internal.impl.descriptors.PossiblyInnerType(classifier, type.arguments.subList(startIndex, type.arguments.size), null)
                }
                // An inner classifier takes only its own slice and passes toIndex on, so the outer
                // class reads the arguments that follow. For Outer<A>.Inner<B>, whose type
                // arguments are [B, A], Inner takes [B] and the recursive call on Outer takes [A].
                val arguments = type.arguments.subList(startIndex, toIndex)
                val container = classifier.containingDeclaration
                return kotlin.reflect.jvm.internal.impl.descriptors.PossiblyInnerType(
                    classifier, arguments, buildPossiblyInnerType(type, container as? ClassifierDescriptorWithTypeParameters, toIndex)
                )
            }
            return null
        }

        @JvmStatic
        fun coerceAtLeastInsets(insets: W6.h_2, minimumValue: W6.p_2): W6.h_2 {
            // The accessors a, b, e and d are compared pairwise between insets and minimumValue.
            val satisfied: W6.h_2? = if (insets.a() >= minimumValue.a() && insets.b() >= minimumValue.b()
                && insets.e() >= minimumValue.e() && insets.d() >= minimumValue.d()
            ) {
                insets
            } else {
                null
            }
            // When every side already meets its minimum, the same object is returned. Otherwise
            // each side is raised to its minimum in a new W6.i_2: sides (0, 24, 0, 10) with
            // minimums (0, 0, 0, 16) give (0, 24, 0, 16).
            return if (satisfied == null) {
                W6.i_2(
                    insets.a().coerceAtLeast(minimumValue.a()),
                    insets.b().coerceAtLeast(minimumValue.b()),
                    insets.e().coerceAtLeast(minimumValue.e()),
                    insets.d().coerceAtLeast(minimumValue.d())
                )
            } else {
                satisfied
            }
        }

        // Adds the type parameters captured from enclosing functions and the outer class to the declared ones.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun constructorTypeParameters(descriptor: ClassifierDescriptorWithTypeParameters): List<TypeParameterDescriptor> {
            val declaredParameters: List<TypeParameterDescriptor> = descriptor.declaredTypeParameters
            // A classifier that is neither inner nor declared directly inside a callable captures
            // nothing, so its declared parameters are returned unchanged.
            if (!descriptor.isInner && descriptor.containingDeclaration !is CallableDescriptor) {
                return declaredParameters
            }
            val parentsStep: (DeclarationDescriptor) -> DeclarationDescriptor? = { it.containingDeclaration }
            // drop(1) starts the walk at the parent rather than at the descriptor itself.
            val parents = generateSequence(descriptor as DeclarationDescriptor, parentsStep).drop(1)
            // Only the unbroken run of callables directly above the descriptor counts, with
            // constructors left out; the walk stops at the first parent that is not a callable.
            val fromFunctions = parents.takeWhile { it is CallableDescriptor }
                .filter { it !is kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor }
                .flatMap { (it as CallableDescriptor).typeParameters.asSequence() }.toList()
            // The first ClassDescriptor among the parents supplies the outer class's parameters. If there
            // is none or it has no type constructor, this contributes an empty list.
            val iterator = generateSequence(descriptor as DeclarationDescriptor, parentsStep).drop(1).iterator()
            var found: Any? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is ClassDescriptor) {
                    found = next
                    break
                }
            }
            val classifier: ClassDescriptor? = found as ClassDescriptor?
            var fromClass: List<TypeParameterDescriptor>? = null
            if (classifier != null) {
                val typeConstructor = classifier.typeConstructor
                if (typeConstructor != null) {
                    fromClass = typeConstructor.parameters
                }
            }
            if (fromClass == null) {
                fromClass = emptyList()
            }
            // Nothing was captured, so the declared list is returned as it is.
            if (fromFunctions.isEmpty() && fromClass.isEmpty()) {
                return descriptor.declaredTypeParameters
            }
            val combined = fromFunctions + fromClass
            // Captured parameters are wrapped with mj.e_2, which is given the descriptor and the
            // declared count, and they follow the declared ones. A local class D<U> inside fun <T>
            // f() in class C<V> yields [U, T, V], with T and V wrapped.
            val captured = combined.map { typeParameter -> mj.e_2(typeParameter, descriptor, declaredParameters.size) }
            return declaredParameters + captured
        }

        @JvmStatic
        fun rectContains(rect: I0.d_2, x: Float, y: Float): Boolean {
            // rect.a and rect.c bound x, and rect.b and rect.d bound y, all inclusively, so a
            // point on an edge counts as inside. For a = 0, b = 0, c = 10 and d = 5, (10, 5) is
            // inside and (10.1, 5) is not.
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun loyaltyPointsCalculatorRow(
            modifier: C0.q_2,
            attributes: VLoyaltyPointsCalculator,
            typefaces: Typefaces,
            viewModel: ProductPageViewModel?,
            composer: p0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-350266067)
            composerImpl.V(1729797275)
            // The ProductPageViewModel is always resolved from the current ViewModelStoreOwner,
            // whatever viewModel argument is passed; with no owner, an IllegalStateException is
            // thrown.
            val owner = E2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that provide default creation extras pass them on; other owners get D2.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else D2.a_2.b
            val resolved = G_2.c0(ProductPageViewModel::class, owner, null, null, extras, composerImpl)
            composerImpl.p(false)
            val productViewModel = resolved as ProductPageViewModel
            val response = productViewModel.loyaltyRepository.getLoyaltySummary()
            // The tier comes from the loyalty summary, with the configured starting tier as
            // fallback. The index is turned into a string key for the multiplier map, so when both
            // are null the key looked up is "null".
            var tierIndex: Int? = response?.tierSummary?.tierIndex
            composerImpl.U(1588601819)
            if (tierIndex == null) {
                val loyaltyInfo = ((composerImpl.k(LocalVennConfig) as VennConfig) as InfoConfigRepository).appConfig().loyaltyInfo
                tierIndex = loyaltyInfo?.startingTierIndex
            }
            composerImpl.p(false)
            val tierKey = tierIndex.toString()
            val loyaltyInfo = ((composerImpl.k(LocalVennConfig) as VennConfig) as InfoConfigRepository).appConfig().loyaltyInfo
            val multipliers: TierPointMultipliers? = loyaltyInfo?.tierPointMultipliers?.get(tierKey)
            val rowModifier = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val rowPolicy = y0.b(R.o_2.a, C0.b_2.k, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(rowModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(rowPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            val iconModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 30f), 0.0f, 0.0f, 8f, 0.0f, 11
            )
            // An image without a URL is requested with an empty string.
            val url = attributes.image?.url ?: ""
            ImageComposables.RemoteImage(iconModifier, url, attributes.image, false, null, false, null, null, composerImpl, 518, 248)
            val valueTemplate = attributes.titleValueLabel?.value?.text
            val valueText: k1.f_2
            if (valueTemplate != null) {
                val points: Int?
                if (multipliers != null) {
                    val uiState = productViewModel.state
                    val pageData = uiState.value.data
                    // Prefer the selected variation, falling back to the product's default one.
                    var variation: ProductVariationConfig? = null
                    val variations = pageData.productState?.product?.variations
                    if (variations != null) {
                        variation = variations.firstOrNull {
                            it.variationId == uiState.value.userInputData.selectedVariation?.id
                        }
                    }
                    if (variation == null) {
                        variation = pageData.productState?.product?.getDefaultVariation()
                    }
                    // Points are the variation's price times the multiplier for its sale state,
                    // truncated: a price of 49.99 with a multiplier of 2 gives 99. With no
                    // multipliers or no variation, points stay null.
                    points = if (variation != null) {
                        (variation.price * (if (variation.isOnSale) multipliers.discountedMultiplier else multipliers.nonDiscountedMultiplier)).toInt()
                    } else {
                        null
                    }
                } else {
                    points = null
                }
                // The points string fills the value template, and that formatted value in turn
                // fills the title template; only the title text is drawn.
                val valueArgs = arrayOf(k1.f_2(points.toString()))
                valueText = buildComposedText(
                    valueTemplate, valueArgs, kotlin.collections.C_2.c(attributes.titleValueLabel?.value), typefaces
                )
            } else {
                valueText = k1.f_2("")
            }
            val titleTemplate = attributes.titleValueLabel?.title?.text
            val titleText: k1.f_2 = if (titleTemplate != null) {
                buildComposedText(
                    titleTemplate, arrayOf(valueText), kotlin.collections.C_2.c(attributes.titleValueLabel?.title), typefaces
                )
            } else {
                k1.f_2("")
            }
            app.ui.compose.UiHelpers.StyledText(
                null, 0, 0, titleText, attributes.titleValueLabel?.title, null, null, null, false, composerImpl, 100696064, 231
            )
            composerImpl.p(true)
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = LoyaltyRowRestartLambda(changed, 15, modifier, attributes, typefaces, productViewModel)
            }
        }

        @JvmStatic
        fun loyaltyPointsCalculatorModule(moduleConfig: ModuleConfig, typefaces: Typefaces, composer: p0.m_2, changed: Int) {
            val composerImpl = composer as p0.p_2
            // The group is started and moduleConfig is cast in one helper call, with the message
            // naming the expected type.
            val calculator = ModuleHelpers.startGroupAndCast(
                composerImpl, -116566801, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VLoyaltyPointsCalculator"
            ) as VLoyaltyPointsCalculator
            var sizeModifier: C0.q_2 = C0.n_2.a
            // A set height is truncated to an Int before it becomes the size value, so 120.5
            // becomes 120; with no height, the empty modifier is kept.
            val height = moduleConfig.height
            if (height != null) {
                val heightModifier: C0.q_2? = androidx.compose.foundation.layout.c_2.e(sizeModifier, height.toInt().toFloat())
                if (heightModifier != null) {
                    sizeModifier = heightModifier
                }
            }
            // The modifier from c_2.c with fraction 1.0 then gets top and bottom padding of 16.
            val paddedModifier = Interpolator2.applyPadding(
                androidx.compose.foundation.layout.c_2.c(sizeModifier, 1.0f),
                Padding(top = 16, bottom = 16)
            )
            val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(paddedModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            // The row is given null as its view model and resolves one from the owner itself.
            loyaltyPointsCalculatorRow(androidx.compose.foundation.layout.c_2.c, calculator, typefaces, null, composerImpl, 582)
            composerImpl.p(true)
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = LoyaltyModuleRestartLambda(moduleConfig, typefaces, changed, 1)
            }
        }
    }

    /**
     * Receives the input buffer and its data buffer after the one-argument decode has checked
     * them.
     */
    abstract fun decode(inputBuffer: androidx.media3.extractor.metadata.MetadataInputBuffer, buffer: ByteBuffer): androidx.media3.common.Metadata?

    abstract fun getValue(): Int

    abstract fun isEnabled(): Boolean

    override fun b(group: ViewGroup, view: View): Float {
        return view.translationX
    }

    open fun decode(inputBuffer: androidx.media3.extractor.metadata.MetadataInputBuffer): androidx.media3.common.Metadata? {
        // A null data buffer throws before any other check is made.
        val buffer = inputBuffer.data!!
        // The buffer must start at position 0 and be backed by an array with offset 0; if any of
        // these fails, checkArgument throws IllegalArgumentException and the abstract decode is
        // not called.
        androidx.media3.common.util.Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // When the input buffer carries the flag bit Int.MIN_VALUE, null is returned without
        // calling the abstract decode.
        return if (androidx.media3.decoder.BufferFlags.getFlag(inputBuffer, Int.MIN_VALUE)) null else decode(inputBuffer, buffer)
    }
}
