package unnamed

import kotlinx.coroutines.flow.FlowCollector
import app.network.result.ApiResult

// Emits the captured value into the collector it is invoked on.
class EmitCollectorLambda(val collector: ApiResult<*>) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    /**
     * Each call emits the same captured value once and suspends until it is collected.
     */
    override suspend fun invoke(flowCollector: FlowCollector<ApiResult<*>>) {
        flowCollector.emit(collector)
    }
}
