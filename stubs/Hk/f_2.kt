package Hk

/** Stands in for Apollo Kotlin's Adapter as a query's response adapter type, under its R8 name. */
typealias f_2 = t5.a_2<*>
