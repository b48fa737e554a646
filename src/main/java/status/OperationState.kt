package status

/**
 * The outcome of an operation whose result bridge.ActionLambda kind 9 reports: [Result.SUCCESS]
 * (ordinal 0) runs its success callback with a short toast, [Result.FAILURE] (ordinal 1) its failure
 * callback.
 */
class OperationState(val result: Result) {
    enum class Result { SUCCESS, FAILURE }
}
