/*
 * Packs a kind code, two captured objects and a flag into a no-argument function whose invoke
 * either builds a log string or performs a small focus, drawer or registry action. Each
 * constructor fixes kind and fills receiver, value and flag. Invoke switches on kind and casts
 * those fields to the types that branch expects, so every kind must be paired with matching
 * argument types or the cast throws ClassCastException. Log kinds return a String, kind 3 a list,
 * kind 4 true, and kinds 5 and 6 Unit.
 */
package app.core.logging

import app.attributes.AnalyticsData
import app.core2.CloseDrawerCoroutine
import androidx.compose.material.DrawerState as DrawerController
import androidx.compose.material.DrawerValue as DrawerPosition
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.encryption.EncryptionHandler
import app.encryption.model.EncryptionVersion
import encryption.StorageEncryptionState
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import app.input.RefreshCallback
import app.nodes.NodeRegistry
import app.nodes.NodeResolver
import app.reports.SessionTriggerPoint
import app.savedstate.StateHolder
import app.state.BooleanState2
import app.subscriptions.SubscriptionViewModel
import app.tasks2.Job
import app.ui.DefaultInputController
import kotlin.jvm.internal.Lambda

/**
 * Builds a log message or runs a small deferred action, selected by [kind].
 */
class HandlerLogLambda : Lambda<Any>, Function0<Any> {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 takes the encryption-log branch.
     */
    val kind: Int
    val receiver: Any?
    val value: Any?
    val flag: Boolean

    /**
     * Sets kind 7, which reaches the else branch; handler is accepted but not stored.
     */
    constructor(handler: EncryptionHandler, state: StorageEncryptionState, version: EncryptionVersion, z: Boolean) : super(0) {
        this.kind = 7
        this.receiver = state
        this.value = version
        this.flag = z
    }

    /**
     * Fixed to kind 3, the node-query branch, with flag choosing queryAll over query.
     */
    constructor(resolver: NodeResolver, z: Boolean, key: SubscriptionViewModel) : super(0) {
        this.kind = 3
        this.receiver = resolver
        this.flag = z
        this.value = key
    }

    constructor(receiver: Any?, value: Any?, z: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.receiver = receiver
        this.value = value
        this.flag = z
    }

    /**
     * Fills the same fields as the previous constructor, but takes the flag first instead of
     * third.
     */
    constructor(z: Boolean, receiver: Any?, value: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = z
        this.receiver = receiver
        this.value = value
    }

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val analyticsData: AnalyticsData = this.value as AnalyticsData
                return "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: $analyticsData, shouldIgnore cached value: ${this.flag}"
            }
            1 -> {
                val triggerPoint: SessionTriggerPoint = this.value as SessionTriggerPoint
                return "Core_ReportsHandler syncData() : triggerPoint: $triggerPoint, shouldAuthenticateRequest: ${this.flag}"
            }
            2 -> {
                val job: Job = this.value as Job
                return "Core_TaskHandlerImpl canAddJobToQueue() : Job with tag ${job.tag} can be added to queue? ${this.flag}"
            }
            // Resolves a selector from the source's state; a null selector gives an empty list
            // rather than null.
            3 -> {
                val resolver: NodeResolver = this.receiver as NodeResolver
                val select = resolver.resolve(resolver.source.state as BooleanState2)
                val list = if (select != null) {
                    val source = resolver.source
                    val key = this.value as SubscriptionViewModel
                    // A true flag runs queryAll and a false flag runs query, both keyed by the
                    // SubscriptionViewModel held in value.
                    if (this.flag) {
                        (source.owner as NodeRegistry).index.queryAll(select, key).toList()
                    } else {
                        (source.owner as NodeRegistry).index.query(select, key).toList()
                    }
                } else null
                return list ?: emptyList<Any?>()
            }
            // If the callback is active, its controller is activated only when flag is false and a
            // controller exists; otherwise focus moves to the FocusRequester in value. Always
            // returns true.
            4 -> {
                val closeable: RefreshCallback = this.receiver as RefreshCallback
                if (closeable.isActive()) {
                    if (!this.flag) {
                        val closeable2 = closeable.controller
                        if (closeable2 != null) (closeable2 as DefaultInputController).activate()
                    }
                } else {
                    (this.value as FocusHandle).requestFocus()
                }
                return true
            }
            // Releases the key from the holder's registry only when flag is set; otherwise does
            // nothing.
            5 -> {
                if (this.flag) {
                    val holder = this.receiver as StateHolder
                    val key = this.value as String
                    holder.registry.release(key)
                }
                return Unit
            }
            // When flag is set, closing starts only if the drawer's confirmValueChange accepts
            // Closed; a rejected change launches nothing.
            6 -> {
                if (this.flag) {
                    val drawerController: DrawerController = this.receiver as DrawerController
                    // The drawer's own confirmValueChange (internal to material).
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val confirmChange: Function1<DrawerPosition, Boolean> =
                        drawerController.anchoredDraggableState.confirmValueChange
                    if (confirmChange.invoke(DrawerPosition.Closed)) {
                        // Closing is handed to CloseDrawerCoroutine, launched in the scope held in
                        // value.
                        CoroutineLauncher.launch(
                            this.value as CoroutineScopeHolder,
                            null,
                            null,
                            CloseDrawerCoroutine(drawerController, null),
                            3
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Reached by kind 7 and by any other unmatched kind; flag is reported as
                // shouldEncryptStorage.
                val state: StorageEncryptionState = this.receiver as StorageEncryptionState
                val version: EncryptionVersion = this.value as EncryptionVersion
                return "Core_EncryptionHandler setUpStorage(): Storage encryption: saved storageEncryptionState : $state, sharedPrefEncryptionVersion = $version, shouldEncryptStorage: ${this.flag}"
            }
        }
    }
}
