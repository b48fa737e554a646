/*
 * Groups the preference store, interactions storage and key-value store into one internal holder.
 */
package storage

import com.google.firebase.auth.e_2
import interactions.storage.InteractionsStorage
import app.storage.PreferenceStore

internal class StorageDependencies(
    val preference: PreferenceStore,
    val dbAdapter: InteractionsStorage,
    val keyValueStore: e_2
)
