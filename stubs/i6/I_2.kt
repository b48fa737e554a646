/**
 * Hands on to the Facebook SDK's GraphRequest.Callback (com.facebook, facebook-core) under its R8
 * name i6.I_2: what a Graph API request calls with its response.
 */
package i6

typealias I_2 = com.facebook.GraphRequest.Callback
