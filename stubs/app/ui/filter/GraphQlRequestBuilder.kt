/*
 * Stands in for the Shopify Buy SDK's Storefront.MutationQuery (the SDK is not served) under the
 * name the mutation writers use: the text of a Storefront mutation being written into the
 * builder it is given, one field after another, as the SDK's generated query classes write it.
 */
package app.ui.filter

import json.JsonElement

/** A Storefront mutation written into [builder]; its text is the request body QueryCall sends. */
class GraphQlRequestBuilder(builder: StringBuilder) : JsonElement(builder) {
    /** The text written so far. */
    val builder: StringBuilder
        get() = value as StringBuilder

    /** Starts the mutation field [name], after a comma unless it is the first field. */
    fun startOperation(name: String) {
        appendValue(name)
    }

    /**
     * Writes customerRecover(email:"...") with the payload fields that [payload] selects: the
     * mutation that sends the customer at [email] the store's password reset mail.
     */
    fun withEmail(email: String, payload: FieldWritable): GraphQlRequestBuilder {
        startOperation("customerRecover")
        builder.append("(email:")
        JsonElement.appendQuoted(builder, email)
        builder.append(')')
        return writePayload(payload)
    }

    /**
     * Writes customerAccessTokenCreate(input:{email:"...",password:"..."}) with the payload fields
     * that [payload] selects: the mutation that signs the customer in and gives its access token.
     */
    fun withCredentials(email: String, password: String, payload: FieldWritable): GraphQlRequestBuilder {
        startOperation("customerAccessTokenCreate")
        builder.append("(input:{email:")
        JsonElement.appendQuoted(builder, email)
        builder.append(",password:")
        JsonElement.appendQuoted(builder, password)
        builder.append("})")
        return writePayload(payload)
    }

    /**
     * Writes customerAccessTokenCreateWithMultipass(multipassToken:"...") with the payload fields
     * that [payload] selects: the mutation that signs a single sign-on customer in by the
     * multipass token the store's backend gave.
     */
    fun withMultipassToken(multipassToken: String, payload: FieldWritable): GraphQlRequestBuilder {
        startOperation("customerAccessTokenCreateWithMultipass")
        builder.append("(multipassToken:")
        JsonElement.appendQuoted(builder, multipassToken)
        builder.append(')')
        return writePayload(payload)
    }

    /** Writes the payload's selection in braces after the operation's arguments. */
    private fun writePayload(payload: FieldWritable): GraphQlRequestBuilder {
        builder.append('{')
        payload.write(FieldWriter(builder))
        builder.append('}')
        return this
    }

    /** The mutation's text, as the SDK's Query gives it. */
    override fun toString(): String = builder.toString()
}
