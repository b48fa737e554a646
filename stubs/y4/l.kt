/**
 * Stands in for MoEngage's push source processor under its R8 name y4.l (MoEngage is not served),
 * as its log messages (app.push.PushSourceMessage) name it; none of its members is called.
 */
package y4

class l
