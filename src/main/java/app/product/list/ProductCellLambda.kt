/*
 * Draws one order product cell in a lazy list: a column with 8 of top padding, holding the
 * product's image if it has one, then a row with a shipment status image and label. The location
 * argument selects both the product in index.products and, for the status, the entry in
 * index.lineItems. The status pair comes from the orders theme only when the info config's
 * useSmartOrders is on. int supplies image sizing and padding and may be null.
 */
package app.product.list

import P0.C_2
import R.B_2
import R.y0
import androidx.compose.foundation.lazy.LazyItemScope
import app.checkout.OrderState
import app.config2.InfoConfigRepository
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import app.locals.LocalVennConfig
import app.ui7.Interpolator2 as PaddingModifiers
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderLineItemsDetail
import com.dorravex.model.theme.orders.OrdersTheme
import p0.m_2
import p0.p_2

internal class ProductCellLambda(
    private val index: OrderState,
    private val int: ListCellTheme?,
) : Function4<LazyItemScope, Int, m_2, Int, Unit> {
    override fun invoke(
        listCell: LazyItemScope,
        location: Int,
        composer: m_2,
        unchanged: Int,
    ) {
        var dirty = unchanged
        // When bits 4 to 6 of unchanged (mask 0x70) are all zero, d(location) decides what is
        // added: 32 if it returns true, 16 if false. For example, unchanged 128 becomes 160 or
        // 144, while unchanged 16 already has bit 4 set and is kept as is.
        if ((unchanged and 0x70) == 0) {
            dirty = unchanged or (if ((composer as p_2).d(location)) 32 else 16)
        }
        // 0x2d1 keeps bits 0, 4, 6, 7 and 9, and only 144 (bits 4 and 7) lets B() decide. From the
        // example above, 144 gives 144, so B() is asked; 160 gives 128, so the cell is always
        // drawn.
        if ((dirty and 0x2d1) == 144 && (composer as p_2).B()) {
            composer.O()
        } else {
            // Column: product image, then a row with the shipment status image and label
            val modifier = C0.n_2.a
            val paddedModifier = PaddingModifiers.applyPadding(modifier, Padding(top = 8))
            val horizontalAlignment = C0.b_2.n
            val columnPolicy = B_2.a(R.o_2.c, horizontalAlignment, composer, 48)
            val composerImpl = composer as p_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val columnModifier = C0.a_2.d(paddedModifier, composer)
            val createNode = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != keyHash) {
                C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            p0.d_2.Z(columnModifier, b1.j_2.d, composer)

            // The order's products are the product states OrderSummaryEmitter maps them to.
            @Suppress("UNCHECKED_CAST")
            val products = index.products as List<ProductState>
            // location must be a valid index of products. A product with an empty imagesUrl gets
            // no image, even if its imagesList has entries.
            val empty = products[location].imagesUrl.isEmpty()
            val lineItems = index.lineItems
            val url = if (empty) null
            else {
                // variationId is null when lineItems is null or no line item carries this
                // product's id. Example: with variationId v2 and imagesList [A(variationIds [v1]),
                // B(variationIds null)], A is dropped and B.url is used; if nothing passes or
                // imagesList is null, the first imagesUrl is used.
                val variationId = lineItems?.firstOrNull { it.productId == products[location].id }?.variationId
                products[location].imagesList
                    ?.filter {
                        it.variationIds == null || it.variationIds?.contains(variationId) == true
                    }
                    ?.take(1)
                    ?.map { it.url }
                    ?.firstOrNull()
                    ?: products[location].imagesUrl.firstOrNull()
            }
            // Every U(...) here is matched by one p(false), and every Y() by one p(true); keep
            // those pairs balanced.
            composerImpl.U(-1716792074)
            if (url != null) {
                // The height is heightMultiplier times width: 1.5 and 200 give 300f. A missing
                // width gives the multiplier times 0, and a missing multiplier, image or int gives
                // 0f.
                val height = int?.image?.heightMultiplier?.times(int.image?.width ?: 0) ?: 0f
                ImageComposables.themedImage(
                    androidx.compose.foundation.layout.c_2.e(modifier, height),
                    url,
                    null,
                    ImageTheme(
                        padding = int?.image?.padding,
                        multiplier = int?.image?.heightMultiplier,
                        width = int?.image?.width
                    ),
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    composer,
                    4096,
                    0,
                    4084,
                )
            }
            composerImpl.p(false)

            composerImpl.U(-1716771290)
            val shipmentStatus: OrderLineItemsDetail? =
                if ((composerImpl.k(LocalVennConfig) as InfoConfigRepository).getInfoConfig().useSmartOrders) {
                    val orderLineItems = (composerImpl.k(OrdersThemeLocals.ordersTheme) as OrdersTheme).orderLineItems
                    if (orderLineItems != null && lineItems != null)
                        // Here lineItems is read by position, so it needs an entry at location. A
                        // null entry or a null shipmentStatus gives no status, and any
                        // OrdersStatus value not listed falls back to orderLineItems.processing.
                        when (lineItems[location]?.shipmentStatus) {
                            null -> null
                            OrdersStatus.Refunded -> orderLineItems.refunded
                            OrdersStatus.Cancelled -> orderLineItems.cancelled
                            OrdersStatus.Shipped -> orderLineItems.shipped
                            OrdersStatus.Delivered -> orderLineItems.delivered
                            OrdersStatus.Processing -> orderLineItems.processing
                            else -> orderLineItems.processing
                        }
                    else
                        null
                } else
                    null
            composerImpl.p(false)

            val verticalAlignment = C0.b_2.k
            val rowPolicy = y0.b(R.o_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val rowModifier = C0.a_2.d(modifier, composer)
            val createRowNode = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(createRowNode)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(rowPolicy, b1.j_2.g, composer)
            p0.d_2.Z(rowLocalMap, b1.j_2.f, composer)
            val setRowKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                C_2.u(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
            }
            p0.d_2.Z(rowModifier, b1.j_2.d, composer)
            ImageComposables.themedImage(
                null,
                shipmentStatus?.statusImage?.url ?: "",
                null,
                shipmentStatus?.statusImage,
                false,
                false,
                null,
                null,
                false,
                false,
                null,
                null,
                composer,
                4096,
                0,
                4085,
            )
            UiHelpers.LabelText(
                null,
                null,
                0,
                0,
                shipmentStatus?.statusLabel?.text ?: "",
                shipmentStatus?.statusLabel,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                composer,
                262144,
                0,
                8143,
            )
            // The first p(true) follows the row's Y() and the second the column's Y(), inner
            // first.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

}
