package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow that transforms an upstream flow's values as they are collected; its suspending collect
 * is what FlowTransformContinuation and FlowTransformCollectContinuation re-enter.
 */
interface FlowTransform<T> : Flow<T>
