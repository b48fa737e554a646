/** Stands in for a library's pipeline item: one input bound to the stage it goes to. */
package pipeline

class StageItem(@JvmField val stage: Stage, @JvmField val input: Any?)
