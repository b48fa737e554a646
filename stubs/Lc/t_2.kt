/**
 * Stands in for a class that R8 merged into this name from SDKs that are not served: MoEngage's
 * push helper, which its log messages (app.push.PushHelperMessage) name, and Attentive's no-op API
 * callback that the analytics tracker hands to the identify call. [kind] picks the role.
 */
package Lc

class t_2(@JvmField val kind: Int)
