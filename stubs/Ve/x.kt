/**
 * Stands in for the sheet controller R8 named Ve.x that the never-built product2
 * ScreenContentLambda kind 16 hands to its sheet button; no live path reaches it and nothing is
 * read from it.
 */
package Ve

class x
