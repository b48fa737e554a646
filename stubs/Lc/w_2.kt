/**
 * Stands in for the log-message lambdas of MoEngage's push-base helpers under the R8 name Lc.w
 * (MoEngage is not served). Each is the message logged by the app.util2.AppUtils function it
 * names: [t] getActionsFromBundle's failure, [j] processPushPayload's early return, [k]
 * processPushPayload's failure, [l] appendExtrasAsQuery's failure, [s] dispatchPushTask's failure.
 */
package Lc

object w_2 {
    @JvmField
    val t: Function0<String> = { "getActionsFromBundle() : " }

    @JvmField
    val j: Function0<String> = { "processPushPayload() : payload not processed" }

    @JvmField
    val k: Function0<String> = { "processPushPayload() : " }

    @JvmField
    val l: Function0<String> = { "appendExtrasAsQuery() : " }

    @JvmField
    val s: Function0<String> = { "dispatchPushTask() : " }
}
