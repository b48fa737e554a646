/**
 * Stands in for an animation library's vector keyframe whose comparator R8 merged into
 * app.pool.MultiComparator (kind 3, by [time]); only the compared field is here.
 */
package keyframes

class VectorKeyframe(@JvmField val time: Float)
