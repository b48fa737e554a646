/*
 * Stands in for MoEngage's stored data point under its R8 name hc.a (MoEngage is not served), as
 * app/dispatch2/DispatchLambda kind 26 logs one it drops: [b] its data.
 */
package hc

class a_2(@JvmField val b: String?)
