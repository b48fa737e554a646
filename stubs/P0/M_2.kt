/**
 * Stands in for an unidentified library type under its R8 name P0.M, which only
 * bridge.ScreenLambda variant 18 (never built) casts its first capture to; no member is read.
 */
package P0

interface M_2
