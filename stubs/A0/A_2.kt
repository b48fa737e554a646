/**
 * Stands in for the positions object under the R8 name A0.A that LoyaltyCardLambda's never-built
 * kind 4 hands to Xk.b_2.q (not identified; no live path reaches it): nothing is read from it.
 */
package A0

class A_2
