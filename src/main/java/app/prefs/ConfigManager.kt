package app.prefs

/** The remote config and its repository, as the splash, main and onboarding screens are given them. */
class ConfigManager(val vennConfig: VennConfig, val configRepository: ConfigRepository)
