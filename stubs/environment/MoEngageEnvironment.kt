package environment

/**
 * Stand-in for the MoEngage SDK's environment enum (not served), under the relocated name that
 * app.config3.MoEngageEnvironmentConfig uses. The config reads it by name. LIVE and TEST come first: the core utilities choose by ordinal (0 live,
 * 1 test, 2 follows the debug build flag).
 */
enum class MoEngageEnvironment {
    LIVE,
    TEST,
    DEFAULT,
}
