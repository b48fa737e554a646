/**
 * Hands on to the Facebook SDK's core classes (com.facebook, facebook-core) under their R8 names
 * in S5: a_2 is AccessToken, C_2 GraphRequest, G_2 HttpMethod, n_2 FacebookException.
 */
package S5

typealias a_2 = com.facebook.AccessToken

typealias C_2 = com.facebook.GraphRequest

typealias G_2 = com.facebook.HttpMethod

typealias n_2 = com.facebook.FacebookException
