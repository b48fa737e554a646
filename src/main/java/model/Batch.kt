package model

/** A batch of the marketing SDK's stored events, as the local repository writes and deletes it. */
data class Batch(val id: Long)
