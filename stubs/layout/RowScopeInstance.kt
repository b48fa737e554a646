/**
 * Stands in for foundation-layout's RowScopeInstance (internal to foundation-layout for Kotlin
 * code) under the mangled path layout.RowScopeInstance: the row scope the hand-written rows hand
 * their children, in the Java call form weight(modifier, weight, fill). Hands on to R.B0_2.a,
 * which holds the real RowScopeInstance.
 */
package layout

import R.A0_2
import R.B0_2

object RowScopeInstance : A0_2 by B0_2.a
