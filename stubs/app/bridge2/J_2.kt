/**
 * Stands in for the Klaviyo SDK's handle of a scheduled task (R8 name app.bridge2.J; Klaviyo is not
 * served): [a] is the task, which a later profile update cancels.
 */
package app.bridge2

class J_2(@JvmField val a: Any)
