package app.prefs

/** The remote config as the screens are handed it; [ConfigRepository] is the one the app builds. */
interface ConfigProvider : VennConfig
