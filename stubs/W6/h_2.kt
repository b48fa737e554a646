/**
 * Stands in for accompanist-insets' Insets (not served) under its R8 name W6.h: the four sides in
 * pixels, [a] left, [b] top, [e] right, [d] bottom.
 */
package W6

interface h_2 {
    fun a(): Int

    fun b(): Int

    fun e(): Int

    fun d(): Int
}
