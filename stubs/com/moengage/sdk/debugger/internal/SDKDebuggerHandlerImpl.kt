package com.moengage.sdk.debugger.internal

import repository.FeatureHandler

/**
 * Stand-in for MoEngage's debugger module (com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl),
 * which no registry serves. The debugger can't be had, so it reports no module info.
 */
class SDKDebuggerHandlerImpl : FeatureHandler {
    override fun getModuleInfo(): List<Nothing> = emptyList()
}
