/**
 * Stands in for Play Core's internal provider interface (obfuscated in the served library), the
 * second class that stood under the name ServiceHolder (app.bridge.ServiceHolder is the store
 * backend): [provide] makes the provided object.
 */
package app.bridge

interface ServiceHolder_b {
    fun provide(): Any
}
