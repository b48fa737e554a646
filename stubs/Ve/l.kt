/**
 * Stands in for the sheet value R8 named Ve.l that the never-built product2 ScreenContentLambda
 * kind 16 hands to its sheet button; no live path reaches it and nothing is read from it.
 */
package Ve

class l
