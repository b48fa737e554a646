/**
 * Stands in for the empty frame callback that Compose UI's popup waits a frame with, kept by R8
 * as B1.d: [c] is its one instance, which does nothing with the frame time.
 */
package B1

class d_2 private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit

    companion object {
        @JvmField
        val c: d_2 = d_2()
    }
}
