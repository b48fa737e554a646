// Stand-in for kotlin.Result.Failure under the R8 name that the app's Java coroutine lambdas use:
// the value of a failed NavigationCallback.
package results

class ResultFailure(@JvmField val exception: Throwable)
