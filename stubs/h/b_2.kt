/** Stands in for androidx.activity's ActivityResultContract under its R8 name h.b (the served class). */
package h

typealias b_2 = androidx.activity.result.contract.ActivityResultContract<*, *>
