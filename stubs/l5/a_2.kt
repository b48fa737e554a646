/**
 * Stands in for Ometria's basket item (R8 name l5.a; the Ometria SDK is not served): the product id
 * of a purchased product, kept until the basket is sent.
 */
package l5

class a_2(@JvmField val productIdentifier: String)
