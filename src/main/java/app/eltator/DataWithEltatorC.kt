package app.eltator

import t5.o_2

/**
 * eltator is nullable, so a missing root still gives a value.
 */
data class DataWithEltatorC(
    val eltator: EltatorWithToplistC?
) : o_2 {
    override fun toString(): String {
        // The label is Data, not the class name.
        return "Data(eltator=$eltator)"
    }
}
