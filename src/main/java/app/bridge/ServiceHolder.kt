package app.bridge

import app.network.StoreApi
import app.network.result.ApiResult
import app.network.result.Success
import app.network.result.toResult
import com.dorravex.model.api.AppSessionsResponse
import com.dorravex.model.api.Category
import com.dorravex.model.api.DiscountCodeResponse
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The store's backend (the "venn endpoint") that repositories and view models are handed. [value]
 * is the Retrofit service; the calls below unwrap its results, giving null for a failed call.
 */
class ServiceHolder(val value: StoreApi) {

    /** Search suggestions for [searchTerm]. */
    suspend fun fetchRecords(searchTerm: String): SmartSearchDataResponse? =
        value.searchSuggestions(searchTerm).dataOrNull()

    /** Emits the refreshed customer account login once, or nothing when the refresh fails. */
    fun refreshLogin(refreshToken: String): Flow<EmailLoginResponse> = flow {
        value.refreshCustomerAccount(refreshToken).dataOrNull()?.let { emit(it) }
    }

    /** The backend's answer to the one-time [code] sent to [phone], or null when the call fails. */
    suspend fun verifyOtp(phone: String, code: String): OtpResponse? =
        value.verifyOtp(OtpBody(phone, code)).dataOrNull()

    /** The customer that a customer account access token belongs to. */
    suspend fun loginWithToken(token: String): Customer? =
        value.getCustomer(accessToken = token).dataOrNull()

    /** The customer that a multipass identifier belongs to. */
    suspend fun loadCustomer(key: String): Customer? =
        value.getCustomerByMultipass(key).dataOrNull()

    /** Emits the customer found by email, id or access token once; a failed call ends the flow with its error. */
    fun fetchCustomer(email: String?, id: String?, accessToken: String?): Flow<Customer> = flow {
        emit(value.getCustomer(email, id, accessToken).toResult().getOrThrow())
    }

    /** The customer found by email, id or access token. */
    suspend fun fetchByKey(email: String?, id: String?, accessToken: String?): Customer? =
        value.getCustomer(email, id, accessToken).dataOrNull()

    /** One product by its id. */
    suspend fun fetchItem(productId: String): Product? =
        value.getProduct(id = productId).dataOrNull()

    /** One product by its handle. */
    suspend fun fetchEntry(handle: String): Product? =
        value.getProduct(handle = handle).dataOrNull()

    /** A category's products sorted by [sortBy]; [filters] is a tag query, [after] the cursor. */
    suspend fun fetchWithFlags(
        categoryId: String,
        sortBy: String,
        isReverse: Boolean,
        filters: String?,
        after: String?,
    ): List<Product>? =
        value.getSortedProducts(categoryId, sortBy, isReverse, filters, after).dataOrNull()

    /** One page of search results, counted from 1. */
    suspend fun searchProducts(
        query: String,
        pageSize: Int,
        offset: Int,
        filters: Map<String, String>,
        sortBy: String,
    ): List<Product>? =
        value.searchProducts(query, pageSize, offset, sortBy, filters).dataOrNull()

    /** The search results after [cursor], with the next cursor and the total. */
    suspend fun searchProductsByCursor(
        query: String,
        pageSize: Int,
        cursor: String?,
        filters: Map<String, String>,
        sortBy: String,
    ): SearchProductsList? =
        value.searchProductsV2(query, pageSize, cursor, sortBy, filters).dataOrNull()

    /**
     * A category's products after [cursor], filtered and sorted by the server ("RECOMMENDED" gives
     * the recommendations of a product or collection).
     */
    suspend fun postEvent(
        categoryId: String,
        filters: Map<String, String>,
        sortOrderId: String,
        cursor: String,
    ): PagedProducts? =
        value.getPagedProducts(categoryId, cursor, sortOrderId, filters).dataOrNull()

    /** The stores of the store locator, or null when the call fails. */
    suspend fun getStoreLocations(): List<StoreLocationResponse>? =
        value.getStoreLocations().dataOrNull()

    /** One page of a category's products, counted from 1. */
    suspend fun fetchPage(categoryId: String, limit: Int, page: Int): List<Product>? =
        value.getProductsByCategory(categoryId, limit, page).dataOrNull()

    /** A category's products after [cursor]. */
    suspend fun sendRequest(limit: Int, categoryId: String, cursor: String?): List<Product>? =
        value.getCategoryProducts(categoryId, limit, cursor).dataOrNull()

    /** One page of the categories with [handles], counted from 1. */
    suspend fun fetchCategoryList(handles: List<String>, limit: Int, page: Int): List<Category>? =
        value.getCategories(handles.joinToString(","), limit, page).dataOrNull()

    /** One page of the products with [handles], counted from 1. */
    suspend fun joinAndSend(handles: List<String>, limit: Int, page: Int): List<Product>? =
        value.getProductsByIds(handles.joinToString(","), limit, page).dataOrNull()

    /** The signed-in customer's loyalty summary. */
    suspend fun fetchCount(): LoyaltySummaryResponse? =
        value.getLoyaltySummary().dataOrNull()

    /** What the server says of a discount code. */
    suspend fun fetchProfile(code: String): DiscountCodeResponse? =
        value.getDiscount(code).dataOrNull()

    /**
     * Starts an app session. Its response headers carry the store's lock status, which the lock
     * header interceptor passes on.
     */
    fun fetchLatest(): Flow<ApiResult<AppSessionsResponse>> = flow {
        emit(value.startSession())
    }

    /**
     * The customer's Recharge subscription portal (its address in data.portalUrl); null when the
     * call fails.
     */
    suspend fun getRechargeSubscription(customerId: String): RechargeSubscriptionResponse? =
        value.getCustomerPortal(customerId).dataOrNull()

    private fun <T> ApiResult<T>.dataOrNull(): T? = (this as? Success<T>)?.data
}
