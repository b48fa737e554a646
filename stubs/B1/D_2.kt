/**
 * Stands in for the Runnable R8 made of a Kotlin function under the name B1.D (Compose UI's popup
 * posts its update through it): [run] calls the function. The kind says which lambda R8 merged
 * into it; kind 0, the one the project uses, just runs the function.
 */
package B1

class D_2(private val block: Function0<Unit>, private val kind: Int) : Runnable {
    override fun run() {
        block.invoke()
    }
}
