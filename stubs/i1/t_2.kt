/**
 * Stands in for Compose foundation's lazy layout GetScrollViewportLength action under its R8 name
 * i1.t_2: adds the length that [length] gives to the list it is handed and answers true (mode 0,
 * the only one called).
 */
package i1

class t_2(@JvmField val length: () -> Float, @JvmField val mode: Int) : (MutableList<Float>) -> Boolean {
    override fun invoke(lengths: MutableList<Float>): Boolean {
        lengths.add(length())
        return true
    }
}
