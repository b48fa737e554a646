/*
 * Produces a log line for deleting, updating or writing a batch; invoking the object chooses the
 * text by selector and appends batch.id.
 */
package core.logs

import model.Batch
import repository.SessionPreferences

class BatchLog(
    val repository: SessionPreferences,
    val batch: Batch,
    val selector: Int
): () -> String {

    override fun invoke(): String = when(selector){
        // Any selector besides 0 and 1 yields the writeBatch text.
        0 -> "Core_LocalRepositoryImpl deleteBatch() : Deleting Batch, batch-id: ${batch.id}"
        1 -> "Core_LocalRepositoryImpl updateBatch() : Updating batch, batch-id: ${batch.id}"
        else -> "Core_LocalRepositoryImpl writeBatch() : Batch-id: ${batch.id}"
    }
}
