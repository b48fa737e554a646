/** Stands in for an SDK's log state that a holder of kind 26 starts with: its level. */
package app.logging

class LogState(@JvmField val level: Int)
