package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Stands in for the store's backend, a server that can't be had here: the store API behind
 * app.network.StoreApi, order.OrderApi, app.orderproducts.OrdersService,
 * app.merchandising.MerchandisingApi, app.filter3.FilterApi, app.blog3.BlogPostService,
 * brands.BrandsService and restock.notification.RestockService; the country lookup of
 * app.data.currency.ProIpApi (under /iplookup/); and the storefront GraphQL of
 * app.config2.ShopifyClientProvider and app.eltator (any path ending in "graphql"), where customer
 * sign-in, sign-up and password recovery are a plain local sign-in service.
 *
 * It binds to 127.0.0.1 and keeps its state in memory, seeded from a data file (seed.json beside
 * this file): the remote config, the catalogue, blog posts, store locations, customers. Requests
 * change that state: a cart made from the basket is read back, completing its checkout page makes
 * an order and takes the stock, an address added is listed. It also serves the images that the
 * seed names (`GET /img/<name>`) from the img folder beside the seed file, as PNG.
 */
class StoreBackend(seed: JsonObject) {

    /** One request as the handlers see it: decoded query values, the JSON body, the headers. */
    class Call(val method: String, val path: String, val query: Map<String, String>, val rawBody: String, val headers: Map<String, String>) {
        val body: JsonObject by lazy { runCatching { Json.parseToJsonElement(rawBody) as JsonObject }.getOrDefault(JsonObject(emptyMap())) }
        fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
        fun header(name: String): String? = headers[name.lowercase()]?.takeIf { it.isNotEmpty() }
    }

    /** A request that can't be served: its status and message. */
    class Refusal(val status: Int, message: String) : Exception(message)

    private val info = seed.obj("info")
    private val categories = seed.list("categories").toMutableList()
    private val products = seed.list("products").toMutableList()
    private val customers = seed.list("customers").toMutableList()
    private val blogPosts = seed.list("blogPosts")
    private val instagramPosts = seed.list("instagramPosts")
    private val storeLocations = seed.list("storeLocations")
    private val pages = seed.list("pages")
    private val menus = seed.obj("menus")
    private val discounts = seed.list("discounts")
    private val subscriptions = seed.list("subscriptions").toMutableList()
    private val reviews = seed.obj("reviews")
    private val bundles = seed.obj("bundles")
    private val shippingDestinations = seed["shippingDestinations"] ?: JsonArray(emptyList())
    private val popularSearches = seed.strings("popularSearches")
    private val loyaltyTiers = seed.list("loyaltyTiers")
    private val loyaltyRewards = seed.list("loyaltyRewards")
    private val countryCode = seed.str("countryCode") ?: ""
    private val locked = seed["locked"]?.let { (it as? JsonPrimitive)?.booleanOrNull } ?: false
    /** The lock's start and planned end (unix seconds), when the seed names them. */
    private val lockStart = (seed["lockStart"] as? JsonPrimitive)?.contentOrNull
    private val lockEnd = (seed["lockEnd"] as? JsonPrimitive)?.contentOrNull
    /** When the lock state was set (the backend's start): its answers' cache timestamp. */
    private val lockSetAt = System.currentTimeMillis().toString()

    private val carts = LinkedHashMap<String, JsonObject>()
    private val orders = mutableListOf<JsonObject>()
    private val tokens = HashMap<String, String>()
    private val multipassTokens = HashMap<String, String>()
    private val otps = HashMap<String, String>()
    private val restock = mutableListOf<JsonObject>()
    private val trackingLogs = HashMap<String, MutableMap<String, JsonObject>>()
    private val appointments = mutableListOf<JsonObject>()
    private val views = HashMap<String, Int>()
    private val searches = HashMap<String, Int>()
    private var sequence = 1000

    private var server: HttpServer? = null

    /** The root URL that this server answers on, with a trailing slash. */
    var baseUrl: String = ""
        private set

