/*
 * Implements many one-argument callbacks in one class: invoke switches on caseIndex, casts its
 * argument to the type that case expects and combines it with the stored value string. Cases 0 to
 * 20 make calls on an o_2 receiver and return Unit. Cases 21, 23, 24 and 25 return a Boolean match
 * of value against a wishlist item's productId, a string, or a product's id or handle. Case 26
 * returns a CustomExoPlayer built from a Context, and the remaining cases pass value to calls on a
 * SemanticsPropertyReceiver. An argument of the wrong type for the chosen case makes the cast
 * throw.
 */
package types.nullability

import Cj.l
import Cj.o_2
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import android.content.Context
import com.dorravex.android.ui.common.widget.CustomExoPlayer
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import androidx.compose.ui.semantics.SemanticsConfiguration
import i1.j
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Several one-argument function bodies sharing one class; caseIndex selects the body.
class CaseDispatchLambda(val value: String, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * caseIndex is fixed at construction, so each instance runs the same branch on every call.
     */
    override fun invoke(it: Any?): Any? {
        val value = value
        // Some indices share one body (7 and 8, 11 and 12, 22 and 27), so instances built with
        // either index behave the same.
        when (caseIndex) {
            0 -> {
                val it = it as o_2
                it.a(
                    value,
                    l.b,
                    l.b
                )
                return Unit
            }
            1 -> {
                val it = it as o_2
                it.a(value, l.b)
                return Unit
            }
            2 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.a(value, l.b)
                return Unit
            }
            3 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.c(value, l.b)
                return Unit
            }
            4 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.a(value, l.b)
                it.c(value, l.b)
                return Unit
            }
            5 -> {
                val it = it as o_2
                it.c(value, l.b)
                return Unit
            }
            6 -> {
                val it = it as o_2
                it.a(value, l.b, l.b)
                it.b(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            7,
            8 -> {
                val it = it as o_2
                it.c(value, l.b, l.b)
                return Unit
            }
            9 -> {
                val it = it as o_2
                it.a(value, l.b, l.b)
                return Unit
            }
            10 -> {
                val it = it as o_2
                it.a(value, l.b, l.b, l.b)
                return Unit
            }
            11,
            12 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.a(value, l.b)
                it.c(value, l.a)
                return Unit
            }
            13 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.a(value, l.b)
                it.a(value, l.b)
                it.b(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            14 -> {
                val it = it as o_2
                it.a(value, l.b, l.b, l.b, l.b)
                return Unit
            }
            15 -> {
                val it = it as o_2
                it.c(value, l.b, l.c)
                return Unit
            }
            16 -> {
                val it = it as o_2
                it.c(value, l.c)
                return Unit
            }
            17 -> {
                val it = it as o_2
                it.a(value, l.b, l.c)
                return Unit
            }
            18 -> {
                val it = it as o_2
                it.c(value, l.a)
                return Unit
            }
            19 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.b(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            20 -> {
                val it = it as o_2
                it.a(value, l.b)
                it.a(value, l.b)
                it.b(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            21 -> {
                val it = it as WishlistItem
                // Case 21 compares case-sensitively, so productId "abc" does not match value
                // "ABC", unlike cases 24 and 25.
                return it.productId == value
            }
            22,
            27 -> {
                val it = it as SemanticsPropertyReceiver
                i1.u_2.e(it, value)
                i1.u_2.f(it, 5)
                return Unit
            }
            23 -> {
                val it = it as String
                // A null argument fails the cast to String before any comparison takes place.
                return it == value
            }
            24 -> {
                val it = it as Product
                // Case-insensitive match: with value "ABC", a product whose id is "abc" returns
                // true.
                return it.id.equals(value, ignoreCase = true)
            }
            25 -> {
                val it = it as Product
                return it.getHandle().equals(value, ignoreCase = true)
            }
            26 -> {
                val it = it as Context
                // The player is created with the Context, starts playing value as a URL with the
                // flag true, gets its resizeMode set, and is itself the result instead of Unit.
                return CustomExoPlayer(it).apply {
                    CustomExoPlayer.playUrl(this, value, true)
                    resizeMode = 4
                }
            }
            28 -> {
                val it = it as SemanticsPropertyReceiver
                // The receiver is cast further to SemanticsConfiguration, so this case only works
                // when the receiver is of that class.
                val key = i1.r.D
                (it as SemanticsConfiguration).j(key, value)
                return Unit
            }
            else -> {
                // Every caseIndex not listed above, including negative values and values above 28,
                // lands here and expects a SemanticsPropertyReceiver.
                val it = it as SemanticsPropertyReceiver
                i1.u_2.e(it, value)
                return Unit
            }
        }
    }
}
