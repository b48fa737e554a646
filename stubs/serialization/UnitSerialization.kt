/* Stands in for kotlinx.serialization's object serializer of Unit (internal there), whose descriptor app/compose/lambdas/SwitchLambda kind 15 builds. */
package serialization

class UnitSerialization
