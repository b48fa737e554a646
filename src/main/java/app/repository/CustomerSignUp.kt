package app.repository

import app.callback.CallbackRouter
import app.ui.filter.GraphQlRequestBuilder
import mutations.CustomerCreateInput

/**
 * Sends the shop's customerCreate mutation for a new customer: [phone] is sent only when given,
 * [acceptsMarketing] always. The result, whose payload holds the customer (id, email and names)
 * or its customerUserErrors, goes to the listeners of the returned call. The mutation's text is
 * written by CallbackRouter's customerCreate definition (its kind is not read there).
 */
fun ShopifyAccountService.signUpCustomer(
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    phone: String?,
    acceptsMarketing: Boolean,
): PendingGraphCall {
    val input = CustomerCreateInput(email, password)
    input.firstName = CustomerCreateInput.Input.value(firstName)
    input.lastName = CustomerCreateInput.Input.value(lastName)
    if (phone != null) {
        input.phone = CustomerCreateInput.Input.value(phone)
    }
    input.acceptsMarketing = CustomerCreateInput.Input.value(acceptsMarketing)
    val call = PendingGraphCall()
    val builder = StringBuilder("mutation").append(" {")
    val request = GraphQlRequestBuilder(builder)
    CallbackRouter(input, 0).writeCustomerCreateMutation(request)
    builder.append('}')
    checkNotNull(shopifyClientProvider) { "No storefront client for the account service" }
        .getStorefrontClient().mutate(request).enqueue { call.complete(it) }
    return call
}
