/*
 * Declares the Retrofit service for the store backend, covering products, categories, search,
 * carts and checkouts, customer accounts and addresses, subscriptions, loyalty, tracking and OTP
 * login. Retrofit builds the implementation from the annotations: each method maps to one HTTP
 * request, and its return type picks how the result is delivered, through coroutines, RxJava3
 * Observables, ApiResult wrappers, raw ResponseBody or Retrofit Response. Paths starting with a
 * slash resolve against the host root, while paths without one resolve relative to the base URL's
 * path, so the two styles can reach different prefixes. Customer-account tokens are passed per
 * call as headers, not held in shared state.
 */
package app.network

import com.dorravex.model.api.AppSessionsResponse
import com.dorravex.model.api.AppointmentBookingRequestModel
import com.dorravex.model.api.AppointmentsResponse
import com.dorravex.model.api.Category
import com.dorravex.model.api.DiscountCodeResponse
import com.dorravex.model.api.PageResponse
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.Tag
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.order.Checkout
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import app.network.result.ApiResult
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.rxjava3.core.Observable

/**
 * The interface has no fields, so every call takes its inputs only from its parameters and
 * annotations.
 */
interface StoreApi {

    /**
     * The ID token travels in a header; with a bare ResponseBody return, a non-2xx status is
     * thrown from the suspend call instead of being returned as a value.
     */
    @POST("/shopify/customer-account/logout")
    suspend fun logoutCustomerAccount(@Header("X-Shopify-Customer-Account-Id-Token") idToken: String): ResponseBody

    @GET("/shopify/customer-account/init")
    suspend fun initCustomerAccount(): ApiResult<EmailLoginResponse>

    /**
     * The refresh token is sent as a header, and the result uses the same EmailLoginResponse type
     * as init.
     */
    @POST("/shopify/customer-account/refresh")
    suspend fun refreshCustomerAccount(@Header("X-Shopify-Customer-Account-Refresh-Token") refreshToken: String): ApiResult<EmailLoginResponse>

    /**
     * no-cache asks any HTTP cache to revalidate with the server before reusing a stored response,
     * so each session start reaches the backend.
     */
    @GET("/app/startSession")
    @Headers("Cache-Control: no-cache")
    suspend fun startSession(): ApiResult<AppSessionsResponse>

    /**
     * The Observable is cold: no request is made until something subscribes.
     */
    @GET("info")
    fun fetchInfo(): Observable<kotlinx.serialization.json.c_2>

    @GET("shopify/category")
    fun fetchCategory(@Query("handle") handle: String): Observable<Category>

