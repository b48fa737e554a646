/*
 * Stands in for Gson's ObjectConstructor (com.google.gson.internal) under the name
 * reflection.ObjectFactory: it makes one new instance of a type on each [construct].
 */
package reflection

typealias ObjectFactory = com.google.gson.internal.ObjectConstructor<Any>