    /** Starts serving on 127.0.0.1 and [port] (0: any free port); returns the port bound. */
    fun start(port: Int): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "store-backend").apply { isDaemon = true } }
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        if (exchange.requestMethod == "GET" && uri.path.startsWith("/img/")) return serveImage(exchange, uri.path.removePrefix("/img/"))
        val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val call = Call(exchange.requestMethod, uri.path.trimEnd('/').ifEmpty { "/" }, query,
            exchange.requestBody.readBytes().toString(Charsets.UTF_8), headers)
        var status = 200
        var type = "application/json"
        val text = try {
            val answer = synchronized(this) { route(call) }
            if (answer is String) {
                type = "text/html; charset=utf-8"; answer
            } else answer.toString()
        } catch (e: Refusal) {
            status = e.status
            obj("success" to false, "error" to e.message).toString()
        } catch (e: Exception) {
            status = 500
            obj("success" to false, "error" to e.toString()).toString()
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        // Every answer carries the store's lock state, as the app's lock-status interceptor reads it.
        exchange.responseHeaders.add("X-Venn-Apps-Lock-Status", if (locked) "locked" else "unlocked")
        lockStart?.let { exchange.responseHeaders.add("X-Venn-Apps-Lock-Start", it) }
        lockEnd?.let { exchange.responseHeaders.add("X-Venn-Apps-Lock-End", it) }
        exchange.responseHeaders.add("X-Venn-Apps-Cache-Timestamp", lockSetAt)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Answers the file [name] from the img folder beside the seed file as a PNG; 404 when there is none. */
    private fun serveImage(exchange: HttpExchange, name: String) {
        val file = File(File(seedPath).absoluteFile.resolveSibling("img"), name).takeIf { '/' !in name && it.isFile }
        val bytes = file?.readBytes() ?: "no image $name".toByteArray()
        exchange.responseHeaders.add("Content-Type", if (file != null) "image/png" else "text/plain")
        exchange.sendResponseHeaders(if (file != null) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Picks the handler by method and path; answers a JSON element or, for pages, HTML text. */
    private fun route(c: Call): Any {
        val p = c.path
        if (p.endsWith("graphql")) return graphql(c)
        if (p.startsWith("/checkouts/")) return checkoutPage(c, p.removePrefix("/checkouts/"))
        if (p.startsWith("/shopify/customer/address")) return address(c, p.removePrefix("/shopify/customer/address").trim('/'))
        // "GET /iplookup/json" answers only countryCode (the seed's) and query, which is always
        // 127.0.0.1. The IP lookup service it stands for also gives a status, the country name,
        // region, city and more, and its query holds the caller's own address.
        return when ("${c.method} $p") {
            "GET /info" -> info
            "GET /app/startSession" -> obj("success" to true, "data" to obj("lockStatus" to if (locked) "locked" else "unlocked"))
            "GET /iplookup/json" -> obj("countryCode" to countryCode, "query" to "127.0.0.1")
            "POST /merchandising/start-session" -> obj("merchandisingSID" to UUID.randomUUID().toString())
            "GET /pages/page" -> page(c.q("pageId") ?: "")
            "GET /shopify/category" -> categoryOut(categories.firstOrNull { it.str("handle") == c.q("handle") } ?: throw Refusal(404, "no category ${c.q("handle")}"))
            "GET /shopify/categories" -> JsonArray(paged(categories.filter { matches(it, c.q("ids")) }, c).map { categoryOut(it) })
            "GET /shopify/menu" -> menu(c.q("handle") ?: "")
            "GET /shopify/product" -> product(c)
            "GET /shopify/products" -> productList(c)
            "GET /products" -> pagedProducts(inCategory(c.q("categoryId")), c)
            "GET /shopify/filtered-products" -> out(products.filter { c.q("tag") in tags(it) })
            "GET /shopify/sorted-products" -> sortedProducts(c)
            "GET /shopify/product-recommendations" -> out(recommendations(listOf(c.q("productId") ?: ""), 10))
            "GET /shopify/relevant-tags" -> relevantTags(c.q("categoryId"))
            "GET /shopify/search/products" -> out(paged(sortBy(search(c.q("searchTerm")), c.q("venn_sort_order")).let { filtered(it, c) }, c))
            "GET /shopify/search/v2/products" -> pagedProducts(search(c.q("searchTerm")), c)
            "GET /shopify/search/suggestions" -> suggestions(c.q("query"))
            "GET /filters" -> filters(c.q("categoryId")?.let { inCategory(it) } ?: search(c.q("query")))
            "GET /bundle-products" -> obj("bundleProductsMetadata" to bundles[c.q("productId") ?: ""])
            "GET /judgeme/reviews" -> judgeMe(c.q("productHandle") ?: "")
            "GET /shopify/discounts" -> obj("code" to c.q("code"), "isValid" to (discount(c.q("code")) != null))
            "GET /shopify/available-shipping-destinations" -> shippingDestinations
            "POST /shopify/cart", "POST /shopify/checkout" -> createCart(c)
            "GET /shopify/checkout" -> checkoutOut(carts[c.q("id")] ?: throw Refusal(404, "no checkout ${c.q("id")}"))
            "GET /vennOrders/v2/orders" -> ordersOf(c)
            "POST /shopify/orders/cancel" -> cancelOrder(c.q("orderId") ?: "")
            "GET /shopify/products-from-orders" -> out(productsFromOrders(c.q("email"), c.q("filterTag")))
            "GET /customer" -> customerOut(findCustomer(c))
            "POST /save-new-customer" -> saveDetails(signedIn(c), c.body).let { obj("success" to true) }
            "POST /shopify/save-business-registration" -> updateCustomer(signedIn(c)) { it.with("businessRegistration" to c.body["businessRegistration"]) }.let { JsonObject(emptyMap()) }
            "POST /shopify/save-basic-cutomer-details" -> saveDetails(customers.firstOrNull { it.str("email").equals(c.body.str("email"), true) } ?: signedIn(c), c.body).let { JsonObject(emptyMap()) }
            "POST /shopify/save-addresses" -> saveAddresses(c)
            "DELETE /shopify/delete-customer" -> { customers.removeAll { it.str("id") == c.q("customerId") }; obj("success" to true) }
            "GET /subscriptions" -> byId(c.q("customerId") ?: "").let { cu -> obj("subscriptions" to JsonArray(subscriptions.filter { it.str("email").equals(cu.str("email"), true) })) }
            "PUT /subscriptions/manage" -> manageSubscription(c, cancel = false)
            "DELETE /subscriptions/manage" -> manageSubscription(c, cancel = true)
            "GET /subscriptions/customer-portal" -> customerPortal(c.q("customerId") ?: "")
            "GET /loyalty/summary" -> loyalty(signedIn(c))
            "GET /loyalty/generateWalletPass/android" -> obj("walletUrl" to "${baseUrl}wallet/${signedIn(c).str("id")}")
            "POST /shopify/restock-notification" -> { restock.removeAll { same(it, c.body) }; restock.add(c.body); JsonObject(emptyMap()) }
            "POST /shopify/remove-restock-notification" -> { restock.removeAll { same(it, c.body) }; JsonObject(emptyMap()) }
            "POST /shopify/remove-all-restock-notifications" -> { restock.removeAll { it.str("fcmToken") == c.body.str("fcmToken") }; JsonObject(emptyMap()) }
            "POST /auth/otp/generate" -> generateOtp(c.body.str("phone") ?: throw Refusal(400, "phone missing"))
            "POST /auth/otp/verify" -> verifyOtp(c.body)
            "GET /account/login" -> "<html><body><form method=\"post\" action=\"/account/login\"><input name=\"email\"><input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form></body></html>"
            "POST /account/login" -> accountLogin(c.rawBody)
            "GET /shopify/customer-account/init" -> obj("success" to true, "data" to obj("uri" to "${baseUrl}account/login"))
            "POST /shopify/customer-account/refresh" -> refresh(c.header("X-Shopify-Customer-Account-Refresh-Token"))
            "POST /shopify/customer-account/logout" -> { tokens.remove(c.header("X-Shopify-Customer-Account-Id-Token")); obj("success" to true) }
            "POST /shopify/multipass" -> multipass(c.body)
            "GET /shopify/blog-posts" -> JsonArray(sortPosts(blogPosts, c.q("sortOrder")).take(c.q("limit")?.toIntOrNull() ?: 10))
            "GET /shopify/blogs/v2/posts" -> blogList(c)
            "GET /shopify/blog-post" -> blogPosts.firstOrNull { it.str("blogHandle") == c.q("blogHandle") && it.str("handle") == c.q("articleHandle") } ?: throw Refusal(404, "no post")
            "GET /shopify/article" -> blogPosts.firstOrNull { it.str("id") == c.q("articleId") } ?: throw Refusal(404, "no post")
            "GET /shopify/instagram/posts" -> instagramPage(c)
            "GET /store-locations" -> JsonArray(storeLocations)
            "GET /tracking/calendar" -> JsonArray(trackingLogs[c.q("customerId")]?.values?.sortedBy { it.str("date") } ?: emptyList())
            "POST /tracking/calendar" -> trackLog(c)
            "POST /shopify/appointment" -> bookAppointment(c.body)
            "GET /shopify/appointments" -> obj("success" to true, "appointments" to JsonArray(appointments))
            else -> throw Refusal(404, "no endpoint ${c.method} ${c.path}")
        }
    }

    // ---- catalogue ----

    private fun tags(product: JsonObject): List<String> = (product.str("tags") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private fun variations(product: JsonObject): List<JsonObject> = product.list("variations")

    private fun matches(item: JsonObject, ids: String?): Boolean {
        val wanted = (ids ?: "").split(',').map { it.trim() }
        return item.str("id") in wanted || item.str("handle") in wanted || handleOf(item) in wanted
    }

    private fun handleOf(product: JsonObject) = product.str("productUrl")?.replace("/products/", "")

    private fun inCategory(categoryId: String?): List<JsonObject> {
        val category = categories.firstOrNull { it.str("id") == categoryId || it.str("handle") == categoryId } ?: throw Refusal(404, "no category $categoryId")
        val ids = category.strings("productIds")
        return ids.mapNotNull { id -> products.firstOrNull { it.str("id") == id } }
    }

    /** A category as the app reads it: its own fields, without the product list it is seeded with. */
    private fun categoryOut(category: JsonObject) = JsonObject(category - "productIds")

    /** Products as the app reads them: each carries the cursor of the position after it. */
    private fun out(list: List<JsonObject>, offset: Int = 0) = JsonArray(list.mapIndexed { i, p -> p.with("shopifyCursor" to (offset + i + 1).toString()) })

    /** Page-number paging: page counted from 1, limit items a page. */
    private fun <T> paged(list: List<T>, c: Call): List<T> {
        val limit = c.q("limit")?.toIntOrNull() ?: 20
        val page = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return list.drop((page - 1) * limit).take(limit)
    }

    private fun cursorOf(c: Call) = c.q("cursor")?.toIntOrNull() ?: 0

    private fun pagedProducts(found: List<JsonObject>, c: Call): JsonObject {
        val all = filtered(sortBy(found, c.q("venn_sort_order")), c)
        val from = cursorOf(c)
        val limit = c.q("limit")?.toIntOrNull() ?: 20
        val page = all.drop(from).take(limit)
        val next = if (from + page.size < all.size) (from + page.size).toString() else null
        return obj("products" to out(page, from), "nextCursor" to next, "totalProducts" to all.size.toString())
    }

    private fun price(product: JsonObject): Double = variations(product).minOfOrNull { it.num("price") } ?: 0.0

    private fun sortBy(list: List<JsonObject>, order: String?): List<JsonObject> = when (order) {
        "PRICE_LOW_TO_HIGH" -> list.sortedBy { price(it) }
        "PRICE_HIGH_TO_LOW" -> list.sortedByDescending { price(it) }
        "ALPHABETICALLY" -> list.sortedBy { it.str("name") }
        "ALPHABETICALLY_DESCENDING" -> list.sortedByDescending { it.str("name") }
        "NEW", "DATE_DESCENDING" -> list.sortedByDescending { it.str("createdAt") }
        "DATE" -> list.sortedBy { it.str("createdAt") }
        "MOST_POPULAR" -> list.sortedByDescending { sold(it.str("id")) }
        else -> list
    }

    private fun sold(productId: String?) = orders.sumOf { o -> o.list("orderLineItems").filter { it.str("productId") == productId }.sumOf { it.num("quantity").toInt() } }

    /** The filter values of a product under each filter group id: vendor, tag and each option name. */
    private fun facets(product: JsonObject): Map<String, Set<String>> {
        val map = HashMap<String, MutableSet<String>>()
        product.str("vendor")?.takeIf { it.isNotEmpty() }?.let { map.getOrPut("vendor") { mutableSetOf() }.add(it) }
        tags(product).forEach { map.getOrPut("tag") { mutableSetOf() }.add(it) }
        for (v in variations(product)) for (key in listOf("option1", "option2", "option3")) {
            val option = v[key] as? JsonObject ?: continue
            map.getOrPut(option.str("name")?.lowercase() ?: continue) { mutableSetOf() }.add(option.str("value") ?: continue)
        }
        return map
    }

    /**
     * Keeps the products that match every filter group given in the query (any value of a group);
     * the store key that the app's HeadersInterceptor adds to every request is no filter group.
     */
    private fun filtered(list: List<JsonObject>, c: Call): List<JsonObject> {
        val known = setOf("searchTerm", "limit", "page", "cursor", "venn_sort_order", "categoryId", "storekey")
        val wanted = c.query.filterKeys { it !in known }.filterValues { it.isNotEmpty() }
        return list.filter { p ->
            val f = facets(p)
            wanted.all { (group, values) -> values.split(',').any { it in (f[group.lowercase()] ?: emptySet()) } }
        }
    }

    private fun filters(found: List<JsonObject>): JsonArray {
        val groups = LinkedHashMap<String, MutableSet<String>>()
        found.forEach { p -> facets(p).forEach { (k, v) -> groups.getOrPut(k) { sortedSetOf() }.addAll(v) } }
        val sortGroup = obj("id" to "venn_sort_order", "title" to "Sort by", "type" to "single",
            "filters" to JsonArray(listOf("RECOMMENDED", "NEW", "PRICE_LOW_TO_HIGH", "PRICE_HIGH_TO_LOW", "ALPHABETICALLY").mapIndexed { i, s ->
                obj("name" to s.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }, "value" to s, "isDefault" to (i == 0))
            }))
        return JsonArray(listOf(sortGroup) + groups.map { (id, values) ->
            obj("id" to id, "title" to id.replaceFirstChar { it.uppercase() }, "type" to "multi",
                "filters" to JsonArray(values.map { obj("name" to it, "value" to it, "isDefault" to false) }))
        })
    }

    private fun search(term: String?): List<JsonObject> {
        val t = term?.trim()?.lowercase() ?: return products
        if (t.isEmpty()) return products
        searches[t] = (searches[t] ?: 0) + 1
        return products.filter { p ->
            listOf(p.str("name"), p.str("vendor"), p.str("tags"), p.str("description")).any { it?.lowercase()?.contains(t) == true }
        }
    }

    private fun suggestions(query: String?): JsonObject {
        val found = if (query.isNullOrBlank()) emptyList() else search(query)
        val popular = (popularSearches + searches.entries.sortedByDescending { it.value }.map { it.key }).distinct().take(10)
        val q = query?.lowercase() ?: ""
        return obj(
            "popularSearches" to JsonArray(popular.map { JsonPrimitive(it) }),
            "searchSuggestions" to JsonArray(found.mapNotNull { it.str("name") }.take(5).map { JsonPrimitive(it) }),
            "popularCategories" to JsonArray(categories.take(5).map { categoryOut(it) }),
            "categoryResults" to JsonArray(if (q.isEmpty()) emptyList() else categories.filter { it.str("name")?.lowercase()?.contains(q) == true }.map { categoryOut(it) }),
            "productRecommendations" to out(products.sortedByDescending { sold(it.str("id")) }.take(5)),
            "searchResults" to out(found.take(20)),
            "query" to query,
            "totalProducts" to found.size.toString(),
        )
    }

    private fun product(c: Call): JsonObject {
        // A link names its product by handle, and the app asks for it by id first (the router's
        // openProduct(handle, handle)): the product is looked up by id or handle, whichever is asked.
        val p = products.firstOrNull { matches(it, c.q("id") ?: c.q("handle")) }
            ?: throw Refusal(404, "no product")
        views[p.str("id")!!] = (views[p.str("id")] ?: 0) + 1
        return p
    }

    /** The four lookups of "shopify/products", told apart by which parameters are present. */
    private fun productList(c: Call): JsonArray = when {
        c.q("variationIds") != null -> {
            val ids = c.q("variationIds")!!.split(',')
            out(products.filter { p -> variations(p).any { it.str("variationId") in ids } })
        }
        c.q("handles") != null -> out(products.filter { matches(it, c.q("handles")) })
        c.q("ids") != null -> out(paged(products.filter { matches(it, c.q("ids")) }, c))
        c.q("categoryId") != null && c.q("page") != null -> out(paged(inCategory(c.q("categoryId")), c))
        c.q("categoryId") != null -> {
            val from = cursorOf(c)
            out(inCategory(c.q("categoryId")).drop(from).take(c.q("limit")?.toIntOrNull() ?: 20), from)
        }
        else -> throw Refusal(400, "products: no lookup given")
    }

    private fun sortedProducts(c: Call): JsonArray {
        var list = inCategory(c.q("categoryId"))
        c.q("query")?.let { q -> list = list.filter { it in search(q) } }
        list = when (c.q("sortKey")) {
            "PRICE" -> list.sortedBy { price(it) }
            "TITLE" -> list.sortedBy { it.str("name") }
            "CREATED", "CREATED_AT" -> list.sortedBy { it.str("createdAt") }
            "BEST_SELLING" -> list.sortedByDescending { sold(it.str("id")) }
            else -> list
        }
        if (c.q("reverse") == "true") list = list.reversed()
        val from = cursorOf(c)
        return out(list.drop(from).take(20), from)
    }

    /** Products sharing a category or a tag with [ids], the most shared first, without [ids]. */
    private fun recommendations(ids: List<String>, limit: Int): List<JsonObject> {
        val sources = products.filter { it.str("id") in ids }
        val sourceTags = sources.flatMap { tags(it) }.toSet()
        val sourceCategories = categories.filter { cat -> cat.strings("productIds").any { it in ids } }
            .flatMap { cat -> cat.strings("productIds") }.toSet()
        return products.filter { it.str("id") !in ids }
            .map { p -> p to (tags(p).count { it in sourceTags } + if (p.str("id") in sourceCategories) 1 else 0) }
            .filter { it.second > 0 }.sortedByDescending { it.second }.take(limit).map { it.first }
    }

    private fun relevantTags(categoryId: String?): JsonArray {
        val counts = inCategory(categoryId).flatMap { tags(it) }.groupingBy { it }.eachCount()
        return JsonArray(counts.entries.sortedByDescending { it.value }.map { (tag, _) ->
            val base = tag.substringBefore(':').trim()
            obj("baseTitle" to base, "value" to tag, "tagType" to if (':' in tag) base else "tag", "relation" to "EQUALS")
        })
    }

    private fun menu(handle: String): JsonObject {
        val menu = menus[handle] as? JsonObject ?: throw Refusal(404, "no menu $handle")
        return menu
    }

    private fun page(pageId: String): JsonObject {
        val page = pages.firstOrNull { it.str("pageId") == pageId } ?: throw Refusal(404, "no page $pageId")
        return obj("success" to true, "data" to obj(
            "pageTitle" to page.str("pageTitle"), "contentType" to (page.str("contentType") ?: "page"),
            "pageContext" to obj("pageId" to pageId, "languageCode" to page.str("languageCode"), "storekey" to info.str("storeKey")),
            "modulePages" to (page["modulePages"] ?: JsonArray(emptyList())), "theme" to page["theme"],
        ))
    }

    private fun judgeMe(handle: String): JsonObject {
        val list = reviews[handle] as? JsonArray ?: JsonArray(emptyList())
        val ratings = list.map { (it as JsonObject).num("rating") }
        return obj("averageRating" to (if (ratings.isEmpty()) 0.0 else ratings.average()), "totalReviews" to list.size, "reviews" to list)
    }

    private fun discount(code: String?) = discounts.firstOrNull { it.str("code").equals(code, ignoreCase = true) }

    // ---- basket, checkout and orders ----

    private fun createCart(c: Call): JsonObject {
        val lines = c.body.list("basket")
        val errors = mutableListOf<JsonElement>()
        for (line in lines) {
            val variation = products.flatMap { variations(it) }.firstOrNull { it.str("variationId") == line.str("variationId") }
            val quantity = line.num("quantity").toInt()
            when {
                variation == null -> errors += obj("userErrorType" to "InvalidBasket", "invalidBasketItemProductId" to line.str("productId"), "invalidBasketItemVariationId" to line.str("variationId"), "field" to "variationId", "message" to "Unknown variation ${line.str("variationId")}")
                quantity < 1 -> errors += obj("userErrorType" to "InvalidBasket", "invalidBasketItemProductId" to line.str("productId"), "invalidBasketItemVariationId" to line.str("variationId"), "field" to "quantity", "message" to "Quantity must be at least 1")
                quantity > variation.num("quantity") -> errors += obj("userErrorType" to "InvalidBasket", "invalidBasketItemProductId" to line.str("productId"), "invalidBasketItemVariationId" to line.str("variationId"), "field" to "quantity", "message" to "Only ${variation.num("quantity").toInt()} of ${line.str("title")} left")
            }
        }
        if (lines.isEmpty()) errors += obj("userErrorType" to "EmptyBasket", "field" to "basket", "message" to "The basket is empty")
        val code = c.body.str("discountCode")
        if (code != null && discount(code) == null) errors += obj("userErrorType" to "InvalidDiscountCode", "field" to "discountCode", "message" to "Unknown discount code $code")
        if (errors.isNotEmpty()) return obj("success" to null, "userErrors" to JsonArray(errors))
        val id = (++sequence).toString()
        val email = c.body.obj("customer").str("email") ?: tokens[c.header("X-Shopify-Customer-Account-Access-Token")]
            ?.let { t -> customers.firstOrNull { it.str("id") == t }?.str("email") }
        carts[id] = obj("id" to id, "webUrl" to "${baseUrl}checkouts/$id", "completedAt" to null, "basket" to JsonArray(lines),
            "email" to email, "discountCode" to code, "shipping" to c.body["shipping-rate"])
        return obj("success" to checkoutOut(carts[id]!!), "userErrors" to JsonArray(emptyList()))
    }

    private fun checkoutOut(cart: JsonObject) = obj("id" to cart.str("id"), "webUrl" to cart.str("webUrl"), "completedAt" to cart.str("completedAt"))

    private fun subtotal(lines: List<JsonObject>) = lines.sumOf { it.num("price") * it.num("quantity") }

    /** The web checkout: GET shows the lines and total; POST .../complete pays and makes the order. */
    private fun checkoutPage(c: Call, rest: String): String {
        val id = rest.substringBefore('/')
        val cart = carts[id] ?: throw Refusal(404, "no checkout $id")
        if (c.method == "POST" && rest.endsWith("/complete") && cart.str("completedAt") == null) completeCheckout(id, cart)
        val done = carts[id]!!.str("completedAt")
        val lines = cart.list("basket")
        return buildString {
            append("<html><body><h1>Checkout $id</h1><ul>")
            lines.forEach { append("<li>${it.num("quantity").toInt()} x ${it.str("title")} at ${it.num("price")}</li>") }
            append("</ul><p>Total: ${"%.2f".format(total(cart))}</p>")
            if (done != null) append("<p>Thank you for your order.</p>")
            else append("<form method=\"post\" action=\"/checkouts/$id/complete\"><button type=\"submit\">Pay now</button></form>")
            append("</body></html>")
        }
    }

    private fun total(cart: JsonObject): Double {
        val lines = cart.list("basket")
        val percent = discount(cart.str("discountCode"))?.num("percentOff") ?: 0.0
        val shipping = (cart["shipping"] as? JsonObject)?.num("price") ?: 0.0
        return subtotal(lines) * (1 - percent / 100) + shipping
    }

    private fun completeCheckout(id: String, cart: JsonObject) {
        // To the second, as the order screens parse an order's date (yyyy-MM-dd'T'HH:mm:ss'Z').
        val now = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        val lines = cart.list("basket")
        // Takes the stock of each variation bought.
        for (line in lines) {
            val index = products.indexOfFirst { p -> variations(p).any { it.str("variationId") == line.str("variationId") } }
            if (index < 0) continue
            val p = products[index]
            products[index] = p.with("variations" to JsonArray(variations(p).map { v ->
                if (v.str("variationId") == line.str("variationId")) v.with("quantity" to (v.num("quantity") - line.num("quantity")).toInt().coerceAtLeast(0)) else v
            }))
        }
        val customer = customers.firstOrNull { it.str("email") == cart.str("email") }
        val currency = info.str("currencyCode") ?: ""
        val sub = subtotal(lines)
        val totalPrice = total(cart)
        orders.add(0, obj(
            "id" to "order-$id", "orderNumber" to "#${orders.size + 1001}", "createdAt" to now, "status" to "processing",
            "webUrl" to "${baseUrl}orders/order-$id", "total" to "%.2f".format(totalPrice),
            "email" to cart.str("email"),
            "products" to out(lines.mapNotNull { l -> products.firstOrNull { it.str("id") == l.str("productId") } }),
            "orderLineItems" to JsonArray(lines.map { obj("productId" to it.str("productId"), "variationId" to it.str("variationId"), "quantity" to it.num("quantity").toInt()) }),
            "shippingAddress" to (customer?.list("addresses")?.firstOrNull { it.bool("isDefault") } ?: customer?.list("addresses")?.firstOrNull() ?: JsonObject(emptyMap())),
            "subtotalPrice" to obj("amount" to sub, "currencyCode" to currency),
            "discountCost" to obj("amount" to sub - (totalPrice - ((cart["shipping"] as? JsonObject)?.num("price") ?: 0.0)), "currencyCode" to currency),
            "shippingCost" to obj("amount" to ((cart["shipping"] as? JsonObject)?.num("price") ?: 0.0), "currencyCode" to currency),
            "totalPrice" to obj("amount" to totalPrice, "currencyCode" to currency),
            "financialStatus" to "PAID",
        ))
        carts[id] = cart.with("completedAt" to now)
        if (customer != null) updateCustomer(customer) { it.with("orderCount" to orders.count { o -> o.str("email") == customer.str("email") }.toString()) }
    }

    private fun ordersOf(c: Call): JsonObject {
        val email = c.q("email")
        val mine = orders.filter { it.str("email").equals(email, ignoreCase = true) }
        val from = cursorOf(c)
        val page = mine.drop(from).take(10)
        val next = if (from + page.size < mine.size) (from + page.size).toString() else null
        return obj("orders" to JsonArray(page.map { JsonObject(it - "email") }), "cursor" to next, "success" to true)
    }

    private fun cancelOrder(orderId: String): JsonObject {
        val index = orders.indexOfFirst { it.str("id") == orderId }
        if (index < 0) return obj("success" to false, "error" to "No order $orderId")
        if (orders[index].str("status") != "processing") return obj("success" to false, "error" to "The order is ${orders[index].str("status")} and can't be cancelled")
        orders[index] = orders[index].with("status" to "cancelled", "financialStatus" to "REFUNDED")
        return obj("success" to true, "error" to null)
    }

    private fun productsFromOrders(email: String?, tag: String?): List<JsonObject> {
        val ids = orders.filter { it.str("email").equals(email, ignoreCase = true) }
            .flatMap { o -> o.list("orderLineItems").mapNotNull { it.str("productId") } }.distinct()
        return ids.mapNotNull { id -> products.firstOrNull { it.str("id") == id } }.filter { tag.isNullOrEmpty() || tag in tags(it) }
    }

    // ---- customers and addresses ----

    private fun customerOut(customer: JsonObject) = JsonObject(customer - "password")

    private fun findCustomer(c: Call): JsonObject {
        c.header("X-Shopify-Customer-Account-Access-Token")?.let { token -> tokens[token]?.let { id -> return byId(id) } }
        c.q("multipassIdentifier")?.let { m -> return byId(multipassTokens[m] ?: throw Refusal(404, "unknown multipass identifier")) }
        val found = customers.firstOrNull { (c.q("email") != null && it.str("email").equals(c.q("email"), true)) || (c.q("id") != null && it.str("id") == c.q("id")) }
        // Else the customer the app's headers name (network.HeadersInterceptor), as the account screens' reload asks.
        return found ?: c.header("customerId")?.let { id -> customers.firstOrNull { it.str("id") == id } }
            ?: c.header("customerEmail")?.let { e -> customers.firstOrNull { it.str("email").equals(e, true) } }
            ?: throw Refusal(404, "no customer")
    }

    private fun byId(id: String) = customers.firstOrNull { it.str("id") == id } ?: throw Refusal(404, "no customer $id")

    /** The customer a request is made for: its access token, else its customerId or customerEmail header. */
    private fun signedIn(c: Call): JsonObject {
        c.header("X-Shopify-Customer-Account-Access-Token")?.let { tokens[it] }?.let { return byId(it) }
        c.header("customerId")?.let { return byId(it) }
        c.header("customerEmail")?.let { e -> customers.firstOrNull { it.str("email").equals(e, true) }?.let { return it } }
        return customers.firstOrNull() ?: throw Refusal(401, "nobody signed in")
    }

    private fun updateCustomer(customer: JsonObject, change: (JsonObject) -> JsonObject): JsonObject {
        val index = customers.indexOfFirst { it.str("id") == customer.str("id") }
        val updated = change(customers[index])
        customers[index] = updated
        return updated
    }

    private fun address(c: Call, rest: String): JsonObject {
        val customer = signedIn(c)
        val setDefault = c.q("setAsDefault") == "true"
        fun withAddresses(list: List<JsonObject>, defaultId: String?) = updateCustomer(customer) { cu ->
            cu.with("addresses" to JsonArray(list.map { if (defaultId != null) it.with("isDefault" to (it.str("id") == defaultId)) else it }))
        }
        val addresses = customer.list("addresses")
        return when {
            c.method == "POST" && rest.isEmpty() -> {
                val id = "address-${++sequence}"
                val address = (c.body["address"] as? JsonObject ?: throw Refusal(400, "address missing")).with("id" to id, "isDefault" to (setDefault || addresses.isEmpty()))
                val updated = withAddresses(addresses + address, if (setDefault || addresses.isEmpty()) id else null)
                obj("success" to true, "data" to obj("address" to address, "customer" to customerOut(updated)))
            }
            c.method == "PUT" -> {
                if (addresses.none { it.str("id") == rest }) throw Refusal(404, "no address $rest")
                val changed = (c.body["address"] as? JsonObject ?: throw Refusal(400, "address missing")).with("id" to rest)
                val updated = withAddresses(addresses.map { if (it.str("id") == rest) JsonObject(it + changed) else it }, if (setDefault) rest else null)
                obj("success" to true, "data" to obj("address" to updated.list("addresses").first { it.str("id") == rest }, "customer" to customerOut(updated)))
            }
            c.method == "DELETE" -> {
                if (addresses.none { it.str("id") == rest }) throw Refusal(404, "no address $rest")
                val left = addresses.filter { it.str("id") != rest }
                val wasDefault = addresses.first { it.str("id") == rest }.bool("isDefault")
                val updated = withAddresses(left, if (wasDefault) left.firstOrNull()?.str("id") else null)
                obj("success" to true, "data" to obj("addressId" to rest, "customer" to customerOut(updated)))
            }
            c.method == "POST" && rest.startsWith("setDefault/") -> {
                val id = rest.removePrefix("setDefault/")
                if (addresses.none { it.str("id") == id }) throw Refusal(404, "no address $id")
                obj("success" to true, "data" to obj("addressId" to id, "customer" to customerOut(withAddresses(addresses, id))))
            }
            else -> throw Refusal(404, "no endpoint ${c.method} ${c.path}")
        }
    }

    /** The shipping and billing addresses given at sign-up join the customer's list; the shipping one is the default. */
    private fun saveAddresses(c: Call): JsonObject {
        val customer = signedIn(c)
        var list = customer.list("addresses")
        for (key in listOf("billingAddress", "shippingAddress")) {
            val given = c.body[key] as? JsonObject ?: continue
            if (given.str("addressLine1").isNullOrEmpty()) continue
            val existing = list.firstOrNull { a -> listOf("addressLine1", "city", "zip").all { a.str(it) == given.str(it) } }
            val id = existing?.str("id") ?: "address-${++sequence}"
            if (existing == null) list = list + given.with("id" to id)
            if (key == "shippingAddress") list = list.map { it.with("isDefault" to (it.str("id") == id)) }
        }
        updateCustomer(customer) { it.with("addresses" to JsonArray(list)) }
        return JsonObject(emptyMap())
    }

    /** Keeps the names and phone number given for the customer. */
    private fun saveDetails(customer: JsonObject, body: JsonObject) = updateCustomer(customer) { cu ->
        cu.with(*listOf("firstName", "lastName", "phoneNumber").mapNotNull { k -> body.str(k)?.takeIf { it.isNotEmpty() }?.let { k to it } }.toTypedArray())
    }

    // ---- subscriptions, loyalty ----

    private fun manageSubscription(c: Call, cancel: Boolean): JsonObject {
        val id = c.body.str("subscriptionId")
        val index = subscriptions.indexOfFirst { it["id"]?.toString()?.trim('"') == id }
        if (index < 0) throw Refusal(404, "no subscription $id")
        val now = Instant.now().toString()
        subscriptions[index] = if (cancel) subscriptions[index].with("status" to "CANCELLED", "cancelled_at" to now, "updated_at" to now)
        else subscriptions[index].with("next_charge_scheduled_at" to chargeDateTime(c.body.str("updatedDate") ?: throw Refusal(400, "updatedDate missing")), "updated_at" to now)
        return obj("subscription" to subscriptions[index])
    }

    /** The store takes the picked day (the app sends "2026-8-1") and sends the charge back as a local date-time. */
    private fun chargeDateTime(day: String) = "${LocalDate.parse(day, DateTimeFormatter.ofPattern("y-M-d"))}T00:00:00"

    private fun customerPortal(customerId: String): JsonObject {
        val hash = UUID.nameUUIDFromBytes(customerId.toByteArray()).toString().replace("-", "")
        return obj("success" to true, "data" to obj("base_url" to "${baseUrl}portal/", "customer_hash" to hash,
            "expires_at" to Instant.now().plusSeconds(3600).toString(), "portal_url" to "${baseUrl}portal/$hash", "temp_token" to UUID.randomUUID().toString()))
    }

    /**
     * Points are one per unit spent on the customer's paid orders, each order one transaction (oldest first, with the balance after it); the tier is the last threshold reached.
     * The rewards are the seed's; each costs its points, the cheapest setting the way to the next one.
     */
    private fun loyalty(customer: JsonObject): JsonObject {
        val mine = orders.filter { it.str("email") == customer.str("email") && it.str("status") != "cancelled" }
        val spend = mine.sumOf { (it["totalPrice"] as JsonObject).num("amount") }
        val tiers = loyaltyTiers
        val tierIndex = tiers.indexOfLast { spend >= it.num("threshold") }.coerceAtLeast(0)
        val currency = info.str("currencyCode") ?: ""
        val cost = loyaltyRewards.minOfOrNull { it.num("pointsRequired").toInt() }
        var balance = 0
        val transactions = mine.reversed().mapIndexed { i, o ->
            val points = (o["totalPrice"] as JsonObject).num("amount").toInt()
            balance += points
            obj("transactionId" to i + 1, "type" to "add", "date" to o.str("createdAt"), "netPointsChange" to points, "points" to balance.toString())
        }
        return obj("customer" to customerOut(customer), "currentPoints" to spend.toInt(), "cumulativeSpend" to spend,
            "tierSummary" to obj("tierIndex" to tierIndex, "tierName" to tiers.getOrNull(tierIndex)?.str("name")),
            "loyaltyId" to customer.str("id"), "qrContent" to "loyalty:${customer.str("id")}",
            "transactions" to JsonArray(transactions), "rewards" to JsonArray(loyaltyRewards),
            "rewardRateSummary" to obj(currency to obj("numberOfPoints" to 1, "amountToSpend" to 1, "currencyCode" to currency)),
            "rewardSummary" to cost?.let { obj("numberOfRewardsCollected" to spend.toInt() / it, "pointsUntilNextReward" to it - spend.toInt() % it, "rewardCost" to it) })
    }

    // ---- sign-in service ----

    private fun issueToken(customerId: String): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = customerId
        return obj("accessToken" to token, "refreshToken" to token, "idToken" to token, "expiresIn" to 3600)
    }

    /** The customer-account sign-in page's form: the tokens of the customer whose email and password match. */
    private fun accountLogin(form: String): JsonObject {
        val fields = form.split('&').associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val customer = customers.firstOrNull { it.str("email").equals(fields["email"], true) && it.str("password") == fields["password"] }
            ?: throw Refusal(401, "Wrong email or password")
        return obj("success" to true, "data" to issueToken(customer.str("id")!!))
    }

    private fun refresh(refreshToken: String?): JsonObject {
        val id = tokens.remove(refreshToken ?: "") ?: throw Refusal(401, "unknown refresh token")
        return obj("success" to true, "data" to issueToken(id))
    }

    /** A multipass token for the customer of the e-mail, or of the phone number (a one-time code's sign-in) when none is given. */
    private fun multipass(body: JsonObject): JsonObject {
        val email = body.str("email") ?: customers.firstOrNull { body.str("phoneNumber") != null && it.str("phoneNumber") == body.str("phoneNumber") }?.str("email")
            ?: throw Refusal(400, "email missing")
        if (customers.none { it.str("email").equals(email, true) }) {
            customers.add(obj("id" to "customer-${++sequence}", "email" to email, "firstName" to body.str("firstName"), "lastName" to body.str("lastName"),
                "phoneNumber" to body.str("phoneNumber"), "addresses" to JsonArray(emptyList()), "createdAt" to Instant.now().toString()))
        }
        val token = UUID.randomUUID().toString()
        multipassTokens[token] = customers.first { it.str("email").equals(email, true) }.str("id")!!
        return obj("multipassToken" to token, "email" to email)
    }

    private fun generateOtp(phone: String): JsonObject {
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        otps[phone] = code
        // No text message can be sent from here: the code is shown on the backend's console.
        println("store backend: one-time code for $phone is $code")
        return obj("success" to true)
    }

    private fun verifyOtp(body: JsonObject): JsonObject {
        val phone = body.str("phone") ?: throw Refusal(400, "phone missing")
        val ok = otps[phone] != null && otps[phone] == body.str("code")
        if (ok) otps.remove(phone)
        return obj("success" to ok)
    }

    // ---- blog, tracking, appointments ----

    private fun sortPosts(list: List<JsonObject>, order: String?) =
        if (order.equals("OLDEST", true) || order.equals("ASC", true)) list.sortedBy { it.str("createdAt") } else list.sortedByDescending { it.str("createdAt") }

    private fun blogList(c: Call): JsonObject {
        val found = sortPosts(blogPosts.filter { (c.q("blogId") == null || it.str("blogId") == c.q("blogId")) && (c.q("tag") == null || c.q("tag") in it.strings("tags")) }, c.q("sortOrder"))
        val from = cursorOf(c)
        val page = found.drop(from).take(10)
        val next = if (from + page.size < found.size) (from + page.size).toString() else null
        return obj("success" to true, "data" to obj("blogPosts" to JsonArray(page), "nextCursor" to next))
    }

    /** Page [page] (from 0, ten a page) of the shoppable Instagram posts of the account [username]. */
    private fun instagramPage(c: Call): JsonArray {
        val found = instagramPosts.filter { c.q("username") == null || it.str("instagramUsername") == c.q("username") }
        val page = c.q("page")?.toIntOrNull() ?: 0
        return JsonArray(found.drop(page * 10).take(10))
    }

    private fun trackLog(c: Call): JsonObject {
        val log = c.body["log"] as? JsonObject ?: throw Refusal(400, "log missing")
        val date = log.str("date") ?: throw Refusal(400, "date missing")
        trackingLogs.getOrPut(c.q("customerId") ?: throw Refusal(400, "customerId missing")) { LinkedHashMap() }[date] = log
        return obj("success" to true)
    }

    /** The time ("HH:mm") a visit booked for each of the form's times of day starts at. */
    private val timesOfDay = mapOf("MORNING" to "09:00", "AFTERNOON" to "13:00", "EVENING" to "17:00")

    private fun bookAppointment(body: JsonObject): JsonObject {
        val location = storeLocations.firstOrNull { it.str("id") == body.str("locationId") } ?: throw Refusal(400, "no location ${body.str("locationId")}")
        val time = timesOfDay[body.str("timeOfDay")] ?: body.str("timeOfDay")
        val clash = appointments.any { it.str("locationId") == body.str("locationId") && it.str("date") == body.str("date") && it.str("time") == time }
        if (clash) throw Refusal(409, "That time is taken")
        appointments.add(obj("locationId" to body.str("locationId"), "locationName" to location.str("name"), "date" to body.str("date"),
            "time" to time, "duration" to body.str("duration"), "type" to body.str("type")))
        return obj("success" to true)
    }

    private fun same(a: JsonObject, b: JsonObject) = listOf("fcmToken", "productId", "variationId").all { a.str(it) == b.str(it) }

    // ---- storefront GraphQL ----

    /** Answers the storefront and recommendation queries by the root fields that their text names. */
    private fun graphql(c: Call): JsonObject {
        // The body is read as JSON with query and variables; otherwise the whole body is taken as
        // query text. A GraphQL server parses the document, but the branches below choose by
        // searching that text for root field names. So customerAccessTokenCreateWithMultipass must
        // be tested before customerAccessTokenCreate, whose name it contains. Also, a word such as
        // "customer(" or "products" found anywhere in the text, even inside another field, picks
        // its branch.
        val parsed = runCatching { Json.parseToJsonElement(c.rawBody) as JsonObject }.getOrNull()
        val text = parsed?.str("query") ?: c.rawBody
        val vars = parsed?.get("variables") as? JsonObject ?: JsonObject(emptyMap())
        fun arg(name: String): String? = vars.str(name) ?: Regex("$name:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(text)?.groupValues?.get(1)
        fun intArg(name: String): Int? = vars[name]?.let { (it as? JsonPrimitive)?.intOrNull } ?: Regex("$name:\\s*(\\d+)").find(text)?.groupValues?.get(1)?.toInt()
        fun listArg(name: String): List<String> = (vars[name] as? JsonArray)?.map { it.toString().trim('"') } ?: emptyList()
        // A query that no branch knows is refused with status 400 and this backend's own
        // success/error object. A GraphQL server such as the storefront API reports such failures
        // in a top-level errors array of the response instead.
        val data: JsonObject = when {
            "customerAccessTokenCreateWithMultipass" in text -> {
                val id = multipassTokens[arg("multipassToken") ?: ""]
                // The multipass token here is a random id that POST /shopify/multipass put in
                // multipassTokens, not an encrypted customer record as Shopify's multipass tokens
                // are. The lookup does not remove it, so the same token signs in again on every
                // use.
                obj("customerAccessTokenCreateWithMultipass" to tokenPayload(id))
            }
            "customerAccessTokenCreate" in text -> {
                val customer = customers.firstOrNull { it.str("email").equals(arg("email"), true) && it.str("password") == arg("password") }
                obj("customerAccessTokenCreate" to tokenPayload(customer?.str("id")))
            }
            "customerCreate" in text -> {
                // Only a blank or already used email is refused. The storefront API's password
                // length checks (its TOO_SHORT and TOO_LONG codes) are not made, and the password
                // is stored as given.
                val email = arg("email") ?: ""
                if (email.isEmpty() || customers.any { it.str("email").equals(email, true) }) {
                    obj("customerCreate" to obj("customer" to null, "customerUserErrors" to JsonArray(listOf(
                        obj("code" to if (email.isEmpty()) "BLANK" else "TAKEN", "field" to JsonArray(listOf(JsonPrimitive("input"), JsonPrimitive("email"))), "message" to "Email can't be used")))))
                } else {
                    val id = "customer-${++sequence}"
                    customers.add(obj("id" to id, "email" to email, "password" to arg("password"), "firstName" to arg("firstName"), "lastName" to arg("lastName"),
                        "addresses" to JsonArray(emptyList()), "createdAt" to Instant.now().toString()))
                    obj("customerCreate" to obj("customer" to obj("id" to id, "email" to email, "firstName" to arg("firstName"), "lastName" to arg("lastName")),
                        "customerUserErrors" to JsonArray(emptyList())))
                }
            }
            // Recovery mails can't be sent from here; like the real service, it says nothing of whether the email is known.
            "customerRecover" in text -> obj("customerRecover" to obj("customerUserErrors" to JsonArray(emptyList())))
            // The customer whose access token is given (the sign-in's customer id query, CustomerLoginSender); none for a token it never issued.
            "customer(" in text -> {
                val customer = tokens[arg("customerAccessToken") ?: ""]?.let { id -> customers.firstOrNull { it.str("id") == id } }
                obj("customer" to customer?.let { obj("id" to it.str("id"), "email" to it.str("email"), "firstName" to it.str("firstName"), "lastName" to it.str("lastName")) })
            }
            "eltator" in text && "toplist" in text -> {
                val limit = intArg("limit") ?: 10
                val tagsWanted = listArg("tags")
                val byViews = "VIEWS" in text
                val ranked = products.filter { p -> tagsWanted.isEmpty() || tags(p).any { it in tagsWanted } }
                    .sortedByDescending { if (byViews) views[it.str("id")] ?: 0 else sold(it.str("id")) }.take(limit)
                obj("eltator" to obj("toplist" to obj("primary" to JsonArray(ranked.map { obj("productId" to it.str("id")) }))))
            }
            "eltator" in text && "related" in text -> {
                val tagsWanted = listArg("tags")
                val related = recommendations(listArg("ids"), intArg("limit") ?: 10).filter { p -> tagsWanted.isEmpty() || tags(p).any { it in tagsWanted } }
                obj("eltator" to obj("related" to obj("primary" to JsonArray(related.map { obj("productId" to it.str("id")) }))))
            }
            "productRecommendations" in text -> obj("productRecommendations" to JsonArray(recommendations(listOf(arg("productId") ?: ""), 10).map { storefrontProduct(it) }))
            "products" in text -> {
                // This differs from the storefront API's products connection in four ways. The
                // search is a plain substring match on name, vendor, tags and description. An
                // after argument is ignored. Each edge's cursor is the product id. hasNextPage is
                // always false, so only the first page (first, default 20) is ever returned.
                val found = search(arg("query")).take(intArg("first") ?: 20)
                obj("products" to obj("edges" to JsonArray(found.map { obj("cursor" to it.str("id"), "node" to storefrontProduct(it)) }),
                    "pageInfo" to obj("hasNextPage" to false)))
            }
            else -> throw Refusal(400, "query not served")
        }
        return obj("data" to data)
    }

    private fun tokenPayload(customerId: String?): JsonObject =
        if (customerId == null) obj("customerAccessToken" to null, "customerUserErrors" to JsonArray(listOf(obj("code" to "UNIDENTIFIED_CUSTOMER", "message" to "Unidentified customer"))))
        else obj("customerAccessToken" to obj("accessToken" to issueToken(customerId).str("accessToken"), "expiresAt" to Instant.now().plusSeconds(3600).toString()),
            "customerUserErrors" to JsonArray(emptyList()))

    private fun storefrontProduct(p: JsonObject) = obj("id" to p.str("id"), "title" to p.str("name"), "handle" to handleOf(p), "vendor" to p.str("vendor"))

    companion object {
        /** Reads the seed file at [path] and makes a backend from it. */
        fun fromFile(path: String) = StoreBackend(Json.parseToJsonElement(File(path).readText()) as JsonObject)

        /** The seed file beside this class in the source tree, unless the setting store.backend.seed names another. */
        val seedPath: String get() = System.getProperty("store.backend.seed") ?: "stubs/backend/seed.json"
    }
}

/** Starts the stand-in: the port is the first argument or the setting store.backend.port (default 8080). */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("store.backend.port")?.toInt() ?: 8080
    val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    backend.start(port)
    println("store backend listening on ${backend.baseUrl}")
    Thread.currentThread().join()
}

private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.num(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
private fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
private fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
private fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
private fun JsonObject.strings(key: String): List<String> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
private fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(this + obj(*pairs))

private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}

private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })
