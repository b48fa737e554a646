/*
 * Builds the constraints for a product cell element as a ConstrainScope callback, from a shared
 * reference, the cell options and a horizontal anchor. The two public constructors choose the
 * variant by argument order: (anchor, options, refs) gives 0 and (refs, options, anchor) gives 1.
 * Both branches tie start to the anchor with zero margins. Variant 0 pairs top with parent.top and
 * sets spread width, while variant 1 sets wrap width. In each branch one options flag decides
 * whether a remaining edge goes to refs or to parent.
 */
package app.productcell4

import D1.ConstraintDimension
import D1.ConstraintRef
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import D1.HorizontalAnchor
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

/**
 * Private so that variant can only be 0 or 1, as set by the two constructors below.
 */
class ProductCellConstraints private constructor(
    private val variant: Int,
    private val refs: ConstraintRef,
    private val options: ProductCellOptions,
    private val anchor: HorizontalAnchor
) :
    Function1<ConstraintScope, Unit> {

    constructor(
        refs: ConstraintRef,
        options: ProductCellOptions,
        anchor: HorizontalAnchor
    ) : this(1, refs, options, anchor)

    constructor(anchor: HorizontalAnchor, options: ProductCellOptions, refs: ConstraintRef) : this(
        0, refs,
        options, anchor
    )

    override fun invoke(scope: ConstraintScope) {
        when (variant) {
            0 -> {
                with(scope) {
                    start.linkTo(anchor, 0.dp, 0.dp)
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    // With wishlist enabled the end pairs with refs.end, otherwise with
                    // parent.end.
                    y4.c_2.z(
                        end,
                        if (options.isAddToWishlistEnabled) {
                            refs.end
                        } else {
                            parent.end
                        }
                    )
                    width = ConstraintDimension("spread")
                }
            }

            else -> {
                with(scope) {
                    // Unlike variant 0, top is tied to refs here rather than to parent. Bottom falls
                    // back to parent when the quantity picker is off.
                    io.sentry.internal.debugmeta.c_2.I(top, refs.top, 0f, 6)
                    io.sentry.internal.debugmeta.c_2.I(
                        bottom,
                        if (options.isQuantityPickerEnabled) {
                            refs.bottom
                        } else {
                            parent.bottom
                        },
                        0f,
                        6
                    )
                    start.linkTo(anchor, 0.dp, 0.dp)
                    width = ConstraintDimension("wrap")
                }
            }
        }
    }
}
