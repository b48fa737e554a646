/** Stands in for Compose animation-core's set of per-dimension float specs (internal): spec [get] by index. */
package animation

interface SpecSet {
    fun get(index: Int): FloatSpec
}
