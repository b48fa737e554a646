/*
 * Stands in for Compose UI's LayoutNodeLayoutDelegate.MeasurePassDelegate under the names
 * androidx.lifecycle.h0 (kind 3, the delegate's layoutChildren block) uses. The library keeps the
 * place-order members private (previousPlaceOrder, placeOrder's setter, isPlacedByParent's use,
 * markSubtreeAsNotPlaced), so this class holds them itself, one per layout node; relayout,
 * remeasure, the children and the inner coordinator's placeChildren hand on to the real LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.LayoutNode
import app.deferred.FocusNode
import java.util.WeakHashMap

/** The place-order state of one layout node's measure pass. */
class DeferredTask internal constructor(
    /** The layout delegate this pass belongs to. */
    val state: State,
) {
    /** The order this node was placed in during the previous pass. */
    var previousIndex: Int = Int.MAX_VALUE

    /** The order this node was placed in during this pass; Int.MAX_VALUE while not placed. */
    var index: Int = Int.MAX_VALUE

    /** Whether the parent placed this node in this pass. */
    var placed: Boolean = false

    /** How the parent uses this node (0 measure block, 2 layout block, 3 not used). */
    var placeState: Int = 0

    /** The node's inner coordinator, whose measure result places the children. */
    fun innerCoordinator(): Coordinator = Coordinator(state.node.layoutNode)

    /** Marks this node and its children as not placed. */
    fun markUnplaced() {
        placed = false
        val children = state.node.children()
        for (i in 0 until children.size) {
            (children.items[i] as FocusNode).deferredTask().markUnplaced()
        }
    }

    /** The layout delegate's state: the place-order counter the children draw from. */
    class State internal constructor(val node: Node) {
        var childCounter: Int = 0
    }

    /** The layout node itself: its children and its relayout/remeasure requests. */
    class Node internal constructor(internal val layoutNode: LayoutNode) {
        /** The node's children in order. */
        fun children(): Children = layoutNode._children.let { Children(it.content as Array<Any?>, it.size) }

        fun requestRelayout() = layoutNode.requestRelayout()

        fun requestRemeasure() = layoutNode.requestRemeasure()
    }

    /** A snapshot of a node's children: [items] holds [size] layout nodes. */
    class Children internal constructor(val items: Array<Any?>, val size: Int)

    /** The inner coordinator of a node. */
    class Coordinator internal constructor(private val layoutNode: LayoutNode) {
        /** Its current measure result. */
        fun result(): Result = Result(layoutNode)
    }

    /** A measure result; [execute] places the children (MeasureResult.placeChildren). */
    class Result internal constructor(private val layoutNode: LayoutNode) {
        fun execute() = layoutNode.innerCoordinator.measureResult.placeChildren()
    }

    internal companion object {
        val tasks = WeakHashMap<LayoutNode, DeferredTask>()
    }
}

/** The measure pass state held for this layout node. */
internal fun FocusNode.deferredTask(): DeferredTask =
    DeferredTask.tasks.getOrPut(this) { DeferredTask(DeferredTask.State(DeferredTask.Node(this))) }

/** The order the layout placed this node in (LayoutNode.placeOrder). */
internal fun FocusNode.placeOrder(): Int = placeOrder

/** This node's layout delegate, as h0 kind 3 reads its alignment lines. */
internal fun FocusNode.requireNode(): LayoutDelegates = LayoutDelegates(this)

/** A layout node's pass delegates: [primary] is the measure pass. */
class LayoutDelegates internal constructor(private val layoutNode: LayoutNode) {
    val primary: MeasurePass get() = MeasurePass(layoutNode)
}

/** A measure pass; [alignments] are its alignment lines. */
class MeasurePass internal constructor(private val layoutNode: LayoutNode) {
    val alignments: Alignments get() = Alignments(layoutNode)
}

/**
 * A measure pass's alignment lines: [current] is usedDuringParentLayout, [previous]
 * previousUsedDuringParentLayout (internal setters in the library).
 */
class Alignments internal constructor(private val layoutNode: LayoutNode) {
    private val lines get() = layoutNode.layoutDelegate.measurePassDelegate.alignmentLines

    var current: Boolean
        get() = lines.usedDuringParentLayout
        set(value) { lines.usedDuringParentLayout = value }

    var previous: Boolean
        get() = lines.previousUsedDuringParentLayout
        set(value) { lines.previousUsedDuringParentLayout = value }
}
