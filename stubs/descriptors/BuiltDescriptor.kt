/*
 * Stands in for kotlinx.serialization's SerialDescriptorImpl (internal there) as
 * app/compose/lambdas/SwitchLambda kind 6 computes its hash: it holds its [elementDescriptors].
 */
package descriptors

class BuiltDescriptor(val elementDescriptors: List<Any?>)
