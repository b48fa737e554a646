/**
 * Stands in for an animation library's path keyframe whose comparator R8 merged into
 * app.pool.MultiComparator (kind 4, by [time]); only the compared field is here.
 */
package keyframes

class PathKeyframe(@JvmField val time: Float)
