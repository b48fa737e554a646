/**
 * Stands in for Play Core's logger prefix builder (obfuscated in the served library): the
 * "UID: [uid]  PID: [pid] " prefix of its log messages.
 */
package app.logging

object Log {
    @JvmStatic
    fun join(uidLabel: String, uid: Int, pid: Int, pidLabel: String, end: String): String =
        uidLabel + uid + pidLabel + pid + end
}
