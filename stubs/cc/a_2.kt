/**
 * Stands in for MoEngage's shared-preference store under its R8 name cc.a (MoEngage is not served):
 * [a] the preferences it reads and writes.
 */
package cc

import android.content.SharedPreferences

class a_2(@JvmField val a: SharedPreferences)
