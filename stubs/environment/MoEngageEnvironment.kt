package environment

/**
 * Stand-in for the MoEngage SDK's environment enum (not served), under the relocated name that
 * app.config3.MoEngageEnvironmentConfig uses. The config reads it by name; DEFAULT is the only
 * value its callers name.
 */
enum class MoEngageEnvironment {
    DEFAULT,
}
