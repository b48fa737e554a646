/**
 * Stands in for the R8-merged lambda class Je.m (Compose's lambdas with one capture) as its callers
 * read it: [b] is the captured value (the paragraph intrinsics of the typeface resolver, the
 * zoomable node of the transform detector).
 */
package Je

open class m_2(@JvmField val b: Any?)
