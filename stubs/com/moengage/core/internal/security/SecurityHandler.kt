package com.moengage.core.internal.security

/**
 * Stand-in for MoEngage's security module interface
 * (com.moengage.core.internal.security.SecurityHandler), which no registry serves.
 */
interface SecurityHandler {
    fun getModuleInfo(): List<Nothing>?
}
