/*
 * Stands in for the Shopify Buy SDK's Storefront.CustomerCreateInput (the SDK is not served): the
 * input of the customerCreate mutation. [email] and [password] are required; each other field is
 * an [Input] that is written only when defined (a defined null is written as null).
 */
package mutations

class CustomerCreateInput(val email: String, val password: String) {
    var firstName: Input<String> = Input.undefined()
    var lastName: Input<String> = Input.undefined()
    var phone: Input<String> = Input.undefined()
    var acceptsMarketing: Input<Boolean> = Input.undefined()

    /** An optional input field: [defined] tells whether it is set, [value] what it is set to. */
    class Input<T> private constructor(val value: T?, val defined: Boolean) {
        companion object {
            /** A field set to [value] (null included). */
            fun <T> value(value: T?): Input<T> = Input(value, true)

            /** A field left out of the input. */
            fun <T> undefined(): Input<T> = Input(null, false)
        }
    }
}
