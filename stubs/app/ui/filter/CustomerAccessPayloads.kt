/*
 * Stands in for the Shopify Buy SDK's Storefront response types of the customer log-in mutations
 * (not served), relocated beside GraphNode: Storefront.Mutation, as the log-in and the multipass
 * log-in read it, CustomerAccessTokenCreatePayload, CustomerAccessTokenCreateWithMultipassPayload
 * and CustomerAccessToken. Their values sit in GraphQLNode's fields map by field name, as in the
 * SDK's AbstractResponse; only the fields that the callers read have getters.
 */
package app.ui.filter

import json.GraphQLNode

/** The Mutation response of customerAccessTokenCreate (and customerRecover), read by field name. */
class CustomerResponseData : GraphQLNode<CustomerResponseData>() {
    /** The payload of customerCreate (the sign-up), as the converter reads it: its input errors. */
    fun getData(): ResponseObject? = get("customerCreate") as ResponseObject?
}

/**
 * The Mutation response of customerCreate: the same Mutation response as [CustomerResponseData],
 * under the name the sign-up error collector reads it by.
 */
typealias CustomerMutation = CustomerResponseData

/**
 * The Mutation response of customerAccessTokenCreateWithMultipass: the same Mutation response as
 * [CustomerResponseData], under the name the multipass log-in reads it by.
 */
typealias MultipassData = CustomerResponseData

/** A customer access token (Storefront.CustomerAccessToken). */
class CustomerAccessToken : GraphQLNode<CustomerAccessToken>() {
    /** The token that authorises the customer's later Storefront calls. */
    val accessToken: String
        get() = get("accessToken") as String
}

/** The payload of customerAccessTokenCreate: the new token, or the customer's input errors. */
class CustomerAccessTokenPayload : GraphQLNode<CustomerAccessTokenPayload>() {
    val customerAccessToken: CustomerAccessToken
        get() = get("customerAccessToken") as CustomerAccessToken

    val customerUserErrors: List<*>
        get() = get("customerUserErrors") as List<*>
}

/** The payload of customerAccessTokenCreateWithMultipass: the new token, or the input errors. */
class CustomerAccessPayload : GraphQLNode<CustomerAccessPayload>() {
    val customerAccessToken: CustomerAccessToken
        get() = get("customerAccessToken") as CustomerAccessToken

    val customerUserErrors: List<*>
        get() = get("customerUserErrors") as List<*>
}
