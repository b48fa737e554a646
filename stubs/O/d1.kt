/**
 * Stands in for Compose foundation's ScrollingLogic nested scroll scope (ScrollingLogic's
 * nestedScrollScope object) under its R8 name O.d1: [a] the ScrollingLogic it scrolls (O.g1_2).
 * Foundation keeps it private to ScrollingLogic, so this class holds its owner itself.
 */
package O

class d1(@JvmField val a: g1_2)
