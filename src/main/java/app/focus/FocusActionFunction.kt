/*
 * Runs one of many no-argument actions, chosen by caseIndex, against the bound receiver, which
 * each branch casts to the type that case expects. Case 0 flushes a focus manager's queues in a
 * fixed order: it collects the focus targets reachable from queued properties nodes, then sends
 * each queued event node its recomputed state, then revalidates every collected target, and
 * finally clears the queues and calls onChangesApplied. The other cases toggle a paging refresh
 * flag, forward lock screen keys, set content capture importance, clear view focus, update view
 * model state, or reload cart and filter data. Only cases 14 and 16 return their own value; every
 * other case returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import app.menu2.AccountViewModel
import app.menu2.LoginDestination
import app.menu2.Navigation
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.activity.e
import androidx.compose.ui.focus.c
import androidx.compose.ui.focus.f
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.login.AuthDestination
import cart.CartViewModel
import app.utils.AppUtils
import com.dorravex.model.theme.product.ProductCardOrientation
import app.config2.InfoConfigRepository
import contentcapture.ContentCaptureImportance
import contentcapture.ContentCaptureSessionWrapper
import contentcapture.ContentCaptureSessions
import kotlinx.coroutines.launch
import app.event.NavigationEvent
import app.filter.FilterViewModel
import app.lock.LockScreenViewModel
import androidx.compose.ui.node.DelegatingNode
import node.NodeTraversal
import app.paging.PagingRefresher
import app.category.LoadContentLambda
import app.category.ProductListViewModel
import androidx.compose.ui.Modifier.Node
import vector.ItemVector
import androidx.activity.OnBackPressedDispatcher

/**
 * Bound function reference whose target call is selected by [caseIndex].
 */
class FocusActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    override fun invoke(): Any? {
        // A receiver whose type does not match the branch's cast fails with ClassCastException, so
        // each caseIndex must be paired with the receiver kind it expects.
        when (caseIndex) {
            0 -> {
                val manager = receiver as FlowKey
                // Phase 1 moves work from focusPropertiesNodes into focusTargetNodes; phases 2 and
                // 3 read focusTargetNodes, so this phase must run first.
                val focusPropertiesNodes = manager.focusPropertiesNodes
                val focusTargetNodes = manager.focusTargetNodes
                focusPropertiesNodes.forEach { propertiesNode ->
                    val node = (propertiesNode as Node).node
                    // Detached properties nodes contribute no targets and are simply dropped by
                    // the clear below.
                    if (node.isAttached) {
                        // Focus targets among the node itself and its delegates (kind flag 0x400).
                        var current: Node? = node
                        // Allocated only when some node has two or more flagged delegates, so
                        // single-chain walks never allocate.
                        var stack: ItemVector<Node>? = null
                        while (current != null) {
                            if (current is Focusable) {
                                focusTargetNodes.add(current)
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ItemVector(arrayOfNulls<Node>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one flagged delegate, current already points at it,
                                // so the loop restarts on it without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a Focusable, a non-delegating node or a fan-out; the
                            // walk ends once pop yields null.
                            current = NodeTraversal.pop(stack)
                        }
                        // Focus targets in the subtree below the node.
                        val self = (propertiesNode as Node).node
                        // The subtree walk requires an attached node and throws
                        // IllegalStateException otherwise.
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // branches is a stack of subtree roots still to search; the node's own
                        // child starts it, and when there is none NodeTraversal.addChildren seeds
                        // it from self.
                        val branches = ItemVector(arrayOfNulls<Node>(16))
                        val child = self.child
                        if (child == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            // Taking the last entry makes the subtree search depth-first.
                            val last = branches.removeAt(branches.size - 1)
                            // When the aggregate kind set lacks the flag, no node on this branch's
                            // chain carries it, so only the branch's children are queued.
                            if ((last.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, last)
                                continue
                            }
                            var branch: Node? = last
                            while (branch != null) {
                                // The first flagged node on the chain is searched like the node
                                // itself above, and the break then stops descending this chain, so
                                // flagged nodes further down the same branch are not collected.
                                if ((branch.kindSet and 0x400) != 0) {
                                    var target: Node? = branch
                                    var targetStack: ItemVector<Node>? = null
                                    while (target != null) {
                                        if (target is Focusable) {
                                            focusTargetNodes.add(target)
                                        } else if ((target.kindSet and 0x400) != 0 && target is DelegatingNode) {
                                            var delegate = target.firstDelegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        target = delegate
                                                    } else {
                                                        if (targetStack == null) {
                                                            targetStack = ItemVector(arrayOfNulls<Node>(16))
                                                        }
                                                        if (target != null) {
                                                            targetStack.add(target)
                                                            target = null
                                                        }
                                                        targetStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        target = NodeTraversal.pop(targetStack)
                                    }
                                    break
                                }
                                branch = branch.child
                            }
                        }
                    }
                }
                // Cleared only after every properties node is processed, so only nodes queued
                // afterwards can trip the emptiness check at the end.
                focusPropertiesNodes.clear()

                // Phase 2 recomputes the state of each queued focus event node from the focus
                // targets found on it and beneath it.
                val focusEventNodes = manager.focusEventNodes
                val invalidatedTargetNodes = manager.invalidatedTargetNodes
                focusEventNodes.forEach { eventNode ->
                    val node = (eventNode as Node).node
                    // A detached event node is told it is Inactive without any search for targets.
                    if (!node.isAttached) {
                        eventNode.onFocusStateChanged(androidx.compose.ui.focus.FocusStateImpl.Inactive)
                    } else {
                        // requiresUpdate drops to false once any found target is already queued in
                        // focusTargetNodes, and that target is marked in invalidatedTargetNodes so
                        // phase 3 refreshes it instead. aggregatedNode turns true when a second
                        // target is found, and focusTarget keeps the last one found.
                        var requiresUpdate = true
                        var focusTarget: Focusable? = null
                        var aggregatedNode = false
                        var current: Node? = node
                        var stack: ItemVector<Node>? = null
                        while (current != null) {
                            if (current is Focusable) {
                                val target = current
                                // A second or later target marks the state as aggregated.
                                if (focusTarget != null) {
                                    aggregatedNode = true
                                }
                                // A target queued in phase 1 is left for phase 3, which sees it in
                                // invalidatedTargetNodes.
                                if (focusTargetNodes.contains(target)) {
                                    invalidatedTargetNodes.add(target)
                                    requiresUpdate = false
                                }
                                focusTarget = target
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ItemVector(arrayOfNulls<Node>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(stack)
                        }
                        // Same subtree search as in phase 1, but each target found feeds the three
                        // flags above instead of being collected.
                        val self = (eventNode as Node).node
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = ItemVector(arrayOfNulls<Node>(16))
                        val child = self.child
                        if (child == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val last = branches.removeAt(branches.size - 1)
                            // No flagged node on this chain, so only its children are searched.
                            if ((last.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, last)
                            } else {
                                var branch: Node? = last
                                while (branch != null) {
                                    if ((branch.kindSet and 0x400) != 0) {
                                        var visited: Node? = branch
                                        var visitedStack: ItemVector<Node>? = null
                                        while (visited != null) {
                                            if (visited is Focusable) {
                                                val target = visited
                                                if (focusTarget != null) {
                                                    aggregatedNode = true
                                                }
                                                if (focusTargetNodes.contains(target)) {
                                                    invalidatedTargetNodes.add(target)
                                                    requiresUpdate = false
                                                }
                                                focusTarget = target
                                            } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                                var delegate = visited.firstDelegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            visited = delegate
                                                        } else {
                                                            if (visitedStack == null) {
                                                                visitedStack = ItemVector(arrayOfNulls<Node>(16))
                                                            }
                                                            if (visited != null) {
                                                                visitedStack.add(visited)
                                                                visited = null
                                                            }
                                                            visitedStack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            visited = NodeTraversal.pop(visitedStack)
                                        }
                                        // Stops at the first flagged node on the chain, as in
                                        // phase 1.
                                        break
                                    }
                                    branch = branch.child
                                }
                            }
                        }
                        // Examples: no target found sends Inactive; exactly one target sends that
                        // target's focusState; two or more send
                        // FocusCheck.focusStateOf(eventNode); and if any found target was queued,
                        // nothing is sent here.
                        if (requiresUpdate) {
                            eventNode.onFocusStateChanged(
                                if (aggregatedNode) {
                                    FocusCheck.focusStateOf(eventNode)
                                } else {
                                    focusTarget?.focusState ?: androidx.compose.ui.focus.FocusStateImpl.Inactive
                                }
                            )
                        }
                    }
                }
                // Cleared after the loop so each event node is handled once per flush.
                focusEventNodes.clear()

                // Phase 3: each attached target is invalidated, and its focus events are refreshed
                // when its state changed or when phase 2 deferred an event node to it; detached
                // targets are skipped.
                focusTargetNodes.forEach { target ->
                    if (target.isAttached) {
                        val previousState = target.focusState
                        target.invalidateFocus()
                        // Example: a target whose invalidateFocus leaves its state unchanged, but
                        // which sits under a queued event node, still gets refreshFocusEvents
                        // through the invalidatedTargetNodes check.
                        if (previousState != target.focusState || invalidatedTargetNodes.contains(target)) {
                            FocusCheck.refreshFocusEvents(target)
                        }
                    }
                }
                // Both sets are emptied before onChangesApplied, so the callback sees a drained
                // manager.
                focusTargetNodes.clear()
                invalidatedTargetNodes.clear()
                manager.onChangesApplied.invoke()
                // These checks run after onChangesApplied, so they report any node queued during
                // that callback through AppUtils.throwIllegalState.
                if (!focusPropertiesNodes.isEmpty()) {
                    AppUtils.throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!focusEventNodes.isEmpty()) {
                    AppUtils.throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!focusTargetNodes.isEmpty()) {
                    AppUtils.throwIllegalState("Unprocessed FocusTarget nodes")
                }
            }

            1 -> {
                // Invokes c only while f reports Inactive; any other state leaves the owner
                // untouched.
                val focusOwner = receiver as androidx.compose.ui.focus.b_2
                if (focusOwner.f.focusState == androidx.compose.ui.focus.FocusStateImpl.Inactive) focusOwner.c.invoke()
            }

            // Cases 2, 3 and 4 only set the refresh flag: 2 sets it to true, 3 and 4 set it to
            // false.
            2 -> {
                (receiver as PagingRefresher).isRefreshing.value = true
            }

            3 -> {
                (receiver as PagingRefresher).isRefreshing.value = false
            }

            4 -> {
                (receiver as PagingRefresher).isRefreshing.value = false
            }

            // Several indices map to the same lock screen action, so the key behaviour depends
            // only on which group caseIndex falls in.
            5, 8, 11 -> (receiver as LockScreenViewModel).onBackPressed()
            6, 9 -> (receiver as LockScreenViewModel).onSelectPressed()
            7, 10 -> (receiver as LockScreenViewModel).onOtherPressed()
            // Both indices call the same method on the dispatcher.
            12, 13 -> (receiver as OnBackPressedDispatcher).e()
            14 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                var result: Any? = null
                // On API 30 and up, setImportance is called with 1 before any session lookup.
                if (sdkInt >= 30) {
                    ContentCaptureImportance.setImportance(view, 1)
                }
                // On API 29 and up, the view's session is wrapped when one exists; below 29, or
                // with no session, the result is null.
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureSessions.getSession(view)
                    if (session != null) {
                        result = ContentCaptureSessionWrapper(session, view)
                    }
                }
                return result
            }

            15 -> {
                val composeView = receiver as AndroidComposeView
                // Clears focus only when the view itself or a descendant holds it, so an unfocused
                // view gets no clearFocus call.
                if (composeView.isFocused || composeView.hasFocus()) {
                    composeView.clearFocus()
                }
            }

            16 -> {
                // Returns w's result as is, unlike the Unit of most cases.
                return (receiver as AndroidComposeView).w()
            }

            17 -> {
                // Retries until compareAndSet accepts the copy built from the value just read, so
                // an update made in between is kept and the login navigation event is still set.
                val state = (receiver as AccountViewModel).state
                do {
                    val value = state.value
                } while (
                    !state.compareAndSet(
                        value,
                        value.copy(
                            handleScreenEvent = NavigationEvent(
                                Navigation(LoginDestination(AuthDestination.AccountLogin))
                            )
                        )
                    )
                )
            }

            18 -> {
                // Toggles orientation: HORIZONTAL becomes VERTICAL, and any other value becomes
                // HORIZONTAL.
                val state = (receiver as ProductListViewModel).mutableUiState
                state.value = state.value.copy(
                    orientation = if (state.value.orientation == ProductCardOrientation.HORIZONTAL) {
                        ProductCardOrientation.VERTICAL
                    } else {
                        ProductCardOrientation.HORIZONTAL
                    }
                )
            }

            19 -> {
                val viewModel = receiver as ProductListViewModel
                // Returns right after launching; the loading runs in viewModelScope and is
                // cancelled with that scope.
                viewModel.viewModelScope.launch(block = LoadContentLambda(viewModel))
            }

            20 -> {
                val viewModel = receiver as ProductListViewModel
                // Throws NullPointerException when the theme has no product list theme or no
                // custom column size buttons.
                val theme =
                    (viewModel.vennConfig as InfoConfigRepository).theme.productListTheme?.customColumnSizeButtons
                        ?: throw NullPointerException()
                val currentTheme =
                    viewModel.uiState.value.chosenCustomColumnSize
                // Picks the entry after the current one, wrapping to the start. Example: with
                // three entries and the current one at index 2, 2 + 1 equals size 3, so index 0 is
                // chosen; a current value not in the list gives indexOf -1, so index 0 as well.
                val nextTheme = theme[(theme.indexOf(currentTheme) + 1)
                    .let { if ((theme.size == it)) 0 else it }
                ]
                // Same retry-until-compareAndSet pattern as case 17, applied to
                // chosenCustomColumnSize.
                do {
                    val state = viewModel.mutableUiState
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(chosenCustomColumnSize = nextTheme)))
                // A null column count is stored as -1; apply updates the preferences in memory at
                // once and writes to disk in the background.
                val plpColumnSize = nextTheme.columns ?: -1
                viewModel.vennSharedPreferences.sharedPreferences.edit().putInt("plpColumnSize", plpColumnSize)
                    .apply()
            }

            // Cart refresh, filter loading and filter clearing all delegate to the view model; the
            // final else handles every index not listed, including negative ones.
            21, 22 -> (receiver as CartViewModel).refresh()
            23 -> (receiver as FilterViewModel).loadFilters()
            24 -> {
                val viewModel = receiver as FilterViewModel
                // loadFilters inlined: its own launch in viewModelScope (FilterTask is its coroutine).
                viewModel.loadFilters()
            }

            else -> (receiver as FilterViewModel).clearFilters()
        }
        // Reached by every case except 14 and 16, which return earlier.
        return Unit
    }
}
