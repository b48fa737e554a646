/*
 * Kinds of page content, mapped in JSON to the lowercase names "page", "product", "customer" and
 * "loyalty".
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageContentType {
    @SerialName("page") PAGE,
    @SerialName("product") PRODUCT,
    @SerialName("customer") CUSTOMER,
    @SerialName("loyalty") LOYALTY
}
