/**
 * Stands in for the R8 name of Retrofit's POST annotation (retrofit2.http.POST): it is Retrofit's
 * own annotation under the name the service interfaces use.
 */
package Bl

typealias o_2 = retrofit2.http.POST
