package model

/** One event the marketing SDK stores before batching; [details] is its JSON text. */
data class DataPoint(val details: String)
