package app.repository

/**
 * The remote config as the sign-in setup is handed it (the app graph's id 11, which is also its
 * ConfigProvider). No member is read from it yet.
 */
interface AuthSettings
