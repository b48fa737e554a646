/**
 * Stands in for Compose foundation's ContentInViewNode (bring-into-view of a scrollable) under its
 * R8 name O.G, as its scroll animation block (LambdaDispatcher2 kind 17) reads it: [o] its
 * ScrollingLogic (O.g1_2) and [p] reverseDirection. Foundation keeps these members private, so
 * this class holds them itself.
 */
package O

class G_2(@JvmField val o: g1_2, @JvmField var p: Boolean)
