/*
 * Pairs a string key with a string value, both non-null.
 */
package app.logging2

data class LogData(val key: String, val value: String)
