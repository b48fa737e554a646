package filesync

import androidx.lifecycle.ViewModel

/** A view model the app graph binds (SwitchingProvider id 17) with no dependencies; no screen reads a member of it yet. */
class FileSyncService : ViewModel()
