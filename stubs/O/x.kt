/**
 * Stands in for the Compose foundation class R8 named O.x as the never-built NavigationEvent kind 4
 * reads it: [a] the target that takes a [D_2] value through [Target.m]. No live path reaches it,
 * and the files do not tell which foundation class it is, so only what is read is declared.
 */
package O

abstract class x {
    abstract val a: Target

    /** What the value is handed to. */
    interface Target {
        fun m(value: D_2)
    }
}
