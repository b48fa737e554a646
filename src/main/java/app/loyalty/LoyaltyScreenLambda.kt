/*
 * Routes a four-argument call to one of eight handlers chosen by variant, casting the arguments to
 * that handler's types. A variant paired with the wrong captured object or arguments fails with
 * ClassCastException. The handlers open a web page through the fragment's router and launch a
 * transform gesture block. Others render label text with customer placeholders filled, or a CTA
 * label at a fixed size. The rest forward lazy-scope content, show a gallery page image, build an
 * SQLiteCursor after passing the query to the captured SupportSQLiteQuery, or resolve a Typeface.
 */
package app.loyalty

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import app.config2.InfoConfigRepository
import app.gallery.GalleryFragment
import app.gestures.TransformGestureBlock
import app.gestures.TransformGestureNode
import app.locals.LocalVennConfig
import app.ui.compose.UiHelpers
import c4.i
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.AnimatedCtaButton
import kotlin.jvm.internal.Lambda
import k1.a
import p1.b
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/**
 * Several unrelated four-argument callbacks sharing one class; [variant] selects which one runs
 * and [captured] holds the object that callback works on.
 */
class LoyaltyScreenLambda(
    val captured: Any?,
    val variant: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        // Variants 0 through 6 pick their handler and every other value, negatives included, falls
        // to invoke7. Some handlers ignore arguments: 2 and 5 drop the first and fourth, 3 and 6
        // drop the first, and 4 drops the second.
        when (variant) {
            0 -> {
                return invoke0(
                    first as String,
                    second as Boolean,
                    third as String?,
                    fourth as Boolean
                )
            }

            1 -> {
                return invoke1(
                    (first as I0.c_2).a,
                    (second as I0.c_2).a,
                    (third as Number).toFloat(),
                    (fourth as Number).toLong()
                )
            }

            2 -> {
                return invoke2(
                    second as LabelTheme,
                    third as p0.m_2
                )
            }

            3 -> {
                return invoke3(
                    second as String,
                    third as p0.m_2,
                    (fourth as Number).toInt()
                )
            }

            4 -> {
                return invoke4(
                    first as androidx.compose.foundation.lazy.a_2,
                    third as p0.m_2,
                    (fourth as Number).toInt()
                )
            }

            5 -> {
                return invoke5(
                    (second as Number).toInt(),
                    third as p0.m_2
                )
            }

            6 -> {
                return invoke6(
                    second as SQLiteCursorDriver,
                    third as String?,
                    fourth as SQLiteQuery?
                )
            }

            else -> {
                return invoke7(
                    first as FontFamily?,
                    second as androidx.compose.ui.text.font.FontWeight,
                    (third as FontStyle).a,
                    (fourth as FontSynthesis).a
                )
            }
        }
    }

    private fun invoke0(url: String, isExternal: Boolean, embedResponse: String?, embedUrl: Boolean) {
        val fragment = captured as LoyaltyFragment
        // openWebPage takes its arguments in a different order from this handler: the embed
        // response comes before the external flag.
        fragment.router.openWebPage(url, embedResponse, isExternal, embedUrl)
    }

    private fun invoke1(
        firstOffset: Long,
        secondOffset: Long,
        scale: Float,
        timeMillis: Long
    ) {
        val node = captured as TransformGestureNode
        // The gesture update is dropped unless node.q is true. TransformGestureBlock receives
        // secondOffset before firstOffset.
        if (node.q) {
            pk.J_2.B(
                node.z0(),
                null,
                null,
                TransformGestureBlock(node, secondOffset, scale, firstOffset, timeMillis, null),
                3
            )
        }
    }

    // Fills the customer placeholders of the label text before showing it
    private fun invoke2(
        theme: LabelTheme,
        composer: p0.m_2
    ) {
        val text = theme.text
        val composerImpl = composer as p0.p_2
        // U(-2053279588) is paired with p(false) below; both run whether or not text is null.
        composerImpl.U(-2053279588)
        var resolved: String? = null
        if (text != null) {
            val customerTiers = (composerImpl.k(LocalVennConfig) as InfoConfigRepository).infoConfig.customerTiers
            val customer = captured as Customer?
            val withFirstName = text.replace("\${customer:firstName}", customer?.firstName ?: "")
            val withLastName = withFirstName.replace("\${customer:lastName}", customer?.lastName ?: "")
            // The tier name is empty when the config has no tiers, the customer is null,
            // findCustomerTiers returns null, or the tier's name is null.
            val tierName = if (customerTiers != null)
                customer?.findCustomerTiers(customerTiers)?.name ?: ""
            else
                ""
            resolved = withLastName.replace("\${customer:tier}", tierName)
        }
        composerImpl.p(false)
        // A null text still renders the field, with an empty string.
        UiHelpers.StyledTextField(
            null, null, 0, 0, resolved ?: "", theme, null, null, null, null, 0, null, false,
            composerImpl, 262144, 0, 8143
        )
    }

    private fun invoke3(
        text: String,
        composer: p0.m_2,
        changed: Int
    ) {
        val button = (captured as AnimatedCtaButton).button
        var theme: LabelTheme? = null
        if (button != null) {
            // Only the label's size is overridden, to 50; a null button leaves theme null and the
            // text is still shown.
            theme = button.copy(size = FixedSize(50.0f))
        }
        UiHelpers.StyledTextField(
            null, null, 0, 0, text, theme, null, null, null, null, 0, null, false,
            composer, ((changed shl 9) and 0xe000) or 0x40000, 0, 8143
        )
    }

    private fun invoke4(scope: androidx.compose.foundation.lazy.a_2, composer: p0.m_2, changed: Int) {
        var flags = changed
        // When neither bit of mask 6 is set, flags gain 4 if f(scope) returns true, and 2
        // otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as p0.p_2).f(scope)) 4 else 2)
        }
        // The mask test needs bits 0x80 and 0x02 set and bit 0x01 clear; for example, 0x82 passes
        // and 0x83 does not.
        if ((flags and 0x83) == 130 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            @Suppress("UNCHECKED_CAST")
            val content = captured as Function3<Any?, Any?, Any?, Any?>
            // Only the bits in 0xe are forwarded; for example, flags 0x86 pass on 6.
            content.invoke(scope, composer, flags and 0xe)
        }
    }

    private fun invoke5(
        page: Int,
        composer: p0.m_2
    ) {
        val fragment = captured as GalleryFragment
        val mediaList = fragment.mediaList.value as GalleryMediaList?
        if (mediaList != null) {
            // Image configs win; the Shopify media source is used only when there is no image
            // config at that page or its url is null. An out-of-range page yields null from both,
            // so nothing is shown.
            val url = mediaList.imageConfigs?.getOrNull(page)?.url
                ?: mediaList.shopifyMedia?.getOrNull(page)?.src
            val composerImpl = composer as p0.p_2
            // U(4350222) and its matching p(false) run only when mediaList is non-null, and then
            // as a pair even if url is null.
            composerImpl.U(4350222)
            if (url != null) {
                // The fragment's scaled media image for the page, composed in the caller's composer.
                val media: @Composable () -> Unit = { fragment.showMedia(url, true) }
                (media as (p0.m_2, Int) -> Unit).invoke(composerImpl, 0)
            }
            composerImpl.p(false)
        }
    }

    private fun invoke6(
        masterQuery: SQLiteCursorDriver,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // A null query throws NullPointerException here, before the captured query's i is called
        // or any cursor exists.
        val program = d4.h_2(query!!)
        (captured as SupportSQLiteQuery).i(program)
        return SQLiteCursor(masterQuery, editTable, query)
    }

    private fun invoke7(
        fontFamily: FontFamily?,
        fontWeight: androidx.compose.ui.text.font.FontWeight,
        fontStyle: Int,
        fontSynthesis: Int
    ): Typeface {
        val intrinsics = captured as s1.c_2
        val result = (intrinsics.e as FontFamily.Resolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // A p1.M_2 result carries the Typeface directly in a. Any other result goes with the
        // current j to e_2_b, whose return replaces j and supplies the Typeface through c.
        return if (result !is p1.M_2) {
            val head = com.google.firebase.auth.e_2_b(result, intrinsics.j)
            intrinsics.j = head
            head.c as Typeface
        } else {
            result.a as Typeface
        }
    }
}
