package bundle

import androidx.lifecycle.ViewModel

/** A view model the app graph binds with no dependencies (SwitchingProvider id 15); no screen reads a member of it yet. */
class BundleProvider2 : ViewModel()
