/** Stands in for androidx.activity's ActivityResult under its R8 name g.a: the served class. */
package g

typealias a_2 = androidx.activity.result.ActivityResult
