package filesync

/** Made by the app graph beside [FileSyncService] (SwitchingProvider id 17) and not kept; it holds nothing. */
class FileHandler
