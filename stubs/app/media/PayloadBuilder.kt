/**
 * Stands in for MoEngage core's PayloadBuilder (MoEngage is not served) under the name the app's
 * copy of its log suppliers uses: the suppliers only hold it as their owner, so it has no members.
 */
package app.media

class PayloadBuilder
