/**
 * Stands in for the R8-merged lambda class R.s of Compose foundation-layout: [h], the empty
 * onCancellation callback its inset animation hands to a continuation it resumes.
 */
package R

object s_2 {
    @JvmField
    val h: (Throwable) -> Unit = {}
}
