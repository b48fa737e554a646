/**
 * Stands in for MoEngage's user attribute under its R8 name Zb.c (MoEngage is not served): a name,
 * a value and the value's attribute type.
 */
package Zb

class c_2(val name: String, val value: Any?, val type: Any?)
