/** Stands in for a library's owner of a pipeline stage: its config names the stage. */
package pipeline

interface StageOwner {
    val config: StageConfig

    /** The owner's config: the stage new items go to. */
    class StageConfig(@JvmField val stage: Any?)
}
