/**
 * Stands in for the class under the R8 name Ld.g that LoyaltyCardLambda's never-built kind 4 hands
 * to Xk.b_2.q (not identified; no live path reaches it): nothing is read from it.
 */
package Ld

class g_2