    /**
     * Page-number paging; each filtersMap entry becomes one extra query parameter, e.g. {"color"
     * to "red"} appends color=red, and an empty map adds nothing.
     */
    @GET("shopify/search/products")
    suspend fun searchProducts(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResult<List<Product>>

    /**
     * The header goes on the request; the stale-while-revalidate window of 1200 is in seconds.
     */
    @GET("/shopify/search/suggestions")
    @Headers("Cache-Control: public, stale-while-revalidate=1200")
    suspend fun searchSuggestions(
        @Query("query") query: String
    ): ApiResult<SmartSearchDataResponse>

    /**
     * id and handle both default to null, and Retrofit leaves null query values out, so callers
     * supply one of them; with neither, only metafields=true is sent.
     */
    @GET("shopify/product")
    suspend fun getProduct(
        @Query("id") id: String? = null,
        @Query("handle") handle: String? = null,
        @Query("metafields") metafields: Boolean = true
    ): ApiResult<Product>

    /**
     * Returns the bare Checkout rather than an ApiResult, so HTTP failures surface as exceptions.
     */
    @GET("shopify/checkout")
    suspend fun getCheckout(@Query("id") id: String): Checkout

    /**
     * ids is one string, so callers pack several ids into it themselves; limit and page drive
     * page-number paging.
     */
    @GET("shopify/categories")
    suspend fun getCategories(
        @Query("ids") ids: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResult<List<Category>>

    @GET("shopify/filtered-products")
    suspend fun getFilteredProducts(@Query("tag") tag: String): ApiResult<List<Product>>

    /**
     * This and the next three methods share the shopify/products path; only their query parameters
     * differ.
     */
    @GET("shopify/products")
    suspend fun getProductsByIds(
        @Query("ids") ids: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResult<List<Product>>

    /**
     * Cursor paging: a null cursor is omitted from the query entirely.
     */
    @GET("shopify/products")
    suspend fun getCategoryProducts(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): ApiResult<List<Product>>

    @GET("shopify/products")
    suspend fun getProductsByCategory(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResult<List<Product>>

    @GET("shopify/products")
    suspend fun getProductsByHandles(
        @Query("handles") handles: String
    ): ApiResult<List<Product>>

    /**
     * The leading slash resolves this from the host root, unlike the other shopify/products calls,
     * which resolve under the base URL path.
     */
    @GET("/shopify/products")
    suspend fun getProductsByVariations(
        @Query("variationIds") variationIds: String,
        @Query("storekey") storekey: String
    ): ApiResult<List<Product>>

    /**
     * placementId is optional and is dropped from the query when null.
     */
    @GET("shopify/product-recommendations")
    suspend fun getProductRecommendations(
        @Query("productId") productId: String,
        @Query("placementId") placementId: String? = null
    ): ApiResult<List<Product>>

    @GET("shopify/relevant-tags")
    suspend fun getRelevantTags(
        @Query("categoryId") categoryId: String
    ): ApiResult<List<Tag>>

    /**
     * reverse is sent as "true" or "false"; query and cursor are omitted when null.
     */
    @GET("shopify/sorted-products")
    suspend fun getSortedProducts(
        @Query("categoryId") categoryId: String,
        @Query("sortKey") sortKey: String,
        @Query("reverse") reverse: Boolean,
        @Query("query") query: String?,
        @Query("cursor") cursor: String?
    ): ApiResult<List<Product>>

    @GET("shopify/available-shipping-destinations")
    fun fetchShippingDestinations(): Observable<List<String>>

    /**
     * setAsDefault rides in the query string, while the address fields are serialized into the
     * body.
     */
    @POST("shopify/customer/address")
    suspend fun createAddress(
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: CreateAddressRequestModel
    ): ApiResult<CreateAddressResponseModel>

    /**
     * addressId is substituted into the path and URL-encoded by Retrofit; the flag and the body
     * work as in createAddress.
     */
    @PUT("shopify/customer/address/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String,
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: UpdateAddressRequestModel
    ): ApiResult<UpdateAddressResponseModel>

    /**
     * This and setDefaultAddress return bare models, so HTTP failures throw rather than arriving
     * inside an ApiResult.
     */
    @DELETE("shopify/customer/address/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String
    ): DeleteAddressResponseModel

    @POST("shopify/customer/address/setDefault/{addressId}")
    suspend fun setDefaultAddress(
        @Path("addressId") addressId: String
    ): DefaultAddressResponseModel

    /**
     * V2 search swaps page numbers for a cursor; a null cursor is left out, and filtersMap is
     * expanded as in searchProducts.
     */
    @GET("shopify/search/v2/products")
    suspend fun searchProductsV2(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResult<SearchProductsList>

    /**
     * cursor is non-nullable here, so the parameter is always present in the request, unlike the
     * nullable cursors above.
     */
    @GET("products")
    suspend fun getPagedProducts(
        @Query("categoryId") categoryId: String,
        @Query("cursor") cursor: String,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResult<PagedProducts>

    /**
     * Each queryParams entry becomes a query parameter; a null accessToken omits the header, so
     * the call can be made with or without a customer session token.
     */
    @POST("shopify/cart")
    suspend fun createCart(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap queryParams: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?
    ): ApiResult<CreateCheckoutResponse>

    /**
     * Takes the same inputs as createCart, but posts them to shopify/checkout.
     */
    @POST("shopify/checkout")
    suspend fun createCheckout(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap queryParams: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?
    ): ApiResult<CreateCheckoutResponse>

    // user management
    @GET("customer")
    fun fetchCustomer(@Query("multipassIdentifier") multipassIdentifier: String? = null): Observable<Customer>

    /**
     * Four methods share the customer path; each null query parameter or header is dropped, so
     * whichever one is filled in shapes the request.
     */
    @GET("customer")
    suspend fun getCustomer(
        @Query("email") email: String? = null,
        @Query("id") id: String? = null,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?
    ): ApiResult<Customer>

    @GET("customer")
    suspend fun getCustomerByEmail(@Query("email") email: String? = null): ApiResult<Customer>

    @GET("customer")
    suspend fun getCustomerByMultipass(@Query("multipassIdentifier") multipassIdentifier: String? = null): ApiResult<Customer>

    /**
     * The nullable return type lets a 2xx response with no body come back as null instead of
     * failing.
     */
    @GET("subscriptions")
    suspend fun getSubscriptions(@Query("customerId") customerId: String): SubscriptionData?

    @PUT("subscriptions/manage")
    suspend fun updateManagedSubscription(@Body subscriptionManagementRequest: SubscriptionManagementRequest): SingleSubscriptionData?

    @HTTP(method = "DELETE", path = "subscriptions/manage", hasBody = true)
    suspend fun deleteManagedSubscription(@Body subscriptionManagementRequest: SubscriptionManagementRequest): Response<SingleSubscriptionData>

    @GET("/store-locations")
    suspend fun getStoreLocations(): ApiResult<List<StoreLocationResponse>>

    /**
     * A null productId leaves the parameter out of the request.
     */
    @GET("bundle-products")
    suspend fun getProductBundle(@Query("productId") productId: String?): ApiResult<ProductBundleResponse>

    @GET("/pages/page")
    suspend fun getPage(@Query("pageId") pageId: String): ApiResult<PageResponse>

    @GET("/shopify/discounts")
    suspend fun getDiscount(@Query("code") code: String): ApiResult<DiscountCodeResponse>

    /**
     * Response wraps the status and raw body, so a non-2xx reply does not throw and callers must
     * check isSuccessful themselves; getAppointments behaves the same.
     */
    @POST("/shopify/appointment")
    suspend fun bookAppointment(@Body body: AppointmentBookingRequestModel): Response<ResponseBody>

    @GET("/shopify/appointments")
    suspend fun getAppointments(): Response<AppointmentsResponse>

    @POST("shopify/multipass")
    suspend fun multipassLogin(@Body request: MultipassLoginRequest): ApiResult<MultipassResponse>

    /**
     * The reply is returned raw as ResponseBody with no parsing; an HTTP error throws.
     */
    @POST("/save-new-customer")
    suspend fun saveNewCustomer(@Body newCustomerRequest: NewCustomerRequest) : ResponseBody

    /**
     * Loyalty calls send no customer parameter, so they rely on whatever identification the HTTP
     * client attaches.
     */
    @GET("/loyalty/summary")
    suspend fun getLoyaltySummary(): ApiResult<LoyaltySummaryResponse>

    @GET("/loyalty/generateWalletPass/android")
    suspend fun getWalletPass(): ApiResult<AndroidWalletResponse>

    /**
     * customerId is required and is sent as a query parameter.
     */
    @GET("subscriptions/customer-portal")
    suspend fun getCustomerPortal(
        @Query("customerId") customerId: String
    ): ApiResult<RechargeSubscriptionResponse>

    /**
     * Both the handle and the id are required query parameters.
     */
    @GET("judgeme/reviews")
    suspend fun getJudgeMeReviews (
        @Query("productHandle") productHandle: String,
        @Query("productId") productId: String,
    ) : ApiResult<JudgeMeResponse>

    /**
     * Observable<Unit> discards the response body, so only completion or error reaches the
     * subscriber; saveBasicCustomerDetails works the same way.
     */
    @POST("shopify/save-business-registration")
    fun saveBusinessRegistration(@Body businessRegistration: BusinessRegistrationRequest ): Observable<Unit>

    @POST("shopify/save-basic-cutomer-details")
    fun saveBasicCustomerDetails(@Body basicCustomerDetailsRequest: BasicCustomerDetailsRequest): Observable<Unit>

    /**
     * Returns the list directly; HTTP errors throw.
     */
    @GET("/tracking/calendar")
    suspend fun getTrackingCalendar(
        @Query("customerId") customerId: String
    ): List<DailyLog>

    /**
     * The log goes in the body and customerId in the query string; this POST and the GET above
     * share the /tracking/calendar path and differ only by method.
     */
    @POST("/tracking/calendar")
    suspend fun postTrackingLog(
        @Body log: DailyLogBody,
        @Query("customerId") customerId: String
    ): ResponseBody

    // OTP & Auth
    @POST("/auth/otp/generate")
    suspend fun generateOtp(@Body body: OtpBody): ResponseBody

    /**
     * Takes the same OtpBody type as generateOtp, but returns a parsed OtpResponse inside an
     * ApiResult.
     */
    @POST("/auth/otp/verify")
    suspend fun verifyOtp(@Body body: OtpBody): ApiResult<OtpResponse>

    /**
     * Serializes SaveAddressesRequest, whose two addresses default to empty Address values when
     * not set.
     */
    @POST("shopify/save-addresses")
    fun saveAddresses(@Body saveAddressesRequest: SaveAddressesRequest) : Observable<Unit>

    /**
     * customerID is sent as a query parameter on a DELETE with no body.
     */
    @DELETE("/shopify/delete-customer")
    suspend fun deleteCustomer(@Query("customerId") customerID: String):ResponseBody

}
