/**
 * Stands in for a class R8 merged under the name y4.c:
 * - ConstraintLayout for Compose's VerticalAnchorable.linkTo with its default margins (z): links a
 *   start or end anchorable to a vertical anchor;
 * - the options of an Auth0 request (com.auth0.android.request.RequestOptions): a_4 holds the body
 *   parameters of the request, by name (a value may be a nested map, the sign-up's user_metadata).
 */
package y4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

class c_2 {
    /** The request's body parameters. */
    val a_4: Any = LinkedHashMap<String, Any>()

    companion object {
        /** linkTo(anchor) */
        @JvmStatic
        fun z(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)
    }
}
