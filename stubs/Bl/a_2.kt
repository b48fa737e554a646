/**
 * Stands in for the R8 name of Retrofit's Body annotation (retrofit2.http.Body): it is Retrofit's
 * own annotation under the name the service interfaces use.
 */
package Bl

typealias a_2 = retrofit2.http.Body
