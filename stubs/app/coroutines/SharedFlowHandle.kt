/**
 * Stands in for the flow of one load direction's viewport hints in Paging's HintHandler (its
 * HintFlow keeps it private; Q3.x2_2.flow holds it): the shared flow the hints are sent on.
 */
package app.coroutines

typealias SharedFlowHandle = kotlinx.coroutines.flow.MutableSharedFlow<Q3.r1_2>
