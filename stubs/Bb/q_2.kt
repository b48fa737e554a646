/**
 * Stands in for MoEngage's push processor under its R8 name Bb.q (MoEngage is not served), as its
 * log messages (app.push.PushProcessorClickMessage) name it; none of its members is called.
 */
package Bb

class q_2
