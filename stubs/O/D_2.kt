/**
 * Stands in for the Compose foundation value R8 named O.D that the never-built NavigationEvent
 * kind 4 hands to an [x]; no live path reaches it and nothing is read from it.
 */
package O

class D_2
