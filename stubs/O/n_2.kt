/**
 * Stands in for Compose foundation's AnchoredDraggableNode under its R8 name O.n (internal to
 * foundation; no live path reaches it: only PagingCollectSuspend's never-built kind 2 passes one
 * on): nothing is read from it there.
 */
package O

class n_2
