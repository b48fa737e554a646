package reviews

import app.network.StoreApi
import app.network.getSuccessOrNull
import com.dorravex.model.api.product.JudgeMeResponse

/**
 * The product reviews of the store's review service (judgeme/reviews), for the review cards module.
 */
class ReviewRepository(private val api: StoreApi) {
    /** The reviews of one product, or null when the call fails. */
    suspend fun getReviews(productHandle: String, productId: String): JudgeMeResponse? =
        api.getJudgeMeReviews(productHandle, productId).getSuccessOrNull()
}
