/**
 * Stands in for Compose runtime's FloatState under its R8 name p0.U: the float state a holder
 * keeps, which its users cast to the mutable [b0_2] (MutableFloatState) to read and write it.
 */
package p0

interface U_2
