/**
 * Stands in for Play Core's context module (obfuscated in the served library, its field private):
 * the [context] the app-update components are made with.
 */
package app.update

import android.content.Context

class ContextHolder(@JvmField val context: Context)
