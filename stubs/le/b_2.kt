/**
 * Stands in for the one-argument lambda R8 named le.b, which the merged consumer
 * (io.channel...CallbackDispatcher.accept) hands the value to; the files do not tell whose lambda
 * it is, so it is the plain function type of one argument.
 */
package le

typealias b_2 = (Any?) -> Any?
