/**
 * Stands in for the forEachDelta block of Compose foundation's anchored drag under its R8 name O.j0
 * (no live path reaches it: only PagingCollectSuspend's never-built kind 2 calls one): called with
 * the per-delta block.
 */
package O

typealias j0 = (Any?) -> Any?
